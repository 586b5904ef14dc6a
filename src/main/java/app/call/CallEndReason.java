/*
 * Reasons a call can end; only MISSED_BUSY is declared.
 */
package app.call;

/**
 * 通话结束原因。
 */
public enum CallEndReason {
    MISSED_BUSY,
}
