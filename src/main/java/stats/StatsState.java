package stats;

/**
 * A value the call screen (CallScreenHelper.callScreen) takes and hands back unchanged through its
 * restart block (CallScreenContent); no line of the app reads a member of it.
 */
public final class StatsState {
}
