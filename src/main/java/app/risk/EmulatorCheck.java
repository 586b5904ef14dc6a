package app.risk;

/**
 * The emulator part of a device-risk decision: passed is false when the server matched its
 * "emulator" rule (the rule the app adds itself when it blocks an emulator at start).
 */
public final class EmulatorCheck {
    public final boolean passed;

    public EmulatorCheck(boolean passed) {
        this.passed = passed;
    }
}
