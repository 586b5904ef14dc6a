package theme;

import app.theme.ColorPalette;

/**
 * Colours of the chat page's message rows: the timestamp above each message, the round avatar
 * background and its initial letter, the play icon over a video thumbnail and the text of a
 * message whose content could not be shown. They are taken from the app's palette
 * ({@link ColorPalette}).
 */
public final class ChatColors {
    /** Background of the round avatar of either party. */
    public static final long avatarBackground = ColorPalette.surfaceVariant;
    /** Text colour of a message whose content is missing. */
    public static final long errorTextColor = ColorPalette.error;
    /** Colour of the play icon drawn over a video thumbnail. */
    public static final long videoIconColor = ColorPalette.white;

    private ChatColors() {
    }

    /** The initial letter shown in an avatar without a picture. */
    public static long avatarTextColor() {
        return ColorPalette.white;
    }

    /** The timestamp centred above every message. */
    public static long timestampColor() {
        return ColorPalette.gray;
    }
}
