/*
 * Dialog content lambda that renders one line of text from a stored string, with the constructor's
 * kind choosing the form. Kinds 0 to 2 show the text as is at 12 sp. Kind 3 prefixes it with "开始："
 * ("Start:") and any other kind with "结束：" ("End:"), and these prefixed forms pass 0L instead of a
 * 12 sp size. Each branch first honors the composer's skip request.
 */
package app.call2;

import androidx.compose.material3.f6;

import app.chat.ui.TextSize;

import app.state.Composer;

import kotlin.jvm.functions.Function3;

import helpers.BitHelper;

import kotlin.Unit;

import layout.DialogScope;

public final class StatusText implements q8.f_2 {
    public final String text;
    /**
     * 0, 1 and 2 render identically; 3 and every value outside 0 to 3 add a prefix.
     */
    public final int kind;

    public StatusText(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    /**
     * Arguments are the DialogScope, the Composer and the change-flag int; the scope is only
     * null-checked.
     */
    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                DialogScope dialogScope2;
                dialogScope2 = (DialogScope)p1;
                Composer composer2;
                composer2 = (Composer)p2;
                int intValue2;
                intValue2 = (Integer)p3;
                dialogScope2.getClass();
                // Rendering is skipped only when the flag bits under mask 0x11 equal 16 and the
                // composer reports skipping; flags 17 or 0, for example, always emit the text.
                if ((intValue2 & 0x11) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    f6.b(text, null, 0L, TextSize.fromSp(12), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 3072, 3072, 122870);
                }
                return Unit.INSTANCE;
            case 1:
                DialogScope dialogScope;
                dialogScope = (DialogScope)p1;
                Composer composer;
                composer = (Composer)p2;
                int intValue;
                intValue = (Integer)p3;
                dialogScope.getClass();
                if ((intValue & 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f6.b(text, null, 0L, TextSize.fromSp(12), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122870);
                }
                return Unit.INSTANCE;
            case 2:
                DialogScope dialogScope3;
                dialogScope3 = (DialogScope)p1;
                Composer composer3;
                composer3 = (Composer)p2;
                int intValue3;
                intValue3 = (Integer)p3;
                dialogScope3.getClass();
                if ((intValue3 & 0x11) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    f6.b(text, null, 0L, TextSize.fromSp(12), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 3072, 3072, 122870);
                }
                return Unit.INSTANCE;
            case 3:
                DialogScope dialogScope4;
                dialogScope4 = (DialogScope)p1;
                Composer composer4;
                composer4 = (Composer)p2;
                int intValue4;
                intValue4 = (Integer)p3;
                dialogScope4.getClass();
                if ((intValue4 & 0x11) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // BitHelper.concat joins the prefix and the text, so text "10:00" shows as
                    // "开始：10:00".
                    f6.b(BitHelper.concat("开始：", text), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached for kind 4 and any other value not matched above.
            default:
                DialogScope dialogScope5;
                dialogScope5 = (DialogScope)p1;
                Composer composer5;
                composer5 = (Composer)p2;
                int intValue5;
                intValue5 = (Integer)p3;
                dialogScope5.getClass();
                if ((intValue5 & 0x11) == 16 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    f6.b(BitHelper.concat("结束：", text), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
