/*
 * Carries an error message as a LoadState, and compares, hashes and prints by that message alone.
 */
package app.agreement;

import util.IntHashing;

public final class LoadFailure extends ActivityLifecycleAdapter.LoadState {
    public final String message;

    public LoadFailure(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LoadFailure) && this.message.equals(((LoadFailure) obj).message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // Produces text that starts with Error(message=, with the message and a closing
        // parenthesis handed to IntHashing.finish.
        return IntHashing.finish(new StringBuilder("Error(message="), this.message, ')');
    }
}
