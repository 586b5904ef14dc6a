package app.call;

/**
 * Result of a group rename (success, message), called directly with FALSE and a reason when the
 * name is rejected before sending, or from the acknowledgement of "update-group-name". The busy
 * flag is cleared and the outcome shown as status text, as the add/remove member results do; on
 * success the group list is requested again so the new name shows. The two other states are kept
 * as the caller hands them over.
 */
public final class GroupRenameCallback implements q8.e_2 {
    public final MessageManager session;
    public final app.state.MutableState busyState;
    public final app.state.MutableState firstState;
    public final app.state.MutableState secondState;
    public final app.state.MutableState statusState;

    public GroupRenameCallback(MessageManager session, app.state.MutableState busyState, app.state.MutableState firstState,
            app.state.MutableState secondState, app.state.MutableState statusState) {
        this.session = session;
        this.busyState = busyState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.statusState = statusState;
    }

    @Override
    public final Object B(Object result, Object message) {
        // result must be a non-null Boolean; null fails on unboxing.
        boolean succeeded = (Boolean) result;
        this.busyState.setValue(Boolean.FALSE);
        this.statusState.setValue(succeeded ? "群名称已修改" : "修改失败: " + message);
        if (succeeded) {
            MessageManager.requestGroupList(this.session);
        }
        return kotlin.Unit.INSTANCE;
    }
}
