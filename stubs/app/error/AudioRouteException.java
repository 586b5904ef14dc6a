/*
 * Stand-in for kotlin.NoWhenBranchMatchedException (what an exhaustive `when` throws when no
 * branch matched) under the invented name app.error.AudioRouteException. The constructor flag of
 * the decompiled call carries no message; it is accepted and not used.
 */
package app.error;

import kotlin.NoWhenBranchMatchedException;

public class AudioRouteException extends NoWhenBranchMatchedException {
    public AudioRouteException(boolean unused) {
        super();
    }
}
