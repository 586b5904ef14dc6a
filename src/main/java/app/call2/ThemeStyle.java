package app.call2;

/**
 * The preset chat backgrounds. The order matters: ThemeCardsKt.createThemeBitmap draws by ordinal
 * (1 office, 2 beach, 3 nature, 4 blue gradient, 5 purple gradient) and NONE draws nothing. id
 * names the saved file ("preset_bg_<id>.jpg"), so a background path containing it marks the
 * preset as chosen; title is the card's label. The ids and titles are the stand-in's own.
 */
public enum ThemeStyle {
    NONE("none", "无"),
    OFFICE("office", "办公室"),
    BEACH("beach", "海滩"),
    NATURE("nature", "自然"),
    GRADIENT_BLUE("gradient_blue", "蓝色渐变"),
    GRADIENT_PURPLE("gradient_purple", "紫色渐变");

    public final String id;
    public final String title;

    ThemeStyle(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
