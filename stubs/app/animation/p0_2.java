/*
 * Part of the Compose stand-in: a Compose ui state class under an obfuscated name that
 * app.call.coroutines.h1_2 is made from. The plain tree makes none.
 */
package app.animation;

public class p0_2 {
}
