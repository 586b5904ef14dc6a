/*
 * Part of the Compose stand-in: a foundation text-field class (package foundation.text, the
 * field's selection/layout delegate) under the obfuscated name d0.f0_2. The compiled code only
 * stores it and hands it on to a gesture coroutine (AppActions kind 0, material3.n1_2); no member
 * is called.
 */
package d0;

public class f0_2 {
}
