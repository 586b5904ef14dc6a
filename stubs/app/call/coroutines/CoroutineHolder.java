/*
 * Stand-in for the argument type of a one-argument callback (app/call2/ShareSwitchHandler), under
 * the name app.call.coroutines.CoroutineHolder. The sources only cast the argument to it and
 * null-check it, so nothing shows which library type it is; it has no members.
 */
package app.call.coroutines;

public interface CoroutineHolder {
}
