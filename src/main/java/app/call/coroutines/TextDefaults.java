package app.call.coroutines;

/**
 * The text field's defaults: keyMapping, the key mapping every MessageComposer uses, and the start
 * and end of the range around an offset that KeyEventHandler kind 1 packs. No line shows how a
 * range is found, so asking for one fails, naming the member.
 */
public final class TextDefaults {
    public static final Repository keyMapping = new Repository();

    private TextDefaults() {
    }

    public static int rangeStart(CharSequence text, int offset) {
        throw new IllegalStateException("TextDefaults.rangeStart");
    }

    public static int rangeEnd(CharSequence text, int offset) {
        throw new IllegalStateException("TextDefaults.rangeEnd");
    }
}
