/*
 * Renders one of four composable cards behind the two-argument callback interface, chosen by kind:
 * an image card, a file row, a media item, or a usage summary panel. Kinds 0 to 2 pass payload,
 * expanded, content and extra to a composable elsewhere. Kind 3 lays out a column of usage text
 * lines followed by a row of two buttons. The three constructors differ only in how kind is fixed
 * and what payload and extra hold; B only reads the fields.
 */
package app.call2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.material3.f6;

import app.call.ActionLabelContent;
import app.chat.FileItemData;
import app.chat.ui.ChatScreenKt;
import app.chat.ui.ThemeCardsKt;
import app.meeting.UserUsageDisplayStatus;
import app.meeting.UserUsageStatus;
import app.settings.DialogSlots;
import kotlin.Unit;
import app.state.a2_2;
import app.chat.ui.ab;
import app.chat.ui.zc;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import r8.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UsageCardRenderer implements q8.e_2 {
    /**
     * The title/icon constructor sets kind to 0, the usage constructor sets it to 3, and the
     * general constructor takes any value from its last argument.
     */
    public final int kind;
    /**
     * Typed per kind: kind 0 holds a title String, 1 a FileItemData, 2 a kotlin Pair, and 3 the
     * usage row data. B casts it without checking, so a mismatched payload throws
     * ClassCastException.
     */
    public final Object payload;
    /**
     * In kind 3 it is negated into the confirm button's enabled argument and is also handed to the
     * confirm label, so an expanded card shows a disabled confirm button.
     */
    public final boolean expanded;
    public final Function0 content;
    /**
     * Companion object whose type depends on kind: a Bitmap for 0, a second q8.a_2 action for 1, a
     * Context for 2, and the close action for 3.
     */
    public final Object extra;

    public UsageCardRenderer(String title, Bitmap icon, boolean expanded, Function0 action, int flagBits) {
        this.kind = 0;
        this.payload = title;
        this.extra = icon;
        this.expanded = expanded;
        this.content = action;
    }

    @Override
    public final Object B(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                i0.p_2 composer = (i0.p_2) object;
                ((Integer) object2).getClass();
                // Kinds 0 to 2 only cast the incoming Integer and pass a fixed i0.q_2.T(1) as
                // their last argument.
                ThemeCardsKt.ImageCard((String) this.payload, (Bitmap) this.extra, this.expanded, (app.function.Action) this.content, (app.state.Composer) composer, i0.q_2.T(1));
                return Unit.INSTANCE;
            case 1:
                i0.p_2 composer2 = (i0.p_2) object;
                ((Integer) object2).getClass();
                ChatScreenKt.FileItemRow((FileItemData) this.payload, this.expanded, (q8.a_2) this.content, (q8.a_2) this.extra, composer2, i0.q_2.T(1));
                return Unit.INSTANCE;
            case 2:
                i0.p_2 composer3 = (i0.p_2) object;
                ((Integer) object2).getClass();
                ChatScreenKt.MediaItemContent((kotlin.Pair) this.payload, this.expanded, this.content, (Context) this.extra, composer3, i0.q_2.T(1));
                return Unit.INSTANCE;
            default:
                // rowData.message feeds the optional message line, while rowData.statusText feeds
                // the status line; they are separate fields.
                UserUsageDisplayStatus rowData = (UserUsageDisplayStatus) this.payload;
                String statusText = rowData.message;
                Function0 action = (Function0) this.extra;
                i0.p_2 composer4 = (i0.p_2) object;
                int intValue = (Integer) object2;
                Integer num = 0;
                // Bits 0 and 1 of intValue are masked. The body is skipped through Q only when
                // they equal exactly 2 and composer4.E() returns true: 6 masks to 2, which allows
                // the skip, while 7 masks to 3, which builds the column.
                if ((intValue & 3) == 2 && composer4.E()) {
                    composer4.Q();
                } else {
                    u0.j_2 modifierCompanion = u0.j_2.b;
                    u0.m_2 modifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), 16);
                    u.f_2 spacedBy = u.i_2.h(10);
                    composer4.V(-483455358);
                    m1.c0_2 columnMeasurePolicy = u.s_2.a(spacedBy, u0.a_2.q, composer4);
                    composer4.V(-1323940314);
                    int hashCode = composer4.O;
                    q0.d localMap = composer4.n();
                    o1.n_2 nodeFactory = o1.i_2.b;
                    q0.b_2 materialized = zc.b(modifier);
                    composer4.Y();
                    // A new node is made from nodeFactory when composer4.N is true, and j0 is
                    // called otherwise. The row below repeats this node setup with the same
                    // factory and setter objects, so edits to one copy should be made to the
                    // other.
                    if (composer4.N) {
                        composer4.m(nodeFactory);
                    } else {
                        composer4.j0();
                    }
                    o1.h_2 setMeasurePolicy = o1.i_2.f;
                    i0.q_2.S(composer4, columnMeasurePolicy, setMeasurePolicy);
                    o1.h_2 setLocalMap = o1.i_2.e;
                    i0.q_2.S(composer4, localMap, setLocalMap);
                    o1.h_2 composeUiNodeSetter = o1.i_2.i;
                    // The hash captured from composer4.O is written again only when N is set or
                    // composer4.G() no longer equals it.
                    if (composer4.N || !Intrinsics.areEqual(composer4.G(), hashCode)) {
                        p.a_2.p(hashCode, composer4, hashCode, composeUiNodeSetter);
                    }
                    i0.z0_2.y(composer4, materialized, composer4, num, 2058660585);
                    Number remainingDays = rowData.remainingDays;
                    UserUsageStatus snapshot = rowData.snapshot;
                    String daysText;
                    // A null value shows the not-fetched text, and a non-positive count is
                    // clamped, e.g. 5 gives "5天" while 0 or -3 give "0天".
                    if (remainingDays != null) {
                        int days = remainingDays.intValue();
                        daysText = days <= 0 ? "0天" : days + "天";
                    } else {
                        daysText = "未获取";
                    }
                    String expireText;
                    // The not-set text appears when either the snapshot or its expireTime is null.
                    // Otherwise expireTime is read as epoch milliseconds and formatted as
                    // yyyy-MM-dd HH:mm in the default locale and time zone.
                    if (snapshot != null) {
                        Number expireAt = snapshot.expireTime;
                        if (expireAt != null) {
                            long expireTime = expireAt.longValue();
                            expireText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(expireTime));
                            if (expireText == null) {
                                expireText = "未设置";
                            }
                        } else {
                            expireText = "未设置";
                        }
                    } else {
                        expireText = "未设置";
                    }
                    long sp = ab.b(18);
                    z1.k_2 fontWeight = z1.k_2.i;
                    a2_2 colorSchemeKey = androidx.compose.material3.u0_2.a;
                    // The heading uses size ab.b(18) and fontWeight. The four status lines below
                    // use ab.b(15), and all of them take their color from e() of the
                    // colorSchemeKey value.
                    f6.b("使用时长", null, ((androidx.compose.material3.s0_2) composer4.k(colorSchemeKey)).e(), sp, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199686, 0, 131026);
                    String statusLine = "当前状态：".concat(rowData.statusText);
                    long statusSize = ab.b(15);
                    f6.b(statusLine, null, ((androidx.compose.material3.s0_2) composer4.k(colorSchemeKey)).e(), statusSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    String remainingText = "剩余使用时长：".concat(daysText);
                    long remainingSize = ab.b(15);
                    f6.b(remainingText, null, ((androidx.compose.material3.s0_2) composer4.k(colorSchemeKey)).e(), remainingSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    String expireLine = "到期时间：".concat(expireText);
                    long expireSize = ab.b(15);
                    f6.b(expireLine, null, ((androidx.compose.material3.s0_2) composer4.k(colorSchemeKey)).e(), expireSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    // The line reads yes only when a snapshot exists and trialUsed is true; a
                    // missing snapshot reads as no.
                    String trialLine = "是否已领取首次免费试用：".concat(snapshot != null && snapshot.trialUsed ? "是" : "否");
                    long trialSize = ab.b(15);
                    f6.b(trialLine, null, ((androidx.compose.material3.s0_2) composer4.k(colorSchemeKey)).e(), trialSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    // The message line, at size ab.b(13), is drawn only when z8.f_2.A returns
                    // false for rowData.message.
                    if (!z8.f_2.A(statusText)) {
                        composer4.V(-825268314);
                        long messageSize = ab.b(13);
                        long textColor;
                        // Cached data takes the fixed color constant, and live data takes f() from
                        // the scheme. On every path here, each V call is matched by exactly one
                        // s(false), counting the s(false) after the if/else. Keep that pairing
                        // when adding branches.
                        if (rowData.usingCache) {
                            composer4.V(-1550636224);
                            composer4.s(false);
                            textColor = z0.c0_2.c(4293234214L);
                        } else {
                            composer4.V(-1550634657);
                            textColor = ((androidx.compose.material3.s0_2) composer4.k(colorSchemeKey)).f();
                            composer4.s(false);
                        }
                        f6.b(statusText, null, textColor, messageSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    } else {
                        composer4.V(-869252013);
                    }
                    composer4.s(false);
                    u0.m_2 fillMod = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
                    // This one value sets the row spacing and the shape passed to a0.e_2.b for
                    // both buttons, so changing it changes all three together.
                    float spacing = 12;
                    u.f_2 rowArrangement = u.i_2.h(spacing);
                    composer4.V(693286680);
                    m1.c0_2 rowMeasurePolicy = u.s0_2.a(rowArrangement, u0.a_2.o, composer4);
                    composer4.V(-1323940314);
                    int rowHashCode = composer4.O;
                    q0.d rowLocalMap = composer4.n();
                    q0.b_2 rowMaterialized = zc.b(fillMod);
                    composer4.Y();
                    if (composer4.N) {
                        composer4.m(nodeFactory);
                    } else {
                        composer4.j0();
                    }
                    i0.q_2.S(composer4, rowMeasurePolicy, setMeasurePolicy);
                    i0.q_2.S(composer4, rowLocalMap, setLocalMap);
                    if (composer4.N || !Intrinsics.areEqual(composer4.G(), rowHashCode)) {
                        p.a_2.p(rowHashCode, composer4, rowHashCode, composeUiNodeSetter);
                    }
                    i0.z0_2.y(composer4, rowMaterialized, composer4, num, 2058660585);
                    boolean expanded = this.expanded;
                    u0.m_2 confirmModifier = u.t0_2.a(modifierCompanion);
                    a0.d buttonShape = a0.e_2.b(spacing);
                    q0.b_2 confirmLabel = q0.f_2.b(composer4, 4640985, new ActionLabelContent(6, expanded));
                    // The confirm button runs content, and its label is ActionLabelContent built
                    // with 6 and expanded.
                    androidx.compose.material3.y0_2.i(this.content, confirmModifier, !expanded, buttonShape, null, null, null, null, confirmLabel, composer4, 805306368, 496);
                    // The close button runs the action stored in extra and uses
                    // DialogSlots.closeSlot as its content.
                    androidx.compose.material3.y0_2.a(action, u.t0_2.a(modifierCompanion), false, a0.e_2.b(spacing), null, null, null, null, null, DialogSlots.closeSlot, composer4, 805306368, 500);
                    p.a_2.t(composer4, false, true, false, false);
                    p.a_2.t(composer4, false, true, false, false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: i2 becomes kind, so obj and obj2 must match the casts of that kind's
     * branch in B. flagBits is not stored.
     */
    public UsageCardRenderer(Object obj, boolean expanded, Function0 action, Object obj2, int flagBits, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.expanded = expanded;
        this.content = action;
        this.extra = obj2;
    }

    /**
     * Usage constructor: fixes kind to 3, stores action as the confirm handler in content and
     * action2 as the close handler in extra.
     */
    public UsageCardRenderer(UserUsageDisplayStatus rowData, boolean expanded, Function0 action, Function0 action2) {
        this.kind = 3;
        this.payload = rowData;
        this.expanded = expanded;
        this.content = action;
        this.extra = action2;
    }
}
