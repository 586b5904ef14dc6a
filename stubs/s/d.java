/*
 * Part of the Compose stand-in: one bring-into-view request (foundation) under an obfuscated
 * name: a gives the rectangle (y0.d) to show, b the continuation resumed when done. The plain
 * tree makes none.
 */
package s;

public class d {
    public kotlin.jvm.functions.Function0 a;
    public a9.f_2 b;
}
