/*
 * Stand-in for Google datatransport's SchedulerConfig under the invented name
 * app.scheduling.Config: the clock and the delay settings per event priority.
 */
package app.scheduling;

import java.util.Map;

public class Config {
    public final Object clock;
    public final Map values;

    public Config(Object clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
