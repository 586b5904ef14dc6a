package app.meeting;

/**
 * The media settings value a settings state holds: a value at the front, two levels the sliders
 * set (whole numbers, the slider's float cut toward zero) and a value at the end. Only the
 * data-class copy that the callbacks use is here.
 */
public final class MediaSettings {
    public final Object first;
    public final int firstLevel;
    public final int secondLevel;
    public final Object last;

    public MediaSettings(Object first, int firstLevel, int secondLevel, Object last) {
        this.first = first;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.last = last;
    }

    /**
     * The data-class copy with defaults: a set bit in mask keeps the current value of that
     * field (bit 1 first, bit 2 firstLevel, bit 3 secondLevel, bit 4 last); bit 0 belongs to a
     * field the callers never pass.
     */
    public static MediaSettings copy(MediaSettings settings, Object first, int firstLevel, int secondLevel, Object last, int mask) {
        return new MediaSettings(
                (mask & 2) != 0 ? settings.first : first,
                (mask & 4) != 0 ? settings.firstLevel : firstLevel,
                (mask & 8) != 0 ? settings.secondLevel : secondLevel,
                (mask & 16) != 0 ? settings.last : last);
    }
}
