package app.settings;

import app.state.MutableState;

import kotlin.Unit;

/**
 * The "close" buttons of the key-file dialogs: each clears the Boolean flag that shows its dialog.
 * Kind 4 is the cancel button of key generation step 1 (KeyGenerateContent, the generate dialog's
 * flag); kinds 11, 12 and 13 are the cancel buttons of the key check after success, after failure
 * and while it runs (KeyVerifyContent, the remove dialog's flag). Other kinds throw.
 */
public final class LockStateReset implements q8.a_2 {
    public final int kind;
    public final MutableState state;

    public LockStateReset(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 4:
            case 11:
            case 12:
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LockStateReset kind " + this.kind);
        }
    }
}
