/*
 * Part of the Compose stand-in: material3's SliderColors under the obfuscated name u3_2: thumb,
 * active track and inactive track colours (packed longs), kept as a value.
 */
package androidx.compose.material3;

public final class u3_2 {
    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;

    public u3_2(long thumbColor, long activeTrackColor, long inactiveTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
    }
}
