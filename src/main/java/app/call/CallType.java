package app.call;

/** Whether a call or a call message is voice only or with video. */
public enum CallType {
    VOICE,
    VIDEO
}
