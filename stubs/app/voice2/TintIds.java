/*
 * Stand-in for an appcompat table of drawable ids (read into a local by the tint code but not
 * used) under the invented name app.voice2.TintIds. The first commit does not show its contents;
 * it is empty here.
 */
package app.voice2;

public final class TintIds {
    public static final int[] TINT_IDS = new int[0];

    private TintIds() {
    }
}
