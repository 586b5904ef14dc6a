/*
 * Two-argument callback that reports the outcome of removing a group member. It writes a success
 * or failure message into resultState and, on success, asks MessageManager to reload the group
 * list.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.call.GroupMember;
import app.call.MessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class RemoveItemAction implements q8.e_2 {

    public final MessageManager session;
    public final GroupMember target;
    public final MutableState resultState;

    public RemoveItemAction(MessageManager chatManager, GroupMember member, MutableState resultState) {
        this.session = chatManager;
        this.target = member;
        this.resultState = resultState;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        boolean ok = ((Boolean) obj).booleanValue();
        String error = (String) obj2;
        // error is dereferenced before ok is used, so a null error throws even when the removal
        // succeeded.
        error.getClass();
        MessageManager streamClient = this.session;
        // The alias is resolved only on success. For example, ok false with error "timeout" stores
        // "移除失败: timeout", and ok true stores "已移除 " followed by the target's resolved alias.
        String handle = ok ? "已移除 " + streamClient.resolveAlias(this.target.userId) : "移除失败: " + error;
        this.resultState.setValue(handle);
        if (ok) {
            MessageManager.requestGroupList(streamClient);
        }
        return Unit.INSTANCE;
    }
}
