/*
 * Stand-in for kotlin.sequences.Sequence under the invented name the decompiled code gives it. It
 * extends the real interface, so a value of it is a Kotlin Sequence.
 */
package sequences;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence {
}
