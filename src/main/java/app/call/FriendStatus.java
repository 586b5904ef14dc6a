package app.call;

/** The state of a friendship as the friend list keeps it. */
public enum FriendStatus {
    ACTIVE
}
