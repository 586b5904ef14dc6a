/*
 * Click handler for a sharing toggle. It flips sharing through onToggle, except when sharing is
 * on, enabled is set and owner names someone other than the local user; in that case it logs a
 * trace and calls onForceStop instead. Each of the three kind branches applies this same rule.
 */
package app.call2;

import android.util.Log;

import app.call.MessageManager;

import functions.Action;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import strings.IntHashing;

import text.StringUtils;

public final class ForceStopAction implements Action {

    public final int kind;
    public final boolean sharing;
    public final boolean enabled;
    /**
     * Id of the current sharer; an empty value per StringUtils.isEmpty is handled like the local
     * user owning the share.
     */
    public final String owner;
    /**
     * Its userId is compared with owner to tell the user's own toggle apart from a forced stop.
     */
    public final MessageManager localUser;
    public final Action onForceStop;
    public final Function1 onToggle;

    public ForceStopAction(boolean sharing, boolean enabled, String owner, MessageManager localUser, Action onForceStop, Function1 onToggle, int kind) {
        this.kind = kind;
        this.sharing = sharing;
        this.enabled = enabled;
        this.owner = owner;
        this.localUser = localUser;
        this.onForceStop = onForceStop;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        // kind only picks a branch; 0, 1 and any other value run identical logic.
        switch (kind) {
            case 0:
                {
                    boolean isSharing = ((Boolean) sharing).booleanValue();
                    // Only an active share with enabled set can reach the force-stop path;
                    // otherwise the else branch just inverts sharing, so sharing=false gives
                    // onToggle(true) and sharing=true with enabled=false gives onToggle(false).
                    if (isSharing && enabled) {
                        boolean ownerText = StringUtils.isEmpty((String) owner);
                        // Inside this branch isSharing is true, so toggled is always false, and
                        // both owner-matching cases turn sharing off.
                        boolean toggled = !isSharing;
                        if (ownerText) {
                            onToggle.invoke(Boolean.valueOf(toggled));
                        } else if (((String) owner).equals(((MessageManager) localUser).userId)) {
                            onToggle.invoke(Boolean.valueOf(toggled));
                        } else {
                            // Traces the owner and local id under the CallScreen tag, then hands
                            // control to onForceStop; onToggle is not called on this path.
                            Log.d("CallScreen", IntHashing.builder("MEETING_SHARE_CTRL_TRACE click_force_stop_from_ui owner=", owner, " self=").append(((MessageManager) localUser).userId).toString());
                            onForceStop.invoke();
                        }
                    } else {
                        onToggle.invoke(Boolean.valueOf(!isSharing));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean isSharing = ((Boolean) sharing).booleanValue();
                    if (isSharing && enabled) {
                        boolean ownerText = StringUtils.isEmpty((String) owner);
                        boolean toggled = !isSharing;
                        if (ownerText) {
                            onToggle.invoke(Boolean.valueOf(toggled));
                        } else if (((String) owner).equals(((MessageManager) localUser).userId)) {
                            onToggle.invoke(Boolean.valueOf(toggled));
                        } else {
                            Log.d("CallScreen", IntHashing.builder("MEETING_SHARE_CTRL_TRACE click_force_stop_from_ui owner=", owner, " self=").append(((MessageManager) localUser).userId).toString());
                            onForceStop.invoke();
                        }
                    } else {
                        onToggle.invoke(Boolean.valueOf(!isSharing));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean isSharing = ((Boolean) sharing).booleanValue();
                    if (isSharing && enabled) {
                        boolean ownerText = StringUtils.isEmpty((String) owner);
                        boolean toggled = !isSharing;
                        if (ownerText) {
                            onToggle.invoke(Boolean.valueOf(toggled));
                        } else if (((String) owner).equals(((MessageManager) localUser).userId)) {
                            onToggle.invoke(Boolean.valueOf(toggled));
                        } else {
                            Log.d("CallScreen", IntHashing.builder("MEETING_SHARE_CTRL_TRACE click_force_stop_from_ui owner=", owner, " self=").append(((MessageManager) localUser).userId).toString());
                            onForceStop.invoke();
                        }
                    } else {
                        onToggle.invoke(Boolean.valueOf(!isSharing));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
