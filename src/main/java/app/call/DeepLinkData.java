/*
 * Value holder for a deep link: an action name and an optional friend id, compared and hashed by
 * both fields.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkData {
    public final String action;
    public final String friendId;

    public DeepLinkData(String action, String friendId) {
        this.action = action;
        this.friendId = friendId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // action must be non-null because equals and hashCode call it directly; friendId may be
        // null and counts as 0 in the hash. For example, an action hash of 7 with a null friendId
        // gives 7 * 31 + 0 = 217.
        return (obj instanceof DeepLinkData) && this.action.equals(((DeepLinkData) obj).action) && Intrinsics.areEqual(this.friendId, ((DeepLinkData) obj).friendId);
    }

    public final int hashCode() {
        int iHashCode = this.action.hashCode() * 31;
        String str = this.friendId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "DeepLinkData(action=" + this.action + ", friendId=" + this.friendId + ')';
    }
}
