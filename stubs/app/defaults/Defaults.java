/*
 * Stand-in for org.slf4j.helpers.NOPLogger.NOP_LOGGER (the logger that drops everything) under the
 * invented name app.defaults.Defaults.EMPTY; it is the real one.
 */
package app.defaults;

import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

public final class Defaults {
    public static final Logger EMPTY = NOPLogger.NOP_LOGGER;

    private Defaults() {
    }
}
