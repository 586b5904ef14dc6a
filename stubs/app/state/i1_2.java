/*
 * Part of the Compose stand-in: Recomposer.State (runtime) under an obfuscated name, in the real
 * order: a state up to ShuttingDown means the recomposer is ending.
 */
package app.state;

public enum i1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
