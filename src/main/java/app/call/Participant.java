package app.call;

/**
 * One other member of a call as MainActivity.collectAllParticipants and the group-call frames list
 * them (the call code also named it VoiceMemberState): the user id and
 * the member's connection state ("connected", "disconnected", ...).
 */
public final class Participant {
    public final String uid;
    public final String state;

    public Participant(String uid, String state) {
        this.uid = uid;
        this.state = state;
    }
}
