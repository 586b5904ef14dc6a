/*
 * Renders one Compose text label whose wording comes from a fixed pair per variant, with state
 * choosing the first string when true and the second when false. Variants 1 and 2 share a pair,
 * and any variant outside 0 to 5 falls to the default pair. Every branch casts p2 to the composer
 * and p3 to the change flags, ignores p1, and returns c8.j_2.a.
 */
package app.call;

import app.chat.ui.ab;

// Text content for toggle buttons; the variant picks the label pair and the state picks the label.
public final class ActionLabelContent implements q8.f_2 {
    public final int variant;
    /**
     * Fixed at construction, so showing the other label needs a new instance.
     */
    public final boolean state;

    public ActionLabelContent(int variant, boolean state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0: {
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                // Text is drawn unless the flags masked with 17 equal 16 and composer.E() returns
                // true; for example changed 16 with E true takes the Q path, while changed 17 or 0
                // always draws.
                if ((changed & 17) != 16 || !composer.E()) {
                    androidx.compose.material3.f6.b(this.state ? "刷新中..." : "手动刷新", null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Runs only on the skip path, so no text call is made in this pass.
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 1:
            case 2: {
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                if ((changed & 17) != 16 || !composer.E()) {
                    // Variants 1 to 3 pass ab.b(12) as the fourth argument and 1 as the twelfth,
                    // with flag words 3072, 3072 and 122870; the other branches keep 0L and 0
                    // there with 131070.
                    androidx.compose.material3.f6.b(this.state ? "解锁" : "锁定", null, 0L, ab.b(12), null, 0L,
                            null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122870);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 3: {
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                if ((changed & 17) != 16 || !composer.E()) {
                    androidx.compose.material3.f6.b(this.state ? "解除锁定" : "锁定会议", null, 0L, ab.b(12), null,
                            0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122870);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 4: {
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                if ((changed & 17) != 16 || !composer.E()) {
                    androidx.compose.material3.f6.b(this.state ? "取消共享权" : "授权共享", null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            case 5: {
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                if ((changed & 17) != 16 || !composer.E()) {
                    androidx.compose.material3.f6.b(this.state ? "停止" : "播放", null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
            default: {
                i0.p_2 composer = (i0.p_2) p2;
                int changed = (Integer) p3;
                if ((changed & 17) != 16 || !composer.E()) {
                    // Shares its true-state text with variant 0; only the false-state text
                    // differs.
                    androidx.compose.material3.f6.b(this.state ? "刷新中..." : "刷新状态", null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return c8.j_2.a;
            }
        }
    }
}
