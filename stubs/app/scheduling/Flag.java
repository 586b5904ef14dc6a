/*
 * Stand-in for Google datatransport's SchedulerConfig.Flag under the invented name
 * app.scheduling.Flag: conditions a scheduled upload waits for.
 */
package app.scheduling;

public enum Flag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
