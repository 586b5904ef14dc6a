/*
 * Stand-in for an androidx.emoji2.text class under the obfuscated name s_2 that the first commit
 * only makes and drops (MotionHelpers' no-argument constructor); no member of it is used.
 */
package androidx.emoji2.text;

public final class s_2 {
    public s_2() {
    }
}
