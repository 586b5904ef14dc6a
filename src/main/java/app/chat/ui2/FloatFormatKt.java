/*
 * Rounds half up to one decimal place, since iMax is always 1. For example, 1.26 scales to 12.6
 * and truncates to 12; the 0.6 remainder lifts it to 13, giving "1.3".
 */
package app.chat.ui2;

public abstract class FloatFormatKt {
    public static final String formatFloat(float f) {
        int iMax = Math.max(1, 0);
        float fPow = (float) Math.pow(10.f, iMax);
        float scaled = f * fPow;
        int truncated = (int) scaled;
        // Round half up to iMax decimal places
        float f2 = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / fPow;
        if (iMax > 0) {
            return String.valueOf(f2);
        }
        return String.valueOf((int) f2);
    }
}
