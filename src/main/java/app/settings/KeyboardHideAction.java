/*
 * Ignores its argument: when a view was given it sends e0.HideKeyboard through the view's nested a
 * fields, then always calls FocusHandler.clearFocus with the stored handler, and returns
 * Unit.INSTANCE.
 */
package app.settings;

import androidx.compose.ui.platform.l2_2;
import androidx.compose.ui.platform.n1_2;

import kotlin.Unit;

import focus.FocusHandler;

import kotlin.jvm.functions.Function1;

import a2.e0;

/**
 * Hides the software keyboard, if there is a view, and then clears focus.
 */
public final class KeyboardHideAction
        implements Function1 {
    public final int kind;
    public final FocusHandler focusManager;
    public final l2_2 view;

    public KeyboardHideAction(l2_2 view, FocusHandler focusManager, int kind) {
      this.kind = kind;
      this.view = view;
      this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(final Object object) {
        // Every kind runs the same steps, so kind 0 and any other value behave alike.
        switch (this.kind) {
            case 0: {
                l2_2 view = this.view;
                // A null view skips only the keyboard step and focus is still cleared; a non-null
                // view that is not an n1_2 throws ClassCastException.
                if (view != null) {
                    ((n1_2) view).a.a.a(e0.HideKeyboard);
                }
                FocusHandler.clearFocus(focusManager);
                break;
            }
            default: {
                l2_2 view = this.view;
                if (view != null) {
                    ((n1_2) view).a.a.a(e0.HideKeyboard);
                }
                FocusHandler.clearFocus(focusManager);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
