/*
 * Part of the Compose stand-in: BoxWithConstraintsScope (foundation-layout) under its obfuscated
 * name c_2: the receiver of a BoxWithConstraints' content. a(modifier, alignment) is BoxScope's
 * align (b_2); b() is maxHeight and c() maxWidth, in dp, which the one that composes the content
 * (a BoxWithConstraints stand-in) knows; the plain tree measures nothing itself.
 */
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public interface c_2 {
    default Mod a(Object modifier, Object alignment) {
        return b_2.a.a(modifier, alignment);
    }

    /** maxHeight in dp. */
    float b();

    /** maxWidth in dp. */
    float c();
}
