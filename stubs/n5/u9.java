/*
 * Part of the Compose stand-in: a material icons getter under the obfuscated name n5.u9, the
 * icon of the voice-effect label. Its path data lives in the icons library, which is not served,
 * and the plain tree draws nothing: a() builds the icon once (24 x 24, no paths) and returns the
 * same instance afterwards, as the library's lazy getter does.
 */
package n5;

public final class u9 {
    public static d1.f_2 cached;

    private u9() {
    }

    public static d1.f_2 a() {
        d1.f_2 icon = cached;
        if (icon == null) {
            icon = new d1.e_2("Filled.VoiceEffect", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224).b();
            cached = icon;
        }
        return icon;
    }
}
