package chat;

/**
 * The composable bodies held by the settings dialog slots chatDialogContent8 to
 * chatDialogContent29 (DialogSlots), one class for all of them, picked by kind. No code reads
 * those slots, so what each kind shows is not known: invoking any kind throws
 * IllegalStateException rather than showing made-up content.
 */
public final class ChatDialogContent implements q8.e_2 {
    /** The variant this instance renders; it matches the slot's number. */
    public final int kind;

    public ChatDialogContent(int kind) {
        this.kind = kind;
    }

    /** Arguments arrive as composer and change flags. */
    @Override
    public final Object B(Object composer, Object changed) {
        throw new IllegalStateException("content of dialog slot kind " + this.kind + " is not known");
    }
}
