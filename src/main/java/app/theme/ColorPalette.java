package app.theme;

import z0.c0_2;

/**
 * Color constants stored as the longs that c0_2.c returns. SecureMessengerTheme's static block
 * reads these fields, which forces this class to initialize first.
 */
public abstract class ColorPalette {
    public static final long darkBlue = c0_2.c(4278698336L);
    public static final long teal = c0_2.c(4278560336L);
    public static final long blueGray = c0_2.c(4281651576L);

    public static final long opaqueWhite = c0_2.c(4294967295L);
    public static final long surfaceWhite = c0_2.c(4294111986L);
    public static final long black = c0_2.c(4278190080L);
    public static final long gray = c0_2.c(4284900966L);
    public static final long silver = c0_2.c(4288256409L);
    public static final long white = c0_2.c(4294967295L);

    // These colors are built but never stored
    static {
        c0_2.c(4278190080L);
        c0_2.c(4294309365L);
    }

    public static final long error = c0_2.c(4293256677L);
    public static final long onPrimary = c0_2.c(4282400832L);
    public static final long primary = c0_2.c(4279900698L);
    public static final long secondary = c0_2.c(4282400832L);
    public static final long onSurface = c0_2.c(4279640612L);
    public static final long outline = c0_2.c(4280957760L);
    public static final long surfaceVariant = c0_2.c(4282998393L);
    public static final long onSurfaceVariant = c0_2.c(4284313999L);
    public static final long background = c0_2.c(4289724448L);
    public static final long transparentBlack = c0_2.c(4278698336L);

    /**
     * The getters return the same values as the public fields with the same names.
     */
    public static final long getDarkBlue() {
        return darkBlue;
    }

    public static final long getGray() {
        return gray;
    }

    public static final long getSilver() {
        return silver;
    }

    public static final long getWhite() {
        return white;
    }

    /** The ring around a round thumbnail (ChatScreenKt.ThumbnailImage): the outline color. */
    public static final long BORDER = outline;
    /** The initial shown on a thumbnail without a picture, over its black background: white. */
    public static final long AVATAR_TEXT = white;
    /** The active track and thumb of the video player's seek bar: the primary color. */
    public static final long accent = primary;
}
