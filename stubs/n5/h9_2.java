/*
 * Stand-in for the backing field of material-icons' Icons.Filled.BlurOn under the obfuscated
 * name n5.h9_2: a is the icon once built (null until the first use builds and stores it).
 */
package n5;

public final class h9_2 {
    public static d1.f_2 a;

    private h9_2() {
    }
}
