/*
 * Supplies Compose content lambdas that each render one piece of text built from a stored string,
 * with the integer kind choosing which text and style. Each branch skips when Compose reports
 * unchanged inputs while the composer is skipping; otherwise it emits a themed screen or a
 * material3 text.
 */
package app.call;

import com.secure.messenger.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.state.Composer;
import app.theme.SecureMessengerTheme;

public final class FriendTextContent implements Function2 {

    public final int kind;
    public final String friendName;

    /**
     * The activity argument is not stored; this constructor only fixes kind 0.
     */
    public FriendTextContent(MainActivity activity, String friendName) {
        this.kind = 0;
        this.friendName = friendName;
    }

    public FriendTextContent(String str, int i) {
        this.kind = i;
        this.friendName = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is the Composer and p1 the changed bitmask that Compose passes to every composable
        // lambda.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                String[] permissions = MainActivity.PERMISSIONS;
                // The low two bits equal to 2 means no inputs changed, so the group is skipped
                // only if the composer also allows skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 wraps MainContent.content in the app theme, passing the result of
                    // scaleForFontSize on the stored string.
                    SecureMessengerTheme.applyTheme(null, MainActivity.scaleForFontSize(this.friendName), MainContent.content, composer, 384, 1);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                int changed2 = (Integer) p1;
                String[] permissions2 = MainActivity.PERMISSIONS;
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kind 1 shows a friend-request sentence around the name, coloured with a
                    // value read from a composition local; kinds 3 and 4 use the same colour.
                    androidx.compose.material3.f6.b("用户 " + this.friendName + " 想添加您为好友", null, ((androidx.compose.material3.s0_2) composer2.consume(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                int changed3 = (Integer) p1;
                String[] permissions3 = MainActivity.PERMISSIONS;
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 shows the bare name with the default colour.
                    androidx.compose.material3.f6.b(this.friendName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    androidx.compose.material3.f6.b(this.friendName, null, ((androidx.compose.material3.s0_2) composer4.consume(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Any kind above 3 shows a confirmation question quoting the name.
                    androidx.compose.material3.f6.b("确定要向好友 \"" + this.friendName + "\" 发送上线通知短信吗？", null, ((androidx.compose.material3.s0_2) composer5.consume(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
