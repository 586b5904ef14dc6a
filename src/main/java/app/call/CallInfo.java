package app.call;

/** The call that a call-screen state holds while the screen is to open (CallScreenContinuation). */
public final class CallInfo {
}
