package app.effects;

import enums.EnumEntries;

/**
 * The voice effects the call screen cycles through, in the order the cycle and the processor's
 * switch use: ORIGINAL (audio untouched) first, then robot, echo, tremolo, the raised "loli" voice
 * and the lowered "uncle" voice, then plain pitch shifts. id is the value saved under
 * "voice_effect_id" (the position here), label the text shown and logged, and amount the pitch
 * shift in semitones that the default branch of the processor applies.
 */
public enum VoiceEffect {
    ORIGINAL(0, "原声", 0.0d),
    ROBOT(1, "机器人", 0.0d),
    ECHO(2, "回声", 0.0d),
    TREMOLO(3, "颤音", 0.0d),
    LOLI(4, "萝莉", 7.0d),
    UNCLE(5, "大叔", -7.0d),
    HIGH(6, "高音", 4.0d),
    LOW(7, "低音", -4.0d);

    /** The constants in declaration order (the enum's entries). */
    public static final EnumEntries ENTRIES = new EnumEntries(values());

    /** The enum's companion object; callers touch it before reading ENTRIES. */
    public static final Companion REGISTRY = new Companion();

    public final int id;
    public final String label;
    public final double amount;

    VoiceEffect(int id, String label, double amount) {
        this.id = id;
        this.label = label;
        this.amount = amount;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
