/*
 * Holds three composable bodies selected by classId and invoked through B with a composer and a
 * flags integer. Case 0 shows the name and path of the pair held in $this_FileMessageContent. When
 * ChatContentView.TextField accepts $showProgress, it also shows a status text and a progress
 * indicator. Cases 1 and 2 each draw a bordered button whose click handler is a PhoneInputWidget
 * built from the same four holders, with id 2 or 3, and whose content is ChatDialogs.confirmDialog
 * or ChatDialogs.cancelDialog.
 */
package app.chat;

import android.net.Uri;

import androidx.compose.material3.f6;

import common.ChatContentView;

import app.dialog.DialogContents;

import app.chat2.ChatDialogs;

import helpers.BitHelper;

import app.chat.ui.oe;
import app.chat.ui.zc;

public final class FileMessageContent implements q8.e_2 {
    // Selects which of the three composable bodies this instance renders.
    public final int classId;
    /**
     * The constructor stores fileInfo here, statusText in $type and progress in $context, so $type
     * holds the status string and $context the progress number.
     */
    public final i0.t0_2 $this_FileMessageContent;
    public final i0.t0_2 $showProgress;
    public final i0.t0_2 $type;
    public final i0.t0_2 $context;

    public FileMessageContent(i0.t0_2 fileInfo, i0.t0_2 showProgress, i0.t0_2 statusText, i0.t0_2 progress, int classId) {
        this.classId = classId;
        this.$this_FileMessageContent = fileInfo;
        this.$showProgress = showProgress;
        this.$type = statusText;
        this.$context = progress;
    }

    @Override
    public final Object B(Object o, Object o2) {
        i0.o0_2 empty = i0.k_2.a;
        kotlin.Unit unit = c8.j_2.a;
        switch (this.classId) {
            case 0: {
                i0.p_2 composer2 = (i0.p_2) o;
                // Flags 2 mask to 2, and when composer2.E() is true Q() replaces rendering; flags
                // 3 mask to 3 and always render.
                if ((((Integer) o2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.Q();
                } else {
                    c8.d CircleSide = (c8.d) this.$this_FileMessageContent.getValue();
                    // A null value renders nothing; the null and non-null paths each call V with
                    // their own key and share the single s(false) call after the branch.
                    if (CircleSide == null) {
                        composer2.V(2022724373);
                    } else {
                        composer2.V(2022724374);
                        // The pair's f must be a Uri and its g a String, or these casts throw; g
                        // is shown as the file name and f as the path.
                        Uri first = (Uri) CircleSide.f;
                        String second = (String) CircleSide.g;
                        composer2.V(-483455358);
                        m1.c0_2 measurePolicy = u.s_2.a(u.i_2.c, u0.a_2.q, composer2);
                        composer2.V(-1323940314);
                        int compoundKeyHash = composer2.O;
                        q0.d localMap = composer2.n();
                        o1.n_2 constructor = o1.i_2.b;
                        u0.j_2 modifier = u0.j_2.b;
                        q0.b_2 callback = zc.b(modifier);
                        composer2.Y();
                        // When composer2.N is true, constructor is passed to m; otherwise j0() is
                        // called. The S calls then pass measurePolicy and localMap with their
                        // o1.i_2 setters.
                        if (composer2.N) {
                            composer2.m(constructor);
                        } else {
                            composer2.j0();
                        }
                        i0.q_2.S(composer2, measurePolicy, o1.i_2.f);
                        i0.q_2.S(composer2, localMap, o1.i_2.e);
                        o1.h_2 setKeyHash = o1.i_2.i;
                        // The key hash is applied only when N is true or G() differs from
                        // compoundKeyHash.
                        if (composer2.N || !r8.h_2.a(composer2.G(), compoundKeyHash)) {
                            BitHelper.applyCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                        }
                        callback.z(new i0.o1_2(composer2), composer2, 0);
                        composer2.V(2058660585);
                        f6.b(BitHelper.CallManager("文件名称: ", second), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        f6.b("文件路径: " + first, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        // Only when TextField accepts $showProgress are the status text from $type
                        // and an i3.c indicator driven by the float in $context drawn; otherwise
                        // only the V call with the other key is made.
                        if (ChatContentView.TextField(this.$showProgress)) {
                            composer2.V(1814508561);
                            f6.b((String) this.$type.getValue(), androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                            androidx.compose.material3.i3.c(((Number) this.$context.getValue()).floatValue(), androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d.d(modifier, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, composer2, 48, 28);
                        } else {
                            composer2.V(1590799262);
                        }
                        composer2.s(false);
                        BitHelper.EditMessageRow(composer2, false, true, false, false);
                    }
                    composer2.s(false);
                }
                return unit;
            }
            case 1: {
                i0.p_2 composer3 = (i0.p_2) o;
                if ((((Integer) o2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.Q();
                } else {
                    float borderWidth = 1;
                    i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
                    r.p_2 border = oe.a(borderWidth, ((androidx.compose.material3.s0_2) composer3.k(colorSchemeLocal)).e());
                    a0.d shape = a0.e_2.b(8);
                    u.m0_2 contentPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2) composer3.k(colorSchemeLocal)).e(), composer3, 13);
                    composer3.V(-1224400529);
                    Object rememberedValue = composer3.G();
                    // The handler is created only when G() returns the sentinel, with no change
                    // check, so it keeps the four holders passed at its first creation; id 2
                    // selects its case inside PhoneInputWidget.
                    if (rememberedValue == empty) {
                        PhoneInputWidget action = new PhoneInputWidget(this.$this_FileMessageContent, this.$showProgress, this.$type, this.$context, 2);
                        composer3.h0(action);
                        rememberedValue = action;
                    }
                    q8.a_2 onClick = (q8.a_2) rememberedValue;
                    composer3.s(false);
                    q0.b_2 content = ChatDialogs.confirmDialog;
                    // Case 1 passes u0.j_2.b as the modifier, the a0.e_2.b(8) shape and
                    // ChatDialogs.confirmDialog as the content.
                    androidx.compose.material3.y0_2.i(onClick, u0.j_2.b, false, shape, colors, border, null, null, content, composer3, 805306422, 420);
                }
                return unit;
            }
            default: {
                i0.p_2 composer4 = (i0.p_2) o;
                if ((((Integer) o2).intValue() & 3) == 2 && composer4.E()) {
                    composer4.Q();
                } else {
                    float borderWidth = 1;
                    i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
                    r.p_2 border = oe.a(borderWidth, ((androidx.compose.material3.s0_2) composer4.k(colorSchemeLocal)).e());
                    u.m0_2 contentPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2) composer4.k(colorSchemeLocal)).e(), composer4, 13);
                    composer4.V(-1224400529);
                    Object rememberedValue2 = composer4.G();
                    // Same one-time creation as in case 1, with id 3.
                    if (rememberedValue2 == empty) {
                        PhoneInputWidget action = new PhoneInputWidget(this.$this_FileMessageContent, this.$showProgress, this.$type, this.$context, 3);
                        composer4.h0(action);
                        rememberedValue2 = action;
                    }
                    q8.a_2 onClick = (q8.a_2) rememberedValue2;
                    composer4.s(false);
                    // Unlike case 1, this button passes null for the modifier and the shape, uses
                    // different flag values and shows ChatDialogs.cancelDialog.
                    androidx.compose.material3.y0_2.i(onClick, null, false, null, colors, border, null, null, ChatDialogs.cancelDialog, composer4, 805306374, 430);
                }
                return unit;
            }
        }
    }
}
