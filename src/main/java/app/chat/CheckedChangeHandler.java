package app.chat;

/**
 * A checkbox's onCheckedChange (kind 0, in ChatScreenKt.FileItemRow): whatever the new checked
 * value, runs the row's onToggle.
 */
public final class CheckedChangeHandler implements q8.c_2 {
    public final q8.a_2 onToggle;
    public final int kind;

    public CheckedChangeHandler(q8.a_2 onToggle, int kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object I(Object checked) {
        if (this.kind != 0) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        return this.onToggle.invoke();
    }
}
