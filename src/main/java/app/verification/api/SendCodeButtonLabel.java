package app.verification.api;

import androidx.compose.material3.f6;
import app.state.Composer;
import app.state.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the send-code button on the verification screen, taking (row scope, composer,
 * changed): while a send is running it reads "发送中...", during the cooldown the seconds left,
 * and otherwise "发送验证码". The decompiled screen built it as kind 6 of a merged content lambda
 * whose body is not in the sources; the texts follow the two states it is given.
 */
public final class SendCodeButtonLabel implements q8.f_2 {
    public final MutableState sendingState;
    public final MutableState cooldownState;

    public SendCodeButtonLabel(MutableState sendingState, MutableState cooldownState) {
        this.sendingState = sendingState;
        this.cooldownState = cooldownState;
    }

    @Override
    public Object z(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        if ((changed & 17) != 16 || !composer.isSkipping()) {
            int cooldown = ((Number) this.cooldownState.getValue()).intValue();
            String label;
            if (((Boolean) this.sendingState.getValue()).booleanValue()) {
                label = "发送中...";
            } else if (cooldown > 0) {
                label = cooldown + "s";
            } else {
                label = "发送验证码";
            }
            f6.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
