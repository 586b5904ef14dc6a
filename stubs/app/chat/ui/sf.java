/*
 * Stand-in for ML Kit's logging options under the obfuscated name app.chat.ui.sf: the two
 * properties its builder requires (enableFirelog, firelogEventType), both set. Equal options are
 * one key of dg.
 */
package app.chat.ui;

public final class sf {
    public final boolean enableFirelog = true;
    public final int firelogEventType = 1;

    public sf() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sf && ((sf) other).enableFirelog == this.enableFirelog
                && ((sf) other).firelogEventType == this.firelogEventType;
    }

    @Override
    public int hashCode() {
        return (this.enableFirelog ? 1231 : 1237) * 31 + this.firelogEventType;
    }
}
