package app.call;

/**
 * The state of a group call that the server's group-call frames carry and CallListener hands
 * on. Its fields come in with the group-call handlers that read them.
 */
public final class GroupCallState {
    /** The call's identity: GroupCallManager.setState treats a change of any of these four as a different call. */
    public String groupId;
    public String roomId;
    public String roomToken;
    public int sessionVersion;
}
