/*
 * The set of selectable themes. Each pairs a stable lowercase key with a display label, split into
 * a default, five gradient variants and four solid colours.
 */
package app.agreement;

public enum ThemePreset {
    DEFAULT("default", "\u9ed8\u8ba4"),
    GRADIENT_BLUE("gradient_blue", "\u84dd\u8c03"),
    GRADIENT_PURPLE("gradient_purple", "\u7d2b\u8c03"),
    GRADIENT_GREEN("gradient_green", "\u7eff\u8c03"),
    GRADIENT_WARM("gradient_warm", "\u6696\u8272"),
    GRADIENT_DARK("gradient_dark", "\u6df1\u8272"),
    SOLID_DARK("solid_dark", "\u7eaf\u9ed1"),
    SOLID_LIGHT("solid_light", "\u7eaf\u767d"),
    SOLID_TEAL("solid_teal", "\u6df1\u9752\u8272"),
    SOLID_BLUE_GRAY("solid_blue_gray", "\u84dd\u7070\u8272");

    /**
     * An identifier written in snake case that matches the constant's name in lower case, for
     * example GRADIENT_BLUE maps to "gradient_blue".
     */
    public final String key;
    public final String label;

    ThemePreset(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
