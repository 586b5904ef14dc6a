/*
 * Defers a composable call: the constructor captures four arguments, a flags int and a case
 * selector, and B replays them once it is given a composer. When caseIndex is 0 or 1, the
 * arguments are cast to two strings, a WatermarkSettings and a Modifier for
 * WatermarkPreviewKt.WatermarkPreview. Any other value casts them to a Context, a Function1 and
 * two Actions for ChatScreenKt.StorageLocationScreen. The argument types must match the chosen
 * case, or B throws ClassCastException.
 */
package app.agreement;

import android.content.Context;

import app.meeting.WatermarkSettings;

import app.chat.ui.ChatScreenKt;
import app.chat.ui.WatermarkPreviewKt;
import app.state.ComposeStates;
import app.state.Composer;

import kotlin.Unit;

import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AgreementScreenWrapper implements q8.e_2 {
    /**
     * Selects the branch in B. Values 0 and 1 lead to the same call, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Forwarded only after OR with 1, so its lowest bit is always set when
     * ComposeStates.updateChangedFlags sees it; for example 4 becomes 5, and 5 stays 5.
     */
    public final int flags;

    public AgreementScreenWrapper(Object obj, Object obj2, Object obj3, Object obj4, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.flags = flags;
    }

    @Override
    public final Object B(Object composerArg, Object obj) {
        switch (this.caseIndex) {
            case 0:
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                WatermarkSettings watermarkSettings = (WatermarkSettings) this.thirdArg;
                Modifier modifier = (Modifier) this.fourthArg;
                Composer composer = (Composer) composerArg;
                ((Integer) obj).intValue();
                WatermarkPreviewKt.WatermarkPreview(str, str2, watermarkSettings, modifier, composer, ComposeStates.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                String str3 = (String) this.firstArg;
                String str4 = (String) this.secondArg;
                WatermarkSettings watermarkSettings2 = (WatermarkSettings) this.thirdArg;
                Modifier modifier2 = (Modifier) this.fourthArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) obj).intValue();
                WatermarkPreviewKt.WatermarkPreview(str3, str4, watermarkSettings2, modifier2, composer2, ComposeStates.updateChangedFlags(this.flags | 1));
                break;
            default:
                Context context = (Context) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                Action action = (Action) this.thirdArg;
                Action action2 = (Action) this.fourthArg;
                Composer composer3 = (Composer) composerArg;
                ((Integer) obj).intValue();
                ChatScreenKt.StorageLocationScreen(context, function1, action, action2, composer3, ComposeStates.updateChangedFlags(this.flags | 1));
                break;
        }
        // Every branch ends here, so callers always get Unit.INSTANCE back whatever the composable
        // did.
        return Unit.INSTANCE;
    }
}
