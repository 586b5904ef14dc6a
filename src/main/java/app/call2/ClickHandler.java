package app.call2;

/**
 * A row's click handler (kind 8, in ChatScreenKt.FileItemRow): runs the row's onClick.
 */
public final class ClickHandler implements q8.a_2 {
    public final q8.a_2 onClick;
    public final int kind;

    public ClickHandler(q8.a_2 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object f() {
        if (this.kind != 8) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        return this.onClick.invoke();
    }
}
