package app.call;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import com.secure.messenger.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.common.IndexedAction;
import app.meeting.UserUsageDisplayStatus;
import app.risk.DeviceRiskResult;
import app.theme.ColorPalette;
import app.chat.ui.ab;
import app.chat.ui.ne;
import app.chat.ui.p9_2;
import app.chat.ui.te;
import app.chat.ui.we;
import app.chat.ui.zc;
import app.chat.ui.ze;

/**
 * Holds only static members and one static field, so nothing here keeps per-instance state. The
 * screens keep theirs in objects created by i0.q_2.K and stored through composer.h0. Each screen
 * ends by attaching an object built from its own arguments to the value composer.w() returns, when
 * that value is non-null.
 */
public abstract class ConnectionScreensKt {

    public static final z8.e_2 endpointPattern = new z8.e_2("^(\\d{1,3}\\.){3}\\d{1,3}:\\d{1,5}$");

    /**
     * Full-screen notice for a risk result: an icon, a title and a hint picked from
     * riskResult.action, an optional server message replacing the hint, an optional matched-rules
     * line, and a full-width button wired to onAction. A null riskResult behaves like an empty
     * action, so the default title about a security risk with restricted login and the default
     * hint asking for approval or a compliant device are shown.
     */
    public static final void showDeviceStatusBanner(DeviceRiskResult riskResult, q8.a_2 onAction, i0.p_2 composer, int changed) {
        Integer zero = 0;
        composer.W(776180401);
        // Bits 4 or 2 record the composer.h result for riskResult, and bits 32 or 16 record the
        // one for onAction, ORed onto changed. With changed = 8 from showDeviceStatusBannerDefault
        // and both checks false, dirty = 8|2|16 = 26, and 26 & 0x13 = 18, so the skip branch is
        // possible. If the riskResult check is true, dirty = 28 and 28 & 0x13 = 16, so the body
        // runs.
        int dirty = changed | (composer.h(riskResult) ? 4 : 2) | (composer.h(onAction) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.Q();
        } else {
            // Stays null unless matchedRules is non-null and non-empty, and it is only read inside
            // that branch, so the null start value never reaches a text call.
            String rulesText = null;
            String status;
            if (riskResult != null) {
                status = riskResult.action;
            } else {
                status = null;
            }
            // Mapping a null action to the empty string lets the hash dispatch below run without a
            // null check. The empty string matches none of the three statuses, so the default
            // title and hint stay.
            if (status == null) {
                status = "";
            }
            // An expanded string switch: the hash narrows the status to one candidate and equals
            // confirms it, so a different status sharing a hash keeps the default title. Both
            // pending_approval and binding_replace_pending_approval give the approval-pending
            // title, and binding_conflict_blocked gives the title saying the account is bound to
            // another device.
            int hashCode = status.hashCode();
            String title = "当前设备存在安全风险，已限制登录";
            if (hashCode != -789139207) {
                if (hashCode != -587748720) {
                    if (hashCode == 328591339 && status.equals("pending_approval")) {
                        title = "当前设备待管理员审批";
                    }
                } else if (status.equals("binding_replace_pending_approval")) {
                    title = "当前设备待管理员审批";
                }
            } else if (status.equals("binding_conflict_blocked")) {
                title = "当前账号已绑定其他设备";
            }
            // The same three-way dispatch is repeated for the hint. The two approval statuses ask
            // the user to have an administrator approve in the back office. The conflict case
            // explains that the account uses device binding and points to the original device or a
            // device-change approval.
            int hashCode2 = status.hashCode();
            String hint = "请联系管理员审批或更换合规终端后重试";
            if (hashCode2 != -789139207) {
                if (hashCode2 != -587748720) {
                    if (hashCode2 == 328591339 && status.equals("pending_approval")) {
                        hint = "请联系管理员在后台审批通过后重试";
                    }
                } else if (status.equals("binding_replace_pending_approval")) {
                    hint = "请联系管理员在后台审批通过后重试";
                }
            } else if (status.equals("binding_conflict_blocked")) {
                hint = "该账号启用了设备绑定策略，请在原设备登录或联系管理员处理换机审批";
            }
            // The outer box fills the screen, takes its background from the value composer.k
            // returns for colorSchemeLocal, and centers its single child column.
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize,
                    ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).a(), z0.c0_2.a);
            u0.d center = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            // Node sequence used for every box and column in this file. Read composer.O and
            // composer.n() before composer.Y(). Then create the node through nodeFactory when
            // composer.N is true, or else call composer.j0(). Write the policy and the locals.
            // Write the hash only when composer.N is true or r8.h_2.a finds the stored slot
            // differs from boxHash. The column below reuses nodeFactory, setPolicy, setLocals and
            // setHash fetched here.
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setPolicy = o1.i_2.f;
            i0.q_2.S(composer, boxPolicy, setPolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, boxLocals, setLocals);
            o1.h_2 setHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
            u0.j_2 modifier = u0.j_2.b;
            // The column takes the full width from d.d with 1.0 and is padded by 24. Its children
            // are centered both ways by centerVertically and centerHorizontally.
            u0.m_2 columnModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), 24);
            u0.b_2 centerHorizontally = u0.a_2.r;
            u.c_2 centerVertically = u.i_2.d;
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(centerVertically, centerHorizontally, composer);
            composer.V(-1323940314);
            int columnHash = composer.O;
            q0.d columnLocals = composer.n();
            q0.b_2 columnContent = zc.b(columnModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, columnPolicy, setPolicy);
            i0.q_2.S(composer, columnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                p.a_2.p(columnHash, composer, columnHash, setHash);
            }
            columnContent.z(new i0.o1_2(composer), composer, zero);
            composer.V(2058660585);
            // The icon is drawn at 64 and tinted with ColorPalette.darkBlue. The same accent is
            // used by the icon in showUsageExhaustedScreen.
            d1.f_2 icon = p9_2.a();
            long accent = ColorPalette.darkBlue;
            androidx.compose.material3.b2_2.b(icon, null, androidx.compose.foundation.layout.d.l(modifier, 64), accent,
                    composer, 432, 0);
            // The title colour is read through composer.k(colorSchemeLocal) again rather than
            // reusing the earlier lookup. The title is set in bold z1.k_2.k.
            long titleSize = i0.z0_2.a(modifier, 16, composer, 20);
            z1.k_2 bold = z1.k_2.k;
            androidx.compose.material3.f6.b(title, null,
                    ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).c(), titleSize, bold, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 10));
            // A server-provided message replaces the default hint.
            if (riskResult != null) {
                // Because this check runs after both hash dispatches, a message accepted here
                // overrides any status-specific hint but never the title. A null message, or one
                // z8.f_2.A flags, leaves the chosen hint in place.
                String message = riskResult.message;
                if (message != null && !z8.f_2.A(message)) {
                    hint = riskResult.message;
                }
            }
            long hintSize = ab.b(14);
            long mutedText = ColorPalette.gray;
            androidx.compose.material3.f6.b(hint, null, mutedText, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            Collection rules;
            if (riskResult != null) {
                rules = riskResult.matchedRules;
            } else {
                rules = null;
            }
            // The rules line appears only for a non-null, non-empty matchedRules. Each branch
            // opens its own group key, -974125281 or -1375918699, and both are closed by the
            // single composer.s(false) after the if.
            if (rules != null && !rules.isEmpty()) {
                composer.V(-974125281);
                o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 8));
                // The prefix reads "matched rules:". The list is joined by d8.n_2.B with the
                // ideographic comma as separator. rulesText is re-read from
                // riskResult.matchedRules, which is the same list already held in rules.
                StringBuilder builder = new StringBuilder("命中规则：");
                if (riskResult != null) {
                    List ruleList = riskResult.matchedRules;
                    if (ruleList != null) {
                        rulesText = d8.n_2.B(ruleList, "、", null, null, null, 62);
                    }
                }
                androidx.compose.material3.f6.b(builder.append(rulesText).toString(), null, mutedText, ab.b(13), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            } else {
                composer.V(-1375918699);
            }
            composer.s(false);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 18));
            a0.d buttonShape = a0.e_2.b(12);
            // Full-width button with corner radius 12 and the StateKeys.dialogButton9 label. Its
            // flags carry the onAction bits through dirty >> 3 & 0xe: a true composer.h(onAction)
            // sets 32, which becomes 4, and a false one sets 16, which becomes 2.
            androidx.compose.material3.y0_2.i(onAction, androidx.compose.foundation.layout.d.d(modifier, 1.0F), false,
                    buttonShape, null, null, null, null, StateKeys.dialogButton9, composer,
                    dirty >> 3 & 0xe | 0x30000030, 500);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        // Runs on both the skip and the body path. It attaches a SettingsComposeLambda built from
        // the original riskResult, onAction wrapped by app.function.Action.of, and the caller's
        // changed rather than dirty.
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SettingsComposeLambda(riskResult, app.function.Action.of(onAction), changed, 3);
        }
    }

    /**
     * Full-width strip padded by 14 and 8 with one line of text. The text says the device is in
     * restricted mode with outgoing sending, downloads and forwarding disabled, and it names the
     * matched rules in parentheses when there are any.
     */
    public static final void showRestrictedModeNotice(DeviceRiskResult riskResult, i0.p_2 composer, int changed) {
        composer.W(-1749802019);
        // The riskResult comparison sets 4 or 2 on top of changed, and the low two bits decide
        // skipping. With changed = 8, a false check gives (8|2) & 3 = 2, so skipping is possible.
        // A true check gives (8|4) & 3 = 0, so the body runs.
        if (((changed | (composer.h(riskResult) ? 4 : 2)) & 3) == 2 && composer.E()) {
            composer.Q();
        } else {
            List rules;
            String rulesText;
            // rulesText falls back to the empty string for a null result or a null list, so the
            // notice text below needs only the single z8.f_2.A check.
            if (riskResult != null && (rules = riskResult.matchedRules) != null) {
                rulesText = d8.n_2.B(rules, "、", null, null, null, 62);
            } else {
                rulesText = null;
            }
            if (rulesText == null) {
                rulesText = "";
            }
            u0.m_2 boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.d.d(u0.j_2.b, 1.0F), z0.c0_2.c(4282001920L), z0.c0_2.a),
                    14, 8);
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(u0.a_2.f, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, boxPolicy, o1.i_2.f);
            i0.q_2.S(composer, boxLocals, o1.i_2.e);
            o1.h_2 setHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            p.a_2.q(0, boxContent, new i0.o1_2(composer), composer, 2058660585);
            // The long form with the parenthesised rules is used only when z8.f_2.A returns false
            // for rulesText. Otherwise the same notice is shown without the rules suffix.
            String notice = !z8.f_2.A(rulesText)
                    ? "设备处于受限模式：已禁用外发/下载/转发（命中规则：" + rulesText + "）"
                    : "设备处于受限模式：已禁用外发/下载/转发";
            androidx.compose.material3.f6.b(notice, null, z0.c0_2.c(4294955366L), ab.b(12), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // Built from riskResult and the caller's changed, like the other screens' update
            // objects.
            scope.d = new DispatchFunction(riskResult, changed);
        }
    }

    /**
     * Waiting screen with no inputs besides changed. It shows a centered column with the i3.a
     * element, a title saying a terminal security check is in progress, and a "please wait" line.
     * The skip branch depends only on changed == 0 and composer.E().
     */
    public static final void showVerifyingScreen(int changed, i0.p_2 composer) {
        Integer zero = 0;
        composer.W(554240713);
        if (changed == 0 && composer.E()) {
            composer.Q();
        } else {
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.c,
                    z0.c0_2.c(4280241061L), z0.c0_2.a);
            u0.d center = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setPolicy = o1.i_2.f;
            i0.q_2.S(composer, boxPolicy, setPolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, boxLocals, setLocals);
            o1.h_2 setHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
            u0.j_2 modifier = u0.j_2.b;
            u0.m_2 columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 24, 0.0F, 2);
            u0.b_2 centerHorizontally = u0.a_2.r;
            u.c_2 centerVertically = u.i_2.d;
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(centerVertically, centerHorizontally, composer);
            composer.V(-1323940314);
            int columnHash = composer.O;
            q0.d columnLocals = composer.n();
            q0.b_2 columnContent = zc.b(columnModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, columnPolicy, setPolicy);
            i0.q_2.S(composer, columnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                p.a_2.p(columnHash, composer, columnHash, setHash);
            }
            // The column's content starts here. It follows the same sequence as the box above,
            // with the column's own policy and hash.
            i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);
            androidx.compose.material3.i3.a(null, z0.c0_2.c(4282153983L), 0.0F, 0L, 0, composer, 48, 29);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 16));
            androidx.compose.material3.f6.b("正在进行终端安全校验", null, z0.p_2.f, ab.b(18), z1.k_2.j, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 8));
            androidx.compose.material3.f6.b("请稍候...", null, z0.c0_2.c(4289771459L), ab.b(14), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // IndexedAction is built with changed and 24. showAppDisabledScreen uses the same
            // class with changed and 23.
            scope.d = new IndexedAction(changed, 24);
        }
    }

    /**
     * Address screen whose title reports that user ID allocation failed. It shows a subtitle
     * asking to check the server connection, an optional translated error line, a control from
     * y0_2.f driven by expandedState, a feedback line, a card with an image and text, and a retry
     * button. The retry button is enabled only when the current address sanitizes to a non-empty
     * endpoint.
     */
    public static final void showServerLoginScreen(String serverAddress, String errorMessage, SharedPreferences preferences,
            q8.c_2 onConnect, i0.p_2 composer, int changed) {
        i0.o0_2 policy = i0.o0_2.j;
        Integer zero = 0;
        composer.W(1219673364);
        // Each argument contributes one bit of a pair: serverAddress 4/2, errorMessage 32/16,
        // preferences 256/128 and onConnect 2048/1024. The skip test needs bits 2, 16, 128 and
        // 1024 set with bit 1 clear. With changed = 0, that means every comparison returned false:
        // 2|16|128|1024 = 1170.
        int dirty = changed | (composer.f(serverAddress) ? 4 : 2) | (composer.f(errorMessage) ? 32 : 16)
                | (composer.h(preferences) ? 256 : 128) | (composer.h(onConnect) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.Q();
        } else {
            composer.V(1849434622);
            Object cachedAddress = composer.G();
            i0.o0_2 empty = i0.k_2.a;
            // First pass only: when the slot holds the i0.k_2.a marker, addressState is created
            // from sanitizeServerAddress(serverAddress) and stored. Later passes reuse it, so a
            // new serverAddress argument does not reseed addressState.
            if (cachedAddress == empty) {
                cachedAddress = i0.q_2.K(sanitizeServerAddress(serverAddress), policy);
                composer.h0(cachedAddress);
            }
            i0.t0_2 addressState = (i0.t0_2) cachedAddress;
            Object cachedHistory = a5.o_2.k(1849434622, composer, false);
            String noError = "";
            if (cachedHistory == empty) {
                // Stored history: one address per line, only valid distinct entries, current address first.
                String stored = preferences.getString("server_address_history", "");
                // A null read is turned into the empty string before z8.f_2.K splits on the
                // newline, which is the same separator saveServerHistory joins with.
                Iterable lines = z8.f_2.K(stored == null ? "" : stored, new char[]{'\n'});
                ArrayList trimmed = new ArrayList<>(d8.o_2.c(lines));
                for (String line : (Iterable<String>) lines) {
                    trimmed.add(z8.f_2.R(line).toString());
                }
                ArrayList valid = new ArrayList<>();
                int size = trimmed.size();
                int index = 0;
                // The index advances before the validity check, so each trimmed entry is tested
                // exactly once, and entries that fail are simply not copied.
                while (index < size) {
                    Object entry = trimmed.get(index);
                    index++;
                    if (isValidEndpoint((String) entry)) {
                        valid.add(entry);
                    }
                }
                List distinct = d8.n_2.r(valid);
                ArrayList history = new ArrayList<>(distinct);
                // current comes from extractHost rather than sanitizeServerAddress, and the
                // isValidEndpoint test that follows repeats the sanitizing rule. An invalid
                // serverAddress therefore adds nothing to the history.
                String current = extractHost(serverAddress);
                if (isValidEndpoint(current)) {
                    boolean present = false;
                    int historySize = history.size();
                    for (int i = 0; i < historySize; i++) {
                        if (z8.m_2.e((String) history.get(i), current)) {
                            present = true;
                            break;
                        }
                    }
                    if (!present) {
                        history.add(0, current);
                    }
                }
                // The count 8 matches the one saveServerHistory passes to d8.n_2.J when it writes
                // the key, so reading and writing apply the same limit.
                cachedHistory = i0.q_2.K(d8.n_2.J(8, history), policy);
                composer.h0(cachedHistory);
            }
            i0.t0_2 historyState = (i0.t0_2) cachedHistory;
            Object cachedExpanded = a5.o_2.k(1849434622, composer, false);
            if (cachedExpanded == empty) {
                // The expanded flag starts false, and the feedback text below starts empty. Both
                // are created once and then live in their slots.
                cachedExpanded = i0.q_2.K(Boolean.FALSE, policy);
                composer.h0(cachedExpanded);
            }
            i0.t0_2 expandedState = (i0.t0_2) cachedExpanded;
            Object cachedFeedback = a5.o_2.k(1849434622, composer, false);
            if (cachedFeedback == empty) {
                cachedFeedback = i0.q_2.K("", policy);
                composer.h0(cachedFeedback);
            }
            i0.t0_2 feedbackState = (i0.t0_2) cachedFeedback;
            composer.s(false);
            String addressValue = (String) addressState.getValue();
            composer.V(5004770);
            // Unlike addressState, this slot is keyed on the current value. The sanitized form is
            // recomputed when composer.f(addressValue) reports true or the slot still holds the
            // marker, so sanitized follows every change to addressState.
            boolean addressChanged = composer.f(addressValue);
            Object cachedSanitized = composer.G();
            if (addressChanged || cachedSanitized == empty) {
                cachedSanitized = sanitizeServerAddress((String) addressState.getValue());
                composer.h0(cachedSanitized);
            }
            String sanitized = (String) cachedSanitized;
            composer.s(false);
            // canConnect is false whenever z8.f_2.A accepts sanitized, and sanitizeServerAddress
            // returns the empty string for any rejected address.
            boolean canConnect = !z8.f_2.A(sanitized);
            // ErrorMessages.localizeError receives the raw errorMessage and the subtitle text as
            // its second argument. When z8.f_2.A accepts errorMessage, errorDetail stays the empty
            // noError, and the error line below is skipped.
            String errorDetail = !z8.f_2.A(errorMessage)
                    ? ErrorMessages.localizeError(errorMessage, "请检查服务器连接后重试")
                    : noError;
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.c, z0.p_2.b,
                    z0.c0_2.a);
            u0.d center = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setPolicy = o1.i_2.f;
            i0.q_2.S(composer, boxPolicy, setPolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, boxLocals, setLocals);
            o1.h_2 setHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
            u0.j_2 modifier = u0.j_2.b;
            // The column spans the full width, is padded by 24 and 32, and is further passed
            // through we.c together with we.b(composer). Its children stack from the top.
            u0.m_2 columnModifier = we.c(androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), 24, 32), we.b(composer));
            u0.b_2 centerHorizontally = u0.a_2.r;
            composer.V(-483455358);
            u.b_2 top = u.i_2.c;
            m1.c0_2 columnPolicy = u.s_2.a(top, centerHorizontally, composer);
            composer.V(-1323940314);
            int columnHash = composer.O;
            q0.d columnLocals = composer.n();
            q0.b_2 columnContent = zc.b(columnModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, columnPolicy, setPolicy);
            i0.q_2.S(composer, columnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                p.a_2.p(columnHash, composer, columnHash, setHash);
            }
            i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);
            long titleSize = ab.b(22);
            z1.k_2 bold = z1.k_2.k;
            long titleColor = z0.p_2.f;
            androidx.compose.material3.f6.b("用户ID分配失败", null, titleColor, titleSize, bold, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 131026);
            long subtitleSize = i0.z0_2.a(modifier, 10, composer, 14);
            androidx.compose.material3.f6.b("请检查服务器连接后重试", null, z0.p_2.d, subtitleSize, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // The error line opens group 1031581313 and the empty branch opens 641728010. The
            // feedback block below uses the same pair pattern with its own key, and one
            // composer.s(false) closes whichever group was opened.
            if (!z8.f_2.A(errorDetail)) {
                composer.V(1031581313);
                long errorSize = i0.z0_2.a(modifier, 8, composer, 12);
                androidx.compose.material3.f6.b(errorDetail, null, z0.p_2.g, errorSize, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                composer.V(641728010);
            }
            composer.s(false);
            float sectionGap = 18;
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, sectionGap));
            // Read once per pass, this value is passed to y0_2.f together with the cached toggle
            // handler.
            boolean expanded = (Boolean) expandedState.getValue();
            composer.V(-1633490746);
            Object cachedToggle = composer.G();
            if (cachedToggle == empty) {
                // FormInputHandler receives only expandedState and historyState, whose identity is
                // fixed after the first pass. That is why the handler is cached without any key
                // and never rebuilt.
                cachedToggle = new FormInputHandler((app.state.MutableState) expandedState, (app.state.MutableState) historyState, 1);
                composer.h0(cachedToggle);
            }
            kotlin.jvm.functions.Function1 onExpandedChange = (kotlin.jvm.functions.Function1) cachedToggle;
            composer.s(false);
            // SettingsContent is rebuilt on every pass with the current sanitized value,
            // preferences and onConnect, plus all four state holders, so the content always sees
            // the latest address.
            androidx.compose.material3.y0_2.f(expanded, onExpandedChange, null,
                    q0.f_2.b(composer, -291453630, new SettingsContent(sanitized, preferences, onConnect, (app.state.t0_2) addressState,
                            (app.state.t0_2) feedbackState, (app.state.t0_2) historyState, (app.state.t0_2) expandedState)),
                    composer, 3120);
            // The feedback line is shown only when z8.f_2.A returns false for feedbackState's
            // value. The value starts empty, so nothing shows until something writes to
            // feedbackState.
            if (!z8.f_2.A((String) feedbackState.getValue())) {
                composer.V(1036598663);
                o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 8));
                androidx.compose.material3.f6.b((String) feedbackState.getValue(), null, z0.p_2.g, ab.b(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                composer.V(641728010);
            }
            composer.s(false);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, sectionGap));
            // sectionGap (18) is also the corner radius for both the card's background shape and
            // its 1-wide border. The card is then padded by 20 and 22.
            u0.m_2 cardModifier = androidx.compose.foundation.layout.a_2.k(ne.a(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0F), z0.c0_2.c(4279308561L),
                    a0.e_2.b(sectionGap)), 1, z0.c0_2.c(4280953386L), a0.e_2.b(sectionGap)), 20, 22);
            composer.V(733328855);
            m1.c0_2 cardPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            int cardHash = composer.O;
            q0.d cardLocals = composer.n();
            q0.b_2 cardContent = zc.b(cardModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, cardPolicy, setPolicy);
            i0.q_2.S(composer, cardLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), cardHash)) {
                p.a_2.p(cardHash, composer, cardHash, setHash);
            }
            i0.z0_2.y(composer, cardContent, composer, zero, 2058660585);
            composer.V(-483455358);
            m1.c0_2 cardColumnPolicy = u.s_2.a(top, centerHorizontally, composer);
            composer.V(-1323940314);
            int cardColumnHash = composer.O;
            q0.d cardColumnLocals = composer.n();
            q0.b_2 cardColumnContent = zc.b(modifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, cardColumnPolicy, setPolicy);
            i0.q_2.S(composer, cardColumnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), cardColumnHash)) {
                p.a_2.p(cardColumnHash, composer, cardColumnHash, setHash);
            }
            i0.z0_2.y(composer, cardColumnContent, composer, zero, 2058660585);
            // qrCorner sets the image frame's corner radius and also feeds the following i0.z0_2.a
            // call as its second argument.
            float qrCorner = 16;
            u0.m_2 qrModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(modifier,
                    titleColor, a0.e_2.b(qrCorner)), 12);
            composer.V(733328855);
            m1.c0_2 qrPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            int qrHash = composer.O;
            q0.d qrLocals = composer.n();
            q0.b_2 qrContent = zc.b(qrModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, qrPolicy, setPolicy);
            i0.q_2.S(composer, qrLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), qrHash)) {
                p.a_2.p(qrHash, composer, qrHash, setHash);
            }
            i0.z0_2.y(composer, qrContent, composer, zero, 2058660585);
            // The drawable is drawn at 170, and its content description names it a QR code for the
            // service.
            te.a(ze.a(R.drawable.mrjyewm, composer), "NIMBUS二维码",
                    androidx.compose.foundation.layout.d.l(modifier, 170), null, null, 0.0F, null, composer, 432, 120);
            p.a_2.t(composer, false, true, false, false);
            long linkSize = i0.z0_2.a(modifier, qrCorner, composer, 18);
            androidx.compose.material3.f6.b("WWW.NIMBUS.EXAMPLE", null, ColorPalette.darkBlue, linkSize, bold, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            long noteSize = i0.z0_2.a(modifier, 8, composer, 13);
            // The note tells the user to scan the image above or visit the site named just above
            // for service information or help.
            androidx.compose.material3.f6.b("如需获取服务信息或协助，请扫描上方二维码或访问官网。", null,
                    z0.c0_2.c(4290624957L), noteSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 131058);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, sectionGap));
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 2));
            composer.V(-1224400529);
            // The retry handler is rebuilt when composer.f(sanitized) or composer.h(preferences)
            // reports true, or when the onConnect bits equal 2048. For example, dirty with 2048
            // set and 1024 and 4096 clear gives dirty & 0x1c00 = 2048.
            boolean retryChanged = composer.f(sanitized) | composer.h(preferences) | (dirty & 0x1c00) == 2048;
            Object cachedRetry = composer.G();
            if (retryChanged || cachedRetry == empty) {
                // StateTask captures the current sanitized value and preferences, so an instance
                // kept from an older pass would still hold the old address. This is why sanitized
                // is part of the rebuild test above.
                StateTask retry = new StateTask(2, (app.state.MutableState) feedbackState, (app.state.MutableState) historyState, sanitized, preferences, onConnect);
                composer.h0(retry);
                cachedRetry = retry;
            }
            q8.a_2 onRetry = (q8.a_2) cachedRetry;
            composer.s(false);
            // The retry button takes canConnect as its enabled flag and uses the
            // StateKeys.dialogButton6 label.
            androidx.compose.material3.y0_2.a(onRetry, null, canConnect, null, null, null, null, null, null,
                    StateKeys.dialogButton6, composer, 805306368, 506);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // The update object keeps the original four arguments and changed, plus the selector
            // 0.
            scope.d = new ChatSettingsScreen(serverAddress, errorMessage, preferences, onConnect, changed, 0);
        }
    }

    /**
     * Key-verification screen built from a KeyVerifyTheme. It shows an icon, a title, a line
     * asking that the key file be reachable, a failure block driven by failedState, an exhausted
     * line when attemptsLeft <= 0, a verify button only when attemptsLeft > 0, and a cancel button
     * in every case.
     */
    public static final void showKeyVerificationScreen(int attemptsLeft, q8.a_2 onVerify, q8.a_2 onCancel,
            KeyVerifyTheme theme, i0.p_2 composer, int changed) {
        i0.o0_2 policy = i0.o0_2.j;
        Integer zero = 0;
        composer.W(-1732278695);
        // No comparison is made for the theme, and 0x400 is ORed in unconditionally. With changed
        // = 0 and all three comparisons false, dirty = 2|16|128|1024 = 1170, so the skip test can
        // pass.
        int dirty = changed | (composer.d(attemptsLeft) ? 4 : 2) | (composer.h(onVerify) ? 32 : 16)
                | (composer.h(onCancel) ? 256 : 128) | 0x400;
        KeyVerifyTheme usedTheme;
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.Q();
            usedTheme = theme;
        } else {
            composer.S();
            int dirtyWithoutTheme;
            KeyVerifyTheme currentTheme;
            // The theme argument is used only when changed has bit 0 set and composer.C() returns
            // false. Otherwise a fresh KeyVerifyTheme() is built on each pass. showKeyVerification
            // passes null with changed = 0, so it always gets the default theme.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Q();
                // Both branches clear bits 1024, 2048 and 4096, leaving only the attempt and
                // callback bits for the later flag checks.
                dirtyWithoutTheme = dirty & ~0x1c00;
                currentTheme = theme;
            } else {
                currentTheme = new KeyVerifyTheme();
                dirtyWithoutTheme = dirty & ~0x1c00;
            }
            composer.t();
            composer.V(1849434622);
            Object cachedVerifying = composer.G();
            i0.o0_2 empty = i0.k_2.a;
            // verifyingState and failedState both start false. They are shared by the verify
            // handler, the button content and the failure block below.
            if (cachedVerifying == empty) {
                cachedVerifying = i0.q_2.K(Boolean.FALSE, policy);
                composer.h0(cachedVerifying);
            }
            i0.t0_2 verifyingState = (i0.t0_2) cachedVerifying;
            Object cachedFailed = a5.o_2.k(1849434622, composer, false);
            if (cachedFailed == empty) {
                cachedFailed = i0.q_2.K(Boolean.FALSE, policy);
                composer.h0(cachedFailed);
            }
            i0.t0_2 failedState = (i0.t0_2) cachedFailed;
            composer.s(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            // Only the outer background comes from the theme's backgroundColor. The box aligns its
            // child with u0.a_2.f rather than the center alignment used elsewhere.
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize, currentTheme.backgroundColor,
                    z0.c0_2.a);
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(u0.a_2.f, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setPolicy = o1.i_2.f;
            i0.q_2.S(composer, boxPolicy, setPolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, boxLocals, setLocals);
            o1.h_2 setHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
            float padding = 32;
            u0.m_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, padding);
            u0.b_2 centerHorizontally = u0.a_2.r;
            u.c_2 centerVertically = u.i_2.d;
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(centerVertically, centerHorizontally, composer);
            composer.V(-1323940314);
            int columnHash = composer.O;
            q0.d columnLocals = composer.n();
            q0.b_2 columnContent = zc.b(columnModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, columnPolicy, setPolicy);
            i0.q_2.S(composer, columnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                p.a_2.p(columnHash, composer, columnHash, setHash);
            }
            columnContent.z(new i0.o1_2(composer), composer, zero);
            composer.V(2058660585);
            d1.f_2 icon = p9_2.a();
            long iconTint = currentTheme.iconColor;
            float iconSize = currentTheme.iconSize;
            u0.j_2 modifier = u0.j_2.b;
            androidx.compose.material3.b2_2.b(icon, null, androidx.compose.foundation.layout.d.l(modifier, iconSize),
                    iconTint, composer, 48, 0);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 24));
            long titleSize = currentTheme.titleSize;
            z1.k_2 bold = z1.k_2.k;
            androidx.compose.material3.f6.b("密钥验证", null, currentTheme.titleColor, titleSize, bold, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131026);
            float gap = 16;
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, gap));
            long subtitleSize = currentTheme.messageSize;
            androidx.compose.material3.f6.b("请确保密钥文件可访问", null, currentTheme.messageColor, subtitleSize, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131058);
            // When failedState is true, a failure line is shown, followed by a line with the
            // remaining-attempts prefix, formatted by a5.o_2.m from attemptsLeft.
            if ((Boolean) failedState.getValue()) {
                i0.z0_2.q(composer, -1918532154, modifier, gap, composer);
                long failedSize = ab.b(16);
                androidx.compose.material3.f6.b("密钥验证失败", null, currentTheme.errorColor, failedSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                String remaining = a5.o_2.m(attemptsLeft, "剩余尝试次数: ");
                long remainingSize = ab.b(14);
                androidx.compose.material3.f6.b(remaining, null, currentTheme.errorColor, remainingSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            } else {
                composer.V(1969795525);
            }
            composer.s(false);
            // This is independent of failedState. With attemptsLeft = 0 and failedState true, both
            // blocks render (the second says attempts are used up and to retry after 24 hours),
            // and the verify button below is omitted, leaving only cancel.
            if (attemptsLeft <= 0) {
                i0.z0_2.q(composer, -1918040959, modifier, gap, composer);
                long exhaustedSize = ab.b(14);
                androidx.compose.material3.f6.b("尝试次数已用完，请24小时后再试", null, currentTheme.errorColor,
                        exhaustedSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            } else {
                composer.V(1969795525);
            }
            composer.s(false);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, padding));
            if (attemptsLeft > 0) {
                composer.V(-1917622273);
                // The button is disabled while verifyingState is true. It is 0.6 of the width with
                // a 1-wide border and takes its colours from the theme's button fields.
                boolean enabled = !(Boolean) verifyingState.getValue();
                u0.m_2 buttonModifier = ne.a(androidx.compose.foundation.layout.d.d(modifier, 0.6F), 1, z0.p_2.f,
                        a0.e_2.a());
                a0.d buttonShape = a0.e_2.a();
                u.m0_2 defaultPadding = androidx.compose.material3.v_2.a;
                androidx.compose.material3.u_2 buttonColors = androidx.compose.material3.v_2.a(
                        currentTheme.buttonBackgroundColor, currentTheme.buttonTextColor, 0L, 0L, composer, 12);
                composer.V(-1746271574);
                // The test is true when the onVerify comparison set bit 32 and bit 64 is clear. In
                // that case AudioRouteToggle is rebuilt and holds the new onVerify. The two state
                // objects it also receives keep their identity, so they need no key.
                boolean verifyChanged = (dirtyWithoutTheme & 0x70) == 32;
                Object cachedVerify = composer.G();
                if (verifyChanged || cachedVerify == empty) {
                    cachedVerify = new AudioRouteToggle(onVerify, (app.state.t0_2) verifyingState, (app.state.t0_2) failedState, 0);
                    composer.h0(cachedVerify);
                }
                q8.a_2 onClick = (q8.a_2) cachedVerify;
                composer.s(false);
                androidx.compose.material3.y0_2.a(onClick, buttonModifier, enabled, buttonShape, buttonColors, null,
                        null, null, null,
                        q0.f_2.b(composer, 689948282, new KeyVerifyButtonContent(verifyingState, 0, currentTheme)), composer,
                        805306368, 480);
                composer.s(false);
            } else {
                composer.V(1969795525);
                composer.s(false);
            }
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, gap));
            usedTheme = currentTheme;
            // The cancel button's flags carry the onCancel bits through dirtyWithoutTheme >> 6 &
            // 0xe: 256 becomes 4 and 128 becomes 2. Its label comes from ActionDispatcher with the
            // same theme.
            androidx.compose.material3.y0_2.j(onCancel, null, false, null, null, null, null,
                    q0.f_2.b(composer, 1401633024, new ActionDispatcher(0, usedTheme)), composer,
                    dirtyWithoutTheme >> 6 & 0xe | 0x30000000, 510);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // On the skip path usedTheme is the theme argument as given. On the body path it is
            // currentTheme, which may be the fresh default.
            scope.d = new SuspendDispatchLambda(attemptsLeft, app.function.Action.of(onVerify), app.function.Action.of(onCancel), usedTheme, changed);
        }
    }

    /**
     * Static full-screen message with a symbol, a bold title saying the app is no longer valid, a
     * line saying it was disabled for security reasons, and advice to uninstall and reinstall.
     * Like showVerifyingScreen, it skips only when changed == 0 and composer.E() is true.
     */
    public static final void showAppDisabledScreen(int changed, i0.p_2 composer) {
        Integer zero = 0;
        composer.W(-1986290443);
        if (changed == 0 && composer.E()) {
            composer.Q();
        } else {
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.c, z0.p_2.b,
                    z0.c0_2.a);
            u0.d center = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setPolicy = o1.i_2.f;
            i0.q_2.S(composer, boxPolicy, setPolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, boxLocals, setLocals);
            o1.h_2 setHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
            u0.b_2 centerHorizontally = u0.a_2.r;
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(u.i_2.c, centerHorizontally, composer);
            composer.V(-1323940314);
            int columnHash = composer.O;
            q0.d columnLocals = composer.n();
            u0.j_2 modifier = u0.j_2.b;
            q0.b_2 columnContent = zc.b(modifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, columnPolicy, setPolicy);
            i0.q_2.S(composer, columnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                p.a_2.p(columnHash, composer, columnHash, setHash);
            }
            i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);
            long iconSize = ab.b(64);
            androidx.compose.material3.f6.b("\u26a0\ufe0f", null, z0.p_2.g, iconSize, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3462, 0, 131058);
            long titleSize = i0.z0_2.a(modifier, 16, composer, 24);
            z1.k_2 bold = z1.k_2.k;
            androidx.compose.material3.f6.b("应用已失效", null, z0.p_2.f, titleSize, bold, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 200070, 0, 131026);
            long reasonSize = i0.z0_2.a(modifier, 8, composer, 14);
            long messageColor = z0.p_2.d;
            androidx.compose.material3.f6.b("由于安全原因，此应用已被禁用", null, messageColor, reasonSize, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            long adviceSize = i0.z0_2.a(modifier, 24, composer, 12);
            // The advice colour is derived from messageColor through z0.p_2.b with 0.7.
            androidx.compose.material3.f6.b("如需继续使用，请卸载并重新安装", null, z0.p_2.b(0.7F, messageColor), adviceSize,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // The same IndexedAction class is used as in showVerifyingScreen, with 23 in place of
            // 24.
            scope.d = new IndexedAction(changed, 23);
        }
    }

    /**
     * Full-screen box hosting material3.p_2.b. The host gets a cached dismiss callback, content
     * built by ComposeContent around onConfirm, the StateKeys.indexedAction13 and indexedAction14
     * slots, and three colours. backgroundColor repeats the box's own colour value.
     */
    public static final void showBlockingDialog(q8.a_2 onConfirm, i0.p_2 composer, int changed) {
        composer.W(384434785);
        // The skip test is the same as in showRestrictedModeNotice. With changed = 8 from a
        // caller, a false composer.h(onConfirm) gives 10 & 3 = 2.
        if (((changed | (composer.h(onConfirm) ? 4 : 2)) & 3) == 2 && composer.E()) {
            composer.Q();
        } else {
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.c,
                    z0.c0_2.c(4282998393L), z0.c0_2.a);
            u0.d center = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, boxPolicy, o1.i_2.f);
            i0.q_2.S(composer, boxLocals, o1.i_2.e);
            o1.h_2 setHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            p.a_2.q(0, boxContent, new i0.o1_2(composer), composer, 2058660585);
            long backgroundColor = z0.c0_2.c(4282998393L);
            long titleColor = z0.p_2.f;
            long textColor = z0.c0_2.c(4293587711L);
            composer.V(1849434622);
            Object cachedDismiss = composer.G();
            if (cachedDismiss == i0.k_2.a) {
                // PlatformKeyTask(1) takes nothing from this call's arguments, so nothing would
                // ever require rebuilding it, and it is cached without keys.
                cachedDismiss = new PlatformKeyTask(1);
                composer.h0(cachedDismiss);
            }
            q8.a_2 onDismiss = (q8.a_2) cachedDismiss;
            composer.s(false);
            androidx.compose.material3.p_2.b(onDismiss,
                    q0.f_2.b(composer, -831724769, new ComposeContent(functions.Action.of(onConfirm), 0)), null, null,
                    StateKeys.indexedAction13, StateKeys.indexedAction14, null, backgroundColor, 0L, titleColor, textColor,
                    0.0F, null, composer, 102432822, 54, 12956);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // The update object wraps onConfirm the same way as the content above, but with
            // changed and 1 in place of 0.
            scope.d = new ComposeContent(functions.Action.of(onConfirm), changed, 1);
        }
    }

    /**
     * Screen shown when free usage time is used up. It shows an icon, a bold title asking to buy a
     * membership, a remaining-time line, an optional usageStatus.message, then three full-width
     * buttons: recharge in the accent colour, the secondary action, and refresh, which is disabled
     * while busy is true.
     */
    public static final void showUsageExhaustedScreen(UserUsageDisplayStatus usageStatus, boolean busy, q8.a_2 onRefresh,
            q8.a_2 onSecondaryAction, q8.a_2 onRecharge, i0.p_2 composer, int changed) {
        // usageStatus is dereferenced here before any other step, so a null usageStatus fails at
        // this point.
        String notice = usageStatus.message;
        Integer zero = 0;
        composer.W(-1401730972);
        // Bit pairs: usageStatus 4/2, busy 32/16, onRefresh 256/128 and onRecharge 16384/8192. No
        // comparison is made for onSecondaryAction. The skip test 0x2493 == 9362 needs bits 2, 16,
        // 128, 1024 and 8192 set with bit 1 clear, and bit 1024 here can only come from changed.
        int dirty = changed | (composer.f(usageStatus) ? 4 : 2) | (composer.g(busy) ? 32 : 16)
                | (composer.h(onRefresh) ? 256 : 128) | (composer.h(onRecharge) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.Q();
        } else {
            Integer remainingDays = usageStatus.remainingDays;
            String remaining = "0天";
            // A null, zero or negative remainingDays all show "0天". A positive value such as 5
            // gives "5天".
            if (remainingDays != null && remainingDays.intValue() > 0) {
                remaining = remainingDays + "天";
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize,
                    ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).a(), z0.c0_2.a);
            u0.d center = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setPolicy = o1.i_2.f;
            i0.q_2.S(composer, boxPolicy, setPolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, boxLocals, setLocals);
            o1.h_2 setHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
            u0.j_2 modifier = u0.j_2.b;
            u0.m_2 fullWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            float padding = 24;
            u0.m_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, padding);
            u0.b_2 centerHorizontally = u0.a_2.r;
            u.c_2 centerVertically = u.i_2.d;
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(centerVertically, centerHorizontally, composer);
            composer.V(-1323940314);
            int columnHash = composer.O;
            q0.d columnLocals = composer.n();
            q0.b_2 columnContent = zc.b(columnModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, columnPolicy, setPolicy);
            i0.q_2.S(composer, columnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                p.a_2.p(columnHash, composer, columnHash, setHash);
            }
            columnContent.z(new i0.o1_2(composer), composer, zero);
            composer.V(2058660585);
            d1.f_2 icon = p9_2.a();
            long accent = ColorPalette.darkBlue;
            androidx.compose.material3.b2_2.b(icon, null, androidx.compose.foundation.layout.d.l(modifier, 64), accent,
                    composer, 432, 0);
            long titleSize = i0.z0_2.a(modifier, 18, composer, 20);
            z1.k_2 bold = z1.k_2.k;
            androidx.compose.material3.f6.b("免费使用时长已用完，请充值会员后继续享受服务", null,
                    ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).c(), titleSize, bold, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, 10));
            // The remaining text is prefixed with a label meaning current remaining time.
            String remainingText = "当前剩余时长：".concat(remaining);
            long remainingSize = ab.b(16);
            androidx.compose.material3.f6.b(remainingText, null,
                    ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).c(), remainingSize, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The message line appears only when z8.f_2.A returns false for notice, which was read
            // before the group started.
            if (!z8.f_2.A(notice)) {
                composer.V(-944272598);
                long noticeSize = i0.z0_2.a(modifier, 8, composer, 14);
                androidx.compose.material3.f6.b(notice, null, ColorPalette.gray, noticeSize, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            } else {
                composer.V(-1348191934);
            }
            composer.s(false);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, padding));
            // The recharge button colours start from the accent, with the other three colour slots
            // passed as 0.
            androidx.compose.material3.u_2 rechargeColors = androidx.compose.material3.v_2.a(accent, 0L, 0L, 0L,
                    composer, 14);
            float gap = 12;
            a0.d rechargeShape = a0.e_2.b(gap);
            // The recharge flags carry the onRecharge bits through dirty >> 12 & 0xe: 16384
            // becomes 4 and 8192 becomes 2.
            androidx.compose.material3.y0_2.a(onRecharge, androidx.compose.foundation.layout.d.d(modifier, 1.0F), false,
                    rechargeShape, rechargeColors, null, null, null, null, StateKeys.dialogButton10, composer,
                    dirty >> 12 & 0xe | 0x30000030, 484);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, gap));
            a0.d secondaryShape = a0.e_2.b(gap);
            // The secondary button uses fixed flags, with no bits taken from dirty, because no
            // comparison was made for onSecondaryAction.
            androidx.compose.material3.y0_2.i(onSecondaryAction, androidx.compose.foundation.layout.d.d(modifier, 1.0F),
                    false, secondaryShape, null, null, null, null, StateKeys.dialogButton7, composer,
                    805306422, 500);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(modifier, gap));
            a0.d refreshShape = a0.e_2.b(gap);
            // Refresh is enabled only when busy is false. ActionLabelContent receives busy, and
            // the flags carry the onRefresh bits: 256 >> 6 & 0xe = 4.
            androidx.compose.material3.y0_2.i(onRefresh, androidx.compose.foundation.layout.d.d(modifier, 1.0F), !busy,
                    refreshShape, null, null, null, null,
                    q0.f_2.b(composer, 1312722505, new ActionLabelContent(0, busy)), composer,
                    dirty >> 6 & 0xe | 0x30000030, 496);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // The update object keeps all five arguments and the caller's changed.
            scope.d = new MeetingInfoContent(usageStatus, busy, onRefresh, onSecondaryAction, onRecharge,
                    changed);
        }
    }

    public static final void showDeviceStatusBannerDefault(DeviceRiskResult riskResult, q8.a_2 onAction,
            i0.p_2 composer) {
        // Passes changed = 8. Bit 8 lies outside the 0x13 mask, so the skip decision rests only on
        // the two comparisons, as traced in showDeviceStatusBanner.
        showDeviceStatusBanner(riskResult, onAction, composer, 8);
    }

    public static final void showRestrictedModeNoticeDefault(DeviceRiskResult riskResult, i0.p_2 composer) {
        // Passes changed = 8. Bit 8 lies outside the low two bits the skip test reads.
        showRestrictedModeNotice(riskResult, composer, 8);
    }

    public static final void showVerifyingScreenDefault(i0.p_2 composer) {
        // Passes changed = 0, which is the one value that lets showVerifyingScreen skip when
        // composer.E() is true.
        showVerifyingScreen(0, composer);
    }

    public static final void showKeyVerification(int attemptsLeft, q8.a_2 onVerify, q8.a_2 onCancel, i0.p_2 composer) {
        // Passes a null theme with changed = 0. Bit 0 is clear, so showKeyVerificationScreen
        // always builds a default KeyVerifyTheme.
        showKeyVerificationScreen(attemptsLeft, onVerify, onCancel, null, composer, 0);
    }

    public static final String sanitizeServerAddress(String address) {
        String host = extractHost(address);
        if (isValidEndpoint(host)) {
            return host;
        }
        return "";
    }

    // Strips the scheme, any path and trailing colons, and normalizes full-width characters.
    public static final String extractHost(String address) {
        String trimmed = z8.f_2.R(address).toString();
        Pattern schemePattern = Pattern.compile("^(?i)(ws|wss|http|https)://");
        String withoutScheme = schemePattern.matcher(trimmed).replaceFirst("");
        int slash = z8.f_2.x(withoutScheme, '/', 0, 6);
        if (slash >= 0) {
            withoutScheme = withoutScheme.substring(0, slash);
        }
        // Normalization runs after the scheme and path removal, so only the host part is rewritten
        // to digits, dots and colons.
        String host = z8.f_2.R(normalizeFullWidth(withoutScheme)).toString();
        while (z8.m_2.k(host, ":", false)) {
            host = z8.f_2.F(host, ":");
        }
        return host;
    }

    /**
     * Accepts text only when endpointPattern.a accepts it, z8.f_2.L splits it into two parts on
     * ':', the first part splits into four on '.', each octet lies from 0 to 255, and the port
     * lies from 1 to 65535. Every other path ends at the final return false.
     */
    public static final boolean isValidEndpoint(String address) {
        if (endpointPattern.a(address)) {
            List parts = z8.f_2.L(address, new String[]{":"}, 0, 6);
            if (parts.size() == 2) {
                String ip = (String) parts.get(0);
                String port = (String) parts.get(1);
                List octets = z8.f_2.L(ip, new String[]{"."}, 0, 6);
                if (octets.size() == 4) {
                    if (!octets.isEmpty()) {
                        for (String octet : (List<String>) octets) {
                            // Integer.parseInt is reached only after z8.m_2.m returned non-null
                            // for the octet. "256" fits the three-digit group but fails value <
                            // 256, while "010" parses to 10 and is accepted.
                            if (!z8.f_2.A(octet) && z8.m_2.m(octet) != null) {
                                int value = Integer.parseInt(octet);
                                if (value >= 0 && value < 256) {
                                    continue;
                                }
                            }
                            return false;
                        }
                    }
                    // The pattern allows up to five port digits, so this range test is what
                    // rejects 0, 65536 and 99999.
                    Integer portNumber = z8.m_2.m(port);
                    if (portNumber != null) {
                        int portValue = portNumber;
                        if (1 <= portValue && portValue < 65536) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // Maps full-width digits and punctuation to ASCII, then keeps only digits, dots and colons.
    public static final String normalizeFullWidth(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if ('\uff10' <= ch && ch < '\uff1a') {
                ch = (char) (ch - 65248);
            } else if (ch == '\uff1a') {
                ch = ':';
            } else if (ch == '\u3002' || ch == '\uff0e' || ch == '\uff61') {
                ch = '.';
            } else if (ch == '\uff0d') {
                ch = '-';
            } else if (ch == '\u3000') {
                ch = ' ';
            }
            builder.append(ch);
        }
        String normalized = builder.toString();
        Pattern whitespacePattern = Pattern.compile("\\s+");
        String compact = whitespacePattern.matcher(normalized).replaceAll("");
        StringBuilder filtered = new StringBuilder();
        for (int i = 0; i < compact.length(); i++) {
            char ch = compact.charAt(i);
            // Character.isDigit accepts any Unicode decimal digit, so digits from other scripts
            // pass unchanged. Everything except digits, '.' and ':' is dropped. For example,
            // '１９２．１６８：80abc' becomes 192.168:80.
            if (Character.isDigit(ch) || ch == '.' || ch == ':') {
                filtered.append(ch);
            }
        }
        return filtered.toString();
    }

    /**
     * Puts a sanitized address first, drops other entries equal to it under z8.m_2.e, passes the
     * result through d8.n_2.J with 8, writes it to server_address_history and returns it. When
     * z8.f_2.A accepts the sanitized text, the preferences are untouched and the same history
     * instance is returned.
     */
    public static final List<String> saveServerHistory(SharedPreferences preferences, String address, List<String> history) {
        String sanitized = sanitizeServerAddress(address);
        if (z8.f_2.A(sanitized)) {
            return history;
        }
        List first = d8.o_2.e(sanitized);
        ArrayList others = new ArrayList<>();
        Iterator iterator = history.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (!z8.m_2.e((String) entry, sanitized)) {
                others.add(entry);
            }
        }
        List updated = d8.n_2.J(8, d8.n_2.F(first, others));
        // The list is joined with the same newline that showServerLoginScreen splits on, under the
        // same key. apply() queues the write without blocking, and the returned list is available
        // to the caller at once.
        preferences.edit().putString("server_address_history", d8.n_2.B(updated, "\n", null, null, null, 62)).apply();
        return updated;
    }
}
