package app.chat;

import androidx.compose.material3.f6;

import app.state.Composer;
import app.theme.ColorPalette;
import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambdas taking (scope, composer, changed), chosen by kind. Kind 5 is the animated
 * content MeetingPanel shows while its flag is on: on the friends page (FriendListContent) the
 * notice, whose message is in inputText and whose type ("success" or "error") is in countdown;
 * an error shows in the error colour. Kinds 0 to 4 are ConsentScreenContent's header, member rows
 * and footer (as GroupMember); no line shows their content.
 */
public final class GroupMenuContent implements q8.f_2 {
    public final MutableState countdown;
    public final MutableState inputText;
    public final int kind;

    public GroupMenuContent(MutableState countdown, MutableState inputText, int kind) {
        this.countdown = countdown;
        this.inputText = inputText;
        this.kind = kind;
    }

    @Override
    public Object z(Object scope, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    long color = "error".equals(this.countdown.getValue()) ? ColorPalette.error : 0L;
                    f6.b((String) this.inputText.getValue(), null, color, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("GroupMenuContent kind " + this.kind);
        }
    }
}
