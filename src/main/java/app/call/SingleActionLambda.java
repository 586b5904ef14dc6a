package app.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card content (receiver, composer, flags) merged from several lambdas; kind picks the body. Only
 * the kinds the callers written so far build are here; any other kind throws.
 * - 5: the body of ContactScreens.drawFooter for a request the current user sent: a line naming
 *   the recipient, a waiting hint and a button that runs onAction (which cancels the request).
 */
public final class SingleActionLambda implements q8.f_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public SingleActionLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object z(Object receiver, Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 5: {
                FriendRequest request = (FriendRequest) this.first;
                Function0 onAction = (Function0) this.second;
                i0.p_2 composer = (i0.p_2) composerObj;
                int changed = ((Number) flagsObj).intValue();
                if ((changed & 17) == 16 && composer.E()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                androidx.compose.material3.f6.b("发送给 " + request.recipientId + " 的好友请求", null, 0L, 0L,
                        z1.k_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131054);
                androidx.compose.material3.f6.b("等待对方验证", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070);
                Function3 label = (scope, c, f) -> {
                    androidx.compose.material3.f6.b("取消请求", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, (i0.p_2) c, 6, 0, 131070);
                    return Unit.INSTANCE;
                };
                androidx.compose.material3.y0_2.j(onAction, u0.j_2.b, false, null, null, null, null, label, composer,
                        805306416, 126);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SingleActionLambda kind " + this.kind);
        }
    }
}
