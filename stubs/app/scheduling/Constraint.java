/*
 * Stand-in for Google datatransport's SchedulerConfig.ConfigValue under the invented name
 * app.scheduling.Constraint: the base delay, the longest allowed delay (ms) and the flags.
 */
package app.scheduling;

import java.util.Set;

public class Constraint {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public Constraint(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
