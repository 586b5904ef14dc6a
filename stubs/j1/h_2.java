/*
 * Part of the Compose stand-in: the bring-into-view request queue (foundation) under an
 * obfuscated name; a holds the requests (s.d). The plain tree never scrolls and makes none.
 */
package j1;

public class h_2 {
    public final k0.h_2 a = new k0.h_2(new Object[16]);
}
