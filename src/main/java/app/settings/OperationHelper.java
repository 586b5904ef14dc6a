/*
 * Holds the MessageManager, the enabled flag and a change mask, and when invoked with a composer
 * calls CallSettingsScreen.securitySection again with those same captured values.
 */
package app.settings;

import app.call.MessageManager;
import app.state.p_2;
import app.state.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the security section with the captured arguments.
public final class OperationHelper implements Function2 {
    public final MessageManager messageManager;
    public final boolean enabled;
    public final int changed;

    public OperationHelper(MessageManager messageManager, boolean enabled, int changed) {
        this.messageManager = messageManager;
        this.enabled = enabled;
        this.changed = changed;
    }

    private static final Unit recompose(MessageManager messageManager, boolean enabled, int changed, p_2 composer, int composerChanged) {
        // The mask passed on is the captured changed with bit 0 forced on, then run through q_2.T;
        // for example, 6 becomes 7 before that call.
        CallSettingsScreen.securitySection(messageManager, enabled, composer, q_2.T(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        return recompose(this.messageManager, this.enabled, this.changed, (p_2) composer, ((Integer) changedArg).intValue());
    }
}
