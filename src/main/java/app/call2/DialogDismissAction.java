package app.call2;

import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click of the star item in a friend's menu ("设为星标" / "取消星标"): closes the menu and hands
 * the opposite of the current star flag to the toggle callback.
 */
public final class DialogDismissAction implements q8.a_2 {
    public final MutableState menuState;
    public final Function1 onToggle;
    public final boolean starred;

    public DialogDismissAction(MutableState menuState, Function1 onToggle, boolean starred) {
        this.menuState = menuState;
        this.onToggle = onToggle;
        this.starred = starred;
    }

    @Override
    public Object f() {
        this.menuState.setValue(Boolean.FALSE);
        this.onToggle.invoke(Boolean.valueOf(!this.starred));
        return Unit.INSTANCE;
    }
}
