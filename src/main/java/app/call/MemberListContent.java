/*
 * Composable body that lists names from a MutableState. For each name it emits a clickable entry
 * whose content is a ChatSettingsScreen lambda and whose click action is a UiActionTask bound to
 * the shared pending, role and flag states. The list is read again on every composition, and an
 * empty list emits nothing.
 */
package app.call;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import app.function.Action;
import kotlin.jvm.functions.Function3;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;
import app.layout.ColumnScope;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.MutableState;

/**
 * 列表项 Composable Lambda，为每个名称生成一项
 */
public final class MemberListContent implements q8.f_2 {

    /**
     * Its value is cast to a List of String when z runs; any other content fails with a
     * ClassCastException.
     */
    public final MutableState memberNames;
    public final SharedPreferences prefs;
    public final MutableState pendingState;
    public final MutableState roleState;
    public final MutableState flagState;

    @Override
    public final Object z(Object scope, Object composer, Object changed) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer p = (Composer) composer;
        int intValue = (Integer) changed;
        columnScope.getClass();

        // Skips only when the forced-recompose bit is clear, bit 4 is set and the composer can
        // skip; a mask of 16 may skip, 17 never does.
        if ((intValue & 0x11) == 16 && p.isSkipping()) {
            p.skipToGroupEnd();
        } else {
            for (String name : (List<String>) this.memberNames.getValue()) {
                ComposableLambda content = ComposableLambdas.composableLambda(p, -1662138224,
                        new ChatSettingsScreen(this.prefs, this.memberNames, this.pendingState, name));
                p.startReplaceGroup(-1224400529);
                boolean changedName = p.changed(name);
                Object rowCallback = p.rememberedValue();
                // Each row's action is rebuilt only when its name changes. The three states are
                // captured but are not keys, so the first instances stay in use.
                if (changedName || rowCallback == ComposerEmpty.EMPTY) {
                    rowCallback = new UiActionTask(name, this.pendingState, this.roleState, this.flagState, 0);
                    p.updateRememberedValue(rowCallback);
                }
                q8.a_2 action = (q8.a_2) rowCallback;
                p.end(false);
                androidx.compose.material3.y0_2.e(content, action, null, false, null, null, null, p, 6);
            }
        }
        return Unit.INSTANCE;
    }

    public MemberListContent(
            MutableState memberNames,
            SharedPreferences prefs,
            MutableState pendingState,
            MutableState roleState,
            MutableState flagState) {
        this.memberNames = memberNames;
        this.prefs = prefs;
        this.pendingState = pendingState;
        this.roleState = roleState;
        this.flagState = flagState;
    }
}
