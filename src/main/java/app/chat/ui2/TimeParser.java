package app.chat.ui2;

/**
 * Reads the "HH:mm" times of the auto-theme window.
 */
public final class TimeParser {
    private TimeParser() {
    }

    /**
     * The minutes since midnight of an "HH:mm" text (hours * 60 + minutes), or null when the text
     * is not two numbers joined by one colon. The range is not checked here; callers reject values
     * outside 0 to 1439.
     */
    public static Integer parseMinutes(String text) {
        String[] parts = text.trim().split(":", -1);
        if (parts.length != 2) {
            return null;
        }
        Integer hours = kotlin.text.StringsKt.toIntOrNull(parts[0].trim());
        Integer minutes = kotlin.text.StringsKt.toIntOrNull(parts[1].trim());
        if (hours == null || minutes == null) {
            return null;
        }
        return hours * 60 + minutes;
    }
}
