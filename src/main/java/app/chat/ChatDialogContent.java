/*
 * Draws one of fourteen small pieces of Compose content, chosen by kind, and each reads the one
 * shared state value: date labels, empty-list messages, a section header, and button labels or
 * contents that switch on a busy flag. Every branch first checks the change mask and may skip, and
 * otherwise reads state and emits its content. Branches with remembered actions or conditional
 * content open a replace group and must close it before emitting more content.
 */
package app.chat;

import androidx.compose.material3.f6;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.agreement.ToggleStateAction;
import app.animation.Action;
import kotlin.Unit;
import app.chat.ui.DialogComposablesKt;
import app.chat.ui.TextSize;
import app.meeting.ChatBackgroundSettings;
import app.state.ComposerEmpty;
import app.state.Composer;
import app.state.MutableState;
import app.state.ValueHolder;
import app.verification.api.VerifyCodeScreen;
import app.text.TextColor;
import app.strings.StringMatcher;
import app.modifier.ModifierCompanion;
import kotlin.jvm.functions.Function3;

// Composable content for dialogs and lists; kind selects which content is drawn.
public final class ChatDialogContent implements q8.f_2 {
    /**
     * Picks the branch in z: values 0 to 12 select their own case, and any other value falls
     * through to the default branch.
     */
    public final int kind;
    /**
     * The value type depends on kind: a Number of epoch milliseconds for kinds 0 to 4,
     * ChatBackgroundSettings for 5, a String for 6 to 8, and a Boolean for 9 to 12 and the
     * default. A mismatched type fails with ClassCastException when the branch casts it.
     */
    public final MutableState state;

    /**
     * Stores kind and state without checking them, so an unexpected kind or state type only shows
     * up when z runs.
     */
    public ChatDialogContent(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    /**
     * The first argument is never read; the second is the Composer and the third is the int change
     * mask tested by every branch.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object z(Object obj, Object obj2, Object obj3) {
        // Each case repeats the same skip check because each branch is its own restartable piece
        // of content with its own mask.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Nothing changed and skipping is allowed: keep the previous content
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueHolder mutableState = this.state;
                    // The value -1 shows the fixed permanent-display label instead of a date; any
                    // other value is epoch milliseconds formatted month-day hour:minute in the
                    // default time zone, so 86400000 gives "01-02 00:00" in UTC.
                    String format = ((Number) mutableState.getValue()).longValue() == -1 ? "永久显示" : new SimpleDateFormat("MM-dd HH:mm").format(new Date(((Number) mutableState.getValue()).longValue()));
                    f6.b(format, null, ((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ValueHolder mutableState2 = this.state;
                    // Same as kind 0 except that -1 shows the manual-end label.
                    String format2 = ((Number) mutableState2.getValue()).longValue() == -1 ? "手动结束" : new SimpleDateFormat("MM-dd HH:mm").format(new Date(((Number) mutableState2.getValue()).longValue()));
                    f6.b(format2, null, ((androidx.compose.material3.s0_2) composer2.consume(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ValueHolder mutableState3 = this.state;
                    // Identical to kind 0, including the -1 label, so either kind gives the same
                    // output for the same value.
                    String format3 = ((Number) mutableState3.getValue()).longValue() == -1 ? "永久显示" : new SimpleDateFormat("MM-dd HH:mm").format(new Date(((Number) mutableState3.getValue()).longValue()));
                    f6.b(format3, null, ((androidx.compose.material3.s0_2) composer3.consume(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Formats with year and the default locale, prefixed by the start-time label,
                    // and has no -1 case, so every value is shown as a date.
                    f6.b("开始时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(((Number) this.state.getValue()).longValue())), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same as kind 3 but with the end-time label prefix.
                    f6.b("结束时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(((Number) this.state.getValue()).longValue())), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    MutableState mutableState4 = this.state;
                    // The button receives the negation of the background setting's enabled flag.
                    boolean z = !((ChatBackgroundSettings) mutableState4.getValue()).enabled;
                    // The action is created once, while the remembered slot is still EMPTY, and
                    // reused on later recompositions, so the button keeps the same action object.
                    composer6.startReplaceGroup(5004770);
                    Object rememberedValue = composer6.rememberedValue();
                    Object composerEmpty = ComposerEmpty.EMPTY;
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new ToggleStateAction(29, mutableState4);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    Action action = (Action) rememberedValue;
                    // Closes the group opened above; leaving it open would unbalance the
                    // composer's group structure.
                    composer6.end(false);
                    DialogComposablesKt.ActionButton("默认", null, z, action, (app.state.UiComposer) composer6, 3078, 2);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // A non-empty string picks the no-matching-group-chat message; an empty string
                    // picks the no-group-chats-yet message.
                    String value = (String) this.state.getValue();
                    f6.b(value.length() > 0 ? "没有找到匹配的群聊" : "暂无群聊", androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 16, 0.0f, 2), ((androidx.compose.material3.s0_2) composer7.consume(androidx.compose.material3.u0_2.a)).f(), TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    String value2 = (String) this.state.getValue();
                    // Same choice as kind 6 for friends: a non-empty string gives the no-match
                    // message, an empty one the hint to add friends.
                    f6.b(value2.length() > 0 ? "没有找到匹配的好友" : "暂无好友，点击上方添加好友", androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 16, 0.0f, 2), ((androidx.compose.material3.s0_2) composer8.consume(androidx.compose.material3.u0_2.a)).f(), TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Here an asterisk anywhere in the string, not merely non-empty text, picks
                    // the password-mismatch message; anything else gives the add-friends hint.
                    f6.b(StringMatcher.contains((String) this.state.getValue(), "*", false) ? "密码不匹配，未找到加密好友" : "暂无好友，点击上方添加好友", androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 16, 0.0f, 2), ((androidx.compose.material3.s0_2) composer9.consume(androidx.compose.material3.u0_2.a)).f(), TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    MutableState mutableState5 = this.state;
                    // Same remembered-once pattern as kind 5, holding a ToggleStateAction built
                    // over this boolean state.
                    composer10.startReplaceGroup(5004770);
                    Object rememberedValue2 = composer10.rememberedValue();
                    if (rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new ToggleStateAction(3, mutableState5);
                        composer10.updateRememberedValue(rememberedValue2);
                    }
                    Action action2 = (Action) rememberedValue2;
                    composer10.end(false);
                    // True shows the tap-to-collapse header and false the tap-to-expand one; the
                    // remembered action goes into the full-width padded modifier chain around the
                    // text.
                    f6.b(((Boolean) mutableState5.getValue()).booleanValue() ? "群聊（点击收起）" : "群聊（点击展开）", androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0f), 16, 16, 16, 8), false, action2, 7), 0L, TextSize.sp(16), TextColor.sectionTitle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 199680, 0, 131028);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // True shows the go-add label, false the confirm label.
                    f6.b(((Boolean) this.state.getValue()).booleanValue() ? "去添加" : "确定", null, ((androidx.compose.material3.s0_2) composer11.consume(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else if (((Boolean) this.state.getValue()).booleanValue()) {
                    // Each branch uses its own group key, so the composer treats a switch between
                    // submitting and idle as replacing the content rather than updating it.
                    composer12.startReplaceGroup(503904332);
                    f6.b("提交中...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    composer12.end(false);
                } else {
                    composer12.startReplaceGroup(503987536);
                    f6.b("提交", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    composer12.end(false);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else if (((Boolean) this.state.getValue()).booleanValue()) {
                    // Same busy-flag pattern as kind 11, with the checking label when true and the
                    // check-for-updates label when false.
                    composer13.startReplaceGroup(-571794718);
                    f6.b("检查中...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                    composer13.end(false);
                } else {
                    composer13.startReplaceGroup(-571743196);
                    f6.b("检查更新", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                    composer13.end(false);
                }
                return Unit.INSTANCE;
            // Handles every kind above 12, including negatives.
            default:
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else if (((Boolean) this.state.getValue()).booleanValue()) {
                    // While the flag is true this branch emits a 20-size i3.a element instead of
                    // the label.
                    composer14.startReplaceGroup(-1054290304);
                    androidx.compose.material3.i3.a(androidx.compose.foundation.layout.d.l(ModifierCompanion.INSTANCE, 20), VerifyCodeScreen.colorDisabled, 2, 0L, 0, composer14, 438, 24);
                    composer14.end(false);
                } else {
                    composer14.startReplaceGroup(-1054050023);
                    // When the flag is false the verify-and-continue label is drawn with a 16 sp
                    // size and the button label color.
                    f6.b("验证并继续", null, VerifyCodeScreen.colorDisabled, TextSize.sp(16), TextColor.buttonLabel, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 200070, 0, 131026);
                    composer14.end(false);
                }
                return Unit.INSTANCE;
        }
    }
}
