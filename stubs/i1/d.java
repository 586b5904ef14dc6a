/*
 * Part of the Compose stand-in: a ui holder under an obfuscated name; c is its value. The plain
 * tree makes none.
 */
package i1;

public class d {
    public Object c;
}
