package handlers;

/**
 * A click callback bound to one row's value: invoking it hands the bound value to the one-argument
 * callback it wraps (the group list passes the row's group to its onGroupClick). Kind 2 is the
 * one the callers build; other kinds are not known here.
 */
public final class BoundCallback implements q8.a_2 {
    public final q8.c_2 callback;
    public final int kind;
    public final Object value;

    public BoundCallback(q8.c_2 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object f() {
        switch (this.kind) {
            case 2:
                this.callback.I(this.value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("BoundCallback kind " + this.kind);
        }
    }
}
