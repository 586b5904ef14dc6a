package app.dialog;

import app.call.Friend;

import app.chat.ui.ContactScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ContactScreens.drawContactsPage: draws the same contact row again with the
 * captured arguments and the caller's flags (with the "changed" bit forced on).
 */
public final class ContactItemRecompose implements q8.e_2 {
    public final Friend friend;
    public final boolean online;
    public final q8.a_2 onClick;
    public final q8.a_2 onActionConfirm;
    public final q8.c_2 onRemarkChange;
    public final q8.c_2 onAvatarChange;
    public final q8.e_2 onHideConfirm;
    public final boolean encrypted;
    public final boolean highlighted;
    public final q8.c_2 onMenuSelect;
    public final q8.c_2 onSheetResult;
    public final q8.a_2 onSheetAction;
    public final int changed;

    public ContactItemRecompose(Friend friend, boolean online, q8.a_2 onClick, q8.a_2 onActionConfirm,
            q8.c_2 onRemarkChange, q8.c_2 onAvatarChange, q8.e_2 onHideConfirm, boolean encrypted,
            boolean highlighted, q8.c_2 onMenuSelect, q8.c_2 onSheetResult, q8.a_2 onSheetAction, int changed) {
        this.friend = friend;
        this.online = online;
        this.onClick = onClick;
        this.onActionConfirm = onActionConfirm;
        this.onRemarkChange = onRemarkChange;
        this.onAvatarChange = onAvatarChange;
        this.onHideConfirm = onHideConfirm;
        this.encrypted = encrypted;
        this.highlighted = highlighted;
        this.onMenuSelect = onMenuSelect;
        this.onSheetResult = onSheetResult;
        this.onSheetAction = onSheetAction;
        this.changed = changed;
    }

    @Override
    public final Object B(Object composer, Object flags) {
        ((Number) flags).intValue();
        ContactScreens.drawContactsPage(this.friend, this.online, this.onClick, this.onActionConfirm,
                this.onRemarkChange, this.onAvatarChange, this.onHideConfirm, this.encrypted, this.highlighted,
                this.onMenuSelect, this.onSheetResult, this.onSheetAction, (i0.p_2) composer,
                i0.q_2.T(this.changed | 1));
        return Unit.INSTANCE;
    }
}
