/*
 * Stand-in for an androidx.fragment.app class under the obfuscated name a0_2 that the first
 * commit only names as a parameter type (MotionHelpers' one-argument constructor takes one and
 * keeps nothing of it); no member of it is used.
 */
package androidx.fragment.app;

public class a0_2 {
}
