/*
 * Writes a fixed pair of values into two captured states, chosen by the selector given at
 * construction. Selectors 0, 5 and 8 set the first to false and the second to an empty string.
 * Selectors 1 to 4 set true and false. Selectors 6 and 10 set both to false. Selector 7 and any
 * unlisted value, such as 11 or -1, set null and false. Selector 9 clears the first through
 * CallSettingsScreen.setCheckState and sets the second to null. Because the second state receives
 * a String, a Boolean or null depending on the case, callers must pass states that accept those
 * values.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import app.settings.CallSettingsScreen;
import app.state.MutableState;
import kotlin.Unit;

public final class ResetStateTask implements q8.a_2 {
    public final int $r8$classId;
    public final MutableState $showHistoryDialog$delegate;
    public final MutableState $sessionList$delegate;

    /**
     * Argument i picks the case run by f().
     */
    public ResetStateTask(MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.$showHistoryDialog$delegate = mutableState;
        this.$sessionList$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object f() {
        switch (this.$r8$classId) {
            case 0:
                this.$showHistoryDialog$delegate.setValue(Boolean.FALSE);
                // The second state gets an empty String here but Boolean.FALSE in cases 1 to 4.
                this.$sessionList$delegate.setValue("");
                break;
            case 1:
                this.$showHistoryDialog$delegate.setValue(Boolean.TRUE);
                this.$sessionList$delegate.setValue(Boolean.FALSE);
                break;
            case 2:
                this.$showHistoryDialog$delegate.setValue(Boolean.TRUE);
                this.$sessionList$delegate.setValue(Boolean.FALSE);
                break;
            case 3:
                this.$showHistoryDialog$delegate.setValue(Boolean.TRUE);
                this.$sessionList$delegate.setValue(Boolean.FALSE);
                break;
            case 4:
                this.$showHistoryDialog$delegate.setValue(Boolean.TRUE);
                this.$sessionList$delegate.setValue(Boolean.FALSE);
                break;
            case 5:
                this.$showHistoryDialog$delegate.setValue(Boolean.FALSE);
                this.$sessionList$delegate.setValue("");
                break;
            case 6:
                this.$showHistoryDialog$delegate.setValue(Boolean.FALSE);
                this.$sessionList$delegate.setValue(Boolean.FALSE);
                break;
            case 7:
                // The first state is set to null here, not to false.
                this.$showHistoryDialog$delegate.setValue(null);
                this.$sessionList$delegate.setValue(Boolean.FALSE);
                break;
            case 8:
                this.$showHistoryDialog$delegate.setValue(Boolean.FALSE);
                this.$sessionList$delegate.setValue("");
                break;
            case 9:
                // Goes through a helper with false instead of a direct setValue.
                CallSettingsScreen.setCheckState(this.$showHistoryDialog$delegate, false);
                this.$sessionList$delegate.setValue(null);
                break;
            case 10:
                this.$showHistoryDialog$delegate.setValue(Boolean.FALSE);
                this.$sessionList$delegate.setValue(Boolean.FALSE);
                break;
            default:
                // Reached by every selector not listed above, including negatives.
                this.$showHistoryDialog$delegate.setValue(null);
                this.$sessionList$delegate.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
