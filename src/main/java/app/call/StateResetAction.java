/*
 * A zero-argument action that writes one MutableState, with classId selecting the write. Most
 * variants store false; 14, 15, 16 and 24 store true; 3 adds one to an integer; 25 stores null; 26
 * flips a boolean; and any id outside 0 to 28 passes the state to ChatScreenKt.clearBoolean. Every
 * variant returns Unit.
 */
package app.call;

import app.chat.ui.ChatScreenKt;
import app.state.MutableState;
import com.secure.messenger.MainActivity;
import kotlin.Unit;
import functions.Action;

public final class StateResetAction implements Action {
    /**
     * Fixed at construction, so one instance always performs the same write.
     */
    public final int classId;
    /**
     * The only state this action touches. Its current value must suit the variant: a Number for 3
     * and a non-null Boolean for 26.
     */
    public final MutableState $query;

    public StateResetAction(int i, MutableState mutableState) {
        this.classId = i;
        this.$query = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$query;
        switch (i) {
            case 0: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                String[] permissions = MainActivity.PERMISSIONS;
                // Reads and then writes, so the current value must be a Number. 4 becomes 5, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE under int overflow.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            }
            case 4: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 7: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 9: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 11: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 12: {
                String[] permissions = MainActivity.PERMISSIONS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                // Variants 14, 15 and 16 perform the same write and differ only in their id.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                // Stores null rather than false, so readers of this state must accept a missing
                // value.
                mutableState.setValue(null);
                return unit;
            case 26:
                // True becomes false and false becomes true. A null value throws when it is
                // unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Every id not matched above, negative ones included, lands here.
                ChatScreenKt.clearBoolean(mutableState);
                return unit;
        }
    }
}
