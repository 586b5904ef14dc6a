/*
 * Supplies a two-argument callback, B, whose behaviour is chosen by the branch number that the
 * constructor fixes. Branch 0 takes a String and a Boolean and, when a meeting with an id is
 * selected, passes a ShareRevokeSuspend to a9.y_2.n on the stored f9.d scope. The other branches
 * take an i0.p_2 and an Integer and emit androidx.compose content: a padded block holding a
 * BackgroundSettingsPanel, two single-handler calls backed by a GroupTask, and a column with a
 * text value, a CallType choice, two DatePickerTask triggers and a member picker. The four
 * constructors fill the same eight fields in different orders, so B's casts only succeed when the
 * branch matches the constructor that filled them. The shared i0.t0_2 states are handed to the
 * handler objects that B builds.
 */
package app.call;

import android.content.Context;

import com.secure.messenger.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.meeting.MeetingDetail;
import app.chat.ui.ab;
import app.chat.ui.oe;
import app.chat.ui.we;
import app.chat.ui.zc;
import app.call2.BackgroundSettingsPanel;
import app.chat.ChatDialogContent;
import app.chat.ComposableLambdaKeys;
import app.chat.DatePickerTask;
import app.chat.GroupTask;
import app.chat.MemberSelectionToggle;
import app.chat.ParticipantToggle;
import app.chat.StateUpdater;
import app.theme.ColorPalette;

/**
 * The class exposes its behaviour only through B; each instance is bound at construction to one
 * case and keeps the objects that case needs.
 */
public final class MeetingContentLambda implements q8.e_2 {
    /**
     * B switches on this value. The first, third and fourth constructors fix it to 0, 2 and 1,
     * while the second constructor takes it from its last argument. Any value outside 0–3 falls to
     * the default case.
     */
    public final int branch;

    public final Object fourthState;
    public final Object host;
    public final Object extra;
    /**
     * This is the only slot that every constructor fills with an i0.t0_2. Branch 0 reads a
     * MeetingDetail from it and branch 3 reads the field's String, while branches 1, 2 and the
     * default pass it straight on to another object.
     */
    public final i0.t0_2 selectedState;

    /**
     * What these slots hold depends on the constructor. For example, owner is the f9.d scope in
     * branch 0, a Context in branches 1 to 3 and a MessageManager in the default case, so read the
     * matching constructor before changing a cast in B.
     */
    public final Object owner;
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;

    /**
     * Builds branch 0 with the MainActivity in host and function1 in extra, which is the layout
     * case 0 casts back.
     */
    public MeetingContentLambda(f9.d coroutinescope, i0.t0_2 mutablestate, MainActivity mainactivity, i0.t0_2 mutablestate_1, i0.t0_2 mutablestate_2, i0.t0_2 mutablestate_3, i0.t0_2 mutablestate_4, q8.c_2 function1) {
        this.branch = 0;
        this.owner = coroutinescope;
        this.selectedState = mutablestate;
        this.host = mainactivity;
        this.firstState = mutablestate_1;
        this.secondState = mutablestate_2;
        this.thirdState = mutablestate_3;
        this.fourthState = mutablestate_4;
        this.extra = function1;
    }

    /**
     * The caller picks the branch here. Case 3 expects owner, host and extra to be a Context, an
     * ArrayList of GroupMember and a Context. The default case expects a MessageManager, a String
     * and an i0.t0_2. A mismatch only surfaces as a ClassCastException when B runs.
     */
    public MeetingContentLambda(Object obj, Serializable serializable, i0.t0_2 mutablestate, i0.t0_2 mutablestate_1, i0.t0_2 mutablestate_2, i0.t0_2 mutablestate_3, i0.t0_2 mutablestate_4, Object obj2, int i) {
        this.branch = i;
        this.owner = obj;
        this.host = serializable;
        this.selectedState = mutablestate;
        this.firstState = mutablestate_1;
        this.secondState = mutablestate_2;
        this.thirdState = mutablestate_3;
        this.fourthState = mutablestate_4;
        this.extra = obj2;
    }

    /**
     * Builds branch 2: the Context goes in owner, the q8.g value in host and the String in extra.
     * All three are also the keys that decide when the GroupTask is rebuilt.
     */
    public MeetingContentLambda(Context context, q8.g function, String string, i0.t0_2 mutablestate, i0.t0_2 mutablestate_1, i0.t0_2 mutablestate_2, i0.t0_2 mutablestate_3, i0.t0_2 mutablestate_4) {
        this.branch = 2;
        this.owner = context;
        this.host = function;
        this.extra = string;
        this.selectedState = mutablestate;
        this.firstState = mutablestate_1;
        this.secondState = mutablestate_2;
        this.thirdState = mutablestate_3;
        this.fourthState = mutablestate_4;
    }

    /**
     * Builds branch 1, whose order differs from the other constructors: function1 goes in extra,
     * the action in host, the two b.i_2 values in firstState and secondState, and the List and Map
     * in thirdState and fourthState.
     */
    public MeetingContentLambda(q8.c_2 function1, Context context, b.i_2 mutablestate, b.i_2 mutablestate_1, List list, Map map, q8.a_2 action, i0.t0_2 mutablestate_2) {
        this.branch = 1;
        this.extra = function1;
        this.owner = context;
        this.firstState = mutablestate;
        this.secondState = mutablestate_1;
        this.thirdState = list;
        this.fourthState = map;
        this.host = action;
        this.selectedState = mutablestate_2;
    }

    @Override
    public final Object B(Object object, Object object2) {
        // Every case returns this value, whether or not it drew or launched anything.
        kotlin.Unit unit = c8.j_2.a;
        // G() results are compared with this marker so that a handler object is built the first
        // time, when nothing has been stored yet.
        i0.o0_2 empty = i0.k_2.a;
        switch (this.branch) {
            case 0: {
                f9.d coroutinescope = (f9.d) this.owner;
                MainActivity mainactivity = (MainActivity) this.host;
                i0.t0_2 mutablestate = (i0.t0_2) this.firstState;
                i0.t0_2 mutablestate_1 = (i0.t0_2) this.secondState;
                i0.t0_2 mutablestate_2 = (i0.t0_2) this.thirdState;
                i0.t0_2 mutablestate_3 = (i0.t0_2) this.fourthState;
                q8.c_2 function1 = (q8.c_2) this.extra;
                // Branch 0 is the only case whose arguments are not an i0.p_2 and a layout
                // Integer. Any other argument types throw at these casts.
                String string = (String) object;
                boolean booleanValue = ((Boolean) object2).booleanValue();
                String[] strArr = MainActivity.PERMISSIONS;
                i0.t0_2 detailState = this.selectedState;
                MeetingDetail detail = (MeetingDetail) detailState.getValue();
                // Nothing is launched when no detail is selected or when its meeting has no id;
                // unit is still returned.
                if (detail != null) {
                    String meetingId = detail.meeting.meetingId;
                    if (meetingId != null) {
                        MeetingDetail detail1 = (MeetingDetail) detailState.getValue();
                        MeetingDetail detail2 = (MeetingDetail) detailState.getValue();
                        MeetingDetail detail3 = (MeetingDetail) detailState.getValue();
                        // ShareRevokeSuspend receives the activity, the id, the String, the flag,
                        // the detail state itself, the other four states and function1. It is
                        // passed to a9.y_2.n together with the stored scope, null and 3.
                        a9.y_2.n(coroutinescope, null, new ShareRevokeSuspend(mainactivity, meetingId, string, booleanValue, detailState, mutablestate, mutablestate_1, mutablestate_2, mutablestate_3, function1, null), 3);
                    }
                }
                return unit;
            }
            case 1: {
                q8.c_2 function1 = (q8.c_2) this.extra;
                Context context = (Context) this.owner;
                b.i_2 mutablestate = (b.i_2) this.firstState;
                b.i_2 mutablestate_1 = (b.i_2) this.secondState;
                List list = (List) this.thirdState;
                Map map = (Map) this.fourthState;
                q8.a_2 action = (q8.a_2) this.host;
                i0.p_2 composer = (i0.p_2) object;
                // Content is skipped through Q() only when the low two bits of the Integer equal 2
                // and E() returns true. For example, 2 and 6 pass the mask (6 & 3 = 2), while 0, 1
                // and 3 always reach the else branch.
                if ((((Integer) object2).intValue() & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    // The modifier spans the full width and then gets 16 units from a_2.j on every
                    // side; the same 16 also goes to a0.e_2.b for the shape argument.
                    u0.m_2 modifier = androidx.compose.foundation.layout.d.d(u0.j_2.b, 1.0F);
                    float padding = 16;
                    // The content is a BackgroundSettingsPanel built from every stored value. The
                    // b.i_2 states are cast to results.ImageCallback, the action is wrapped by
                    // functions.Action.of, and the color comes from the theme's j() value through
                    // y0_2.l.
                    androidx.compose.material3.y0_2.b(androidx.compose.foundation.layout.a_2.j(modifier, padding),
                            a0.e_2.b(padding),
                            androidx.compose.material3.y0_2.l(((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).j(), composer, 0, 14),
                            null,
                            q0.f_2.b(composer, -1395179722, new BackgroundSettingsPanel(function1, context, (results.ImageCallback) mutablestate, (results.ImageCallback) mutablestate_1, list, map, functions.Action.of(action), (app.state.MutableState) this.selectedState)),
                            composer, 196614, 24);
                }
                return unit;
            }
            case 2: {
                Context context2 = (Context) this.owner;
                q8.g function = (q8.g) this.host;
                String extraString = (String) this.extra;
                i0.t0_2 mutablestate_1 = (i0.t0_2) this.firstState;
                i0.t0_2 mutablestate_2 = (i0.t0_2) this.secondState;
                i0.t0_2 mutablestate_3 = (i0.t0_2) this.thirdState;
                i0.t0_2 mutablestate_4 = (i0.t0_2) this.fourthState;
                i0.p_2 composer2 = (i0.p_2) object;
                if ((((Integer) object2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.Q();
                } else {
                    // V(-1224400529) opens the region that s(false) closes two statements later;
                    // the stored GroupTask is read and written between them.
                    composer2.V(-1224400529);
                    // Non-short-circuit | makes all three checks run. A change in the context, the
                    // function or the string forces a new GroupTask.
                    boolean changed = composer2.h(context2) | composer2.f(function) | composer2.f(extraString);
                    Object remembered = composer2.G();
                    if (changed || remembered == empty) {
                        // The five states are passed in but are not keys, so a different state
                        // object on its own does not replace a stored task.
                        remembered = new GroupTask(context2, function, extraString, (app.state.t0_2) this.selectedState, (app.state.t0_2) mutablestate_1, (app.state.t0_2) mutablestate_2, (app.state.t0_2) mutablestate_3, (app.state.t0_2) mutablestate_4);
                        composer2.h0(remembered);
                    }
                    q8.a_2 action = (q8.a_2) remembered;
                    composer2.s(false);
                    // The stored task is the handler and CallLabels.groupActionLabel is the
                    // content; every other optional argument is left at null or false.
                    androidx.compose.material3.y0_2.i(action, null, false, null, null, null, null, null, CallLabels.groupActionLabel, composer2, 805306368, 510);
                }
                return unit;
            }
            // Branch 3 builds a column containing a text field, a row with two CallType choices,
            // two date triggers, two gray labels and one row per GroupMember. owner and extra are
            // both Contexts: the date triggers use the first and the member rows use the second.
            case 3: {
                Context context3 = (Context) this.owner;
                ArrayList list2 = (ArrayList) this.host;
                i0.t0_2 mutablestate = (i0.t0_2) this.firstState;
                i0.t0_2 mutablestate_6 = (i0.t0_2) this.secondState;
                i0.t0_2 mutablestate_7 = (i0.t0_2) this.thirdState;
                i0.t0_2 mutablestate_8 = (i0.t0_2) this.fourthState;
                Context memberContext = (Context) this.extra;
                i0.p_2 composer3 = (i0.p_2) object;
                // zero is the value passed to each i0.z0_2.y call that starts the content of a
                // container.
                int intValue = ((Integer) object2).intValue();
                Integer zero = 0;
                if ((intValue & 3) == 2 && composer3.E()) {
                    composer3.Q();
                } else {
                    u0.j_2 companion = u0.j_2.b;
                    // The column spans the full width, gets 0 and 420 as bounds through
                    // layout.d.h, and is then wrapped by we.c with we.b's result. Its children are
                    // spaced 12 units apart.
                    u0.m_2 columnModifier = we.c(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(companion, 1.0F), 0.0F, 420, 1), we.b(composer3));
                    float spacing = 12;
                    u.f_2 columnArrangement = u.i_2.h(spacing);
                    composer3.V(-483455358);
                    m1.c0_2 columnPolicy = u.s_2.a(columnArrangement, u0.a_2.q, composer3);
                    composer3.V(-1323940314);
                    int compositeKey = composer3.O;
                    q0.d applier = composer3.n();
                    o1.n_2 factory = o1.i_2.b;
                    q0.b_2 composableLambda = zc.b(columnModifier);
                    // This is the node sequence used for every container here: Y(), then
                    // m(factory) when N is set or j0() otherwise, then the measure policy and
                    // local map are set through i0.q_2.S. The row and each member row repeat it.
                    composer3.Y();
                    if (composer3.N) {
                        composer3.m(factory);
                    } else {
                        composer3.j0();
                    }
                    o1.h_2 setMeasurePolicy = o1.i_2.f;
                    i0.q_2.S(composer3, columnPolicy, setMeasurePolicy);
                    o1.h_2 setLocalMap = o1.i_2.e;
                    i0.q_2.S(composer3, applier, setLocalMap);
                    o1.h_2 composeuinodesetter = o1.i_2.i;
                    // p.a_2.p records the composite key only when N is set or G() no longer yields
                    // the same key.
                    if (composer3.N || !r8.h_2.a(composer3.G(), Integer.valueOf(compositeKey))) {
                        p.a_2.p(compositeKey, composer3, compositeKey, composeuinodesetter);
                    }
                    i0.z0_2.y(composer3, composableLambda, composer3, zero, 2058660585);
                    i0.t0_2 mutablestate_5 = this.selectedState;
                    // The field shows selectedState's String. StateUpdater(8) is created only when
                    // G() yields the empty marker, because this call has no change check.
                    String fieldValue = (String) mutablestate_5.getValue();
                    u0.m_2 fieldModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                    composer3.V(5004770);
                    Object rememberedUpdate = composer3.G();
                    if (rememberedUpdate == empty) {
                        rememberedUpdate = new app.call.StateUpdater(8, mutablestate_5);
                        composer3.h0(rememberedUpdate);
                    }
                    q8.c_2 onValueChange = (q8.c_2) rememberedUpdate;
                    composer3.s(false);
                    androidx.compose.material3.y2_2.a(fieldValue, onValueChange, fieldModifier, false, null, CallLabels.titleFieldLabel, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, null, composer3, 1573296, 12582912, 8257464);
                    // One gray color serves the section heading, the member heading and the count
                    // line.
                    long labelColor = ColorPalette.gray;
                    // A fixed heading drawn in gray at size ab.b(13), above the CallType row.
                    androidx.compose.material3.f6.b("\u4f1a\u8bae\u6a21\u5f0f", null, labelColor, ab.b(13), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131058);
                    u0.m_2 rowModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                    u.f_2 rowArrangement = u.i_2.h(spacing);
                    composer3.V(693286680);
                    // The row spaces its children by the same 12 units and aligns them with
                    // u0.a_2.o. Both choices use u.t0_2.a on the base modifier, so they share the
                    // row's width.
                    m1.c0_2 rowPolicy = u.s0_2.a(rowArrangement, u0.a_2.o, composer3);
                    composer3.V(-1323940314);
                    int rowKey = composer3.O;
                    q0.d rowApplier = composer3.n();
                    q0.b_2 rowLambda = zc.b(rowModifier);
                    composer3.Y();
                    if (composer3.N) {
                        composer3.m(factory);
                    } else {
                        composer3.j0();
                    }
                    i0.q_2.S(composer3, rowPolicy, setMeasurePolicy);
                    i0.q_2.S(composer3, rowApplier, setLocalMap);
                    if (composer3.N || !r8.h_2.a(composer3.G(), Integer.valueOf(rowKey))) {
                        p.a_2.p(rowKey, composer3, rowKey, composeuinodesetter);
                    }
                    i0.z0_2.y(composer3, rowLambda, composer3, zero, 2058660585);
                    u0.m_2 voiceModifier = u.t0_2.a(companion);
                    float borderWidth = 1;
                    // The selected choice gets a 1-unit border in ColorPalette.primary, a primary
                    // container and z0.p_2.f content. The other choice gets an outline border and
                    // the theme's a() and e() colors. For example, a VIDEO state gives the voice
                    // choice an outline border and theme colors.
                    CallType voiceSelection = (CallType) mutablestate.getValue();
                    CallType voice = CallType.VOICE;
                    r.p_2 voiceBorder = oe.a(borderWidth, voiceSelection == voice ? ColorPalette.primary : ColorPalette.outline);
                    a0.d voiceShape = a0.e_2.b(spacing);
                    u.m0_2 buttonDefaults = androidx.compose.material3.v_2.a;
                    long voiceContainer;
                    // Each side of this if opens its own V group and closes it with s(false). In
                    // the unselected side the theme read with k() sits inside that group, so keep
                    // it between V and s.
                    if ((CallType) mutablestate.getValue() == voice) {
                        composer3.V(-1397799438);
                        composer3.s(false);
                        voiceContainer = ColorPalette.primary;
                    } else {
                        composer3.V(-1397798063);
                        voiceContainer = ((androidx.compose.material3.s0_2) composer3.k(androidx.compose.material3.u0_2.a)).a();
                        composer3.s(false);
                    }
                    long voiceContent;
                    if ((CallType) mutablestate.getValue() == voice) {
                        composer3.V(-1397794516);
                        composer3.s(false);
                        voiceContent = z0.p_2.f;
                    } else {
                        composer3.V(-1397793328);
                        voiceContent = ((androidx.compose.material3.s0_2) composer3.k(androidx.compose.material3.u0_2.a)).e();
                        composer3.s(false);
                    }
                    androidx.compose.material3.u_2 voiceColors = androidx.compose.material3.v_2.b(voiceContainer, voiceContent, composer3, 12);
                    composer3.V(5004770);
                    Object rememberedVoice = composer3.G();
                    // StateUpdater(11) and StateUpdater(12) are both bound to the CallType state.
                    // Like the text field's updater, each is created once, when G() yields the
                    // empty marker.
                    if (rememberedVoice == empty) {
                        rememberedVoice = new StateUpdater(11, (app.state.MutableState) mutablestate);
                        composer3.h0(rememberedVoice);
                    }
                    q8.a_2 voiceClick = (q8.a_2) rememberedVoice;
                    composer3.s(false);
                    // The voice choice uses CallLabels.voiceOptionLabel; the block below mirrors
                    // it step by step for VIDEO with videoOptionLabel.
                    androidx.compose.material3.y0_2.i(voiceClick, voiceModifier, false, voiceShape, voiceColors, voiceBorder, null, null, CallLabels.voiceOptionLabel, composer3,
                            805306374, 420);
                    u0.m_2 videoModifier = u.t0_2.a(companion);
                    CallType videoSelection = (CallType) mutablestate.getValue();
                    CallType video = CallType.VIDEO;
                    r.p_2 videoBorder = oe.a(borderWidth, videoSelection == video ? ColorPalette.primary : ColorPalette.outline);
                    a0.d videoShape = a0.e_2.b(spacing);
                    long videoContainer;
                    if ((CallType) mutablestate.getValue() == video) {
                        composer3.V(-1397770222);
                        composer3.s(false);
                        videoContainer = ColorPalette.primary;
                    } else {
                        composer3.V(-1397768847);
                        videoContainer = ((androidx.compose.material3.s0_2) composer3.k(androidx.compose.material3.u0_2.a)).a();
                        composer3.s(false);
                    }
                    long videoContent;
                    if ((CallType) mutablestate.getValue() == video) {
                        composer3.V(-1397765300);
                        composer3.s(false);
                        videoContent = z0.p_2.f;
                    } else {
                        composer3.V(-1397764112);
                        videoContent = ((androidx.compose.material3.s0_2) composer3.k(androidx.compose.material3.u0_2.a)).e();
                        composer3.s(false);
                    }
                    androidx.compose.material3.u_2 videoColors = androidx.compose.material3.v_2.b(videoContainer, videoContent, composer3, 12);
                    composer3.V(5004770);
                    Object rememberedVideo = composer3.G();
                    if (rememberedVideo == empty) {
                        rememberedVideo = new StateUpdater(12, (app.state.MutableState) mutablestate);
                        composer3.h0(rememberedVideo);
                    }
                    q8.a_2 videoClick = (q8.a_2) rememberedVideo;
                    composer3.s(false);
                    androidx.compose.material3.y0_2.i(videoClick, videoModifier, false, videoShape, videoColors, videoBorder, null, null, CallLabels.videoOptionLabel, composer3,
                            805306374, 420);
                    // This p.a_2.t call closes the row opened with V(693286680). The same call
                    // closes each member row inside the loop and the column at the end of the
                    // branch.
                    p.a_2.t(composer3, false, true, false, false);
                    composer3.V(-1633490746);
                    // Both date triggers check only context3 for changes. The last DatePickerTask
                    // argument, 0 for the first trigger and 1 for the second, tells them apart,
                    // and each trigger gets its own state: secondState or thirdState.
                    boolean startChanged = composer3.h(context3);
                    Object rememberedStart = composer3.G();
                    if (startChanged || rememberedStart == empty) {
                        rememberedStart = new DatePickerTask(context3, (app.state.MutableState) mutablestate_6, 0);
                        composer3.h0(rememberedStart);
                    }
                    q8.a_2 startClick = (q8.a_2) rememberedStart;
                    composer3.s(false);
                    // The content is ChatDialogContent(3) over the same state its DatePickerTask
                    // receives; the second trigger pairs ChatDialogContent(4) with thirdState in
                    // the same way.
                    androidx.compose.material3.y0_2.i(startClick, null, false, null, null, null, null, null,
                            q0.f_2.b(composer3, 1576203925, new ChatDialogContent(3, (app.state.MutableState) mutablestate_6)), composer3, 805306368, 510);
                    composer3.V(-1633490746);
                    boolean endChanged = composer3.h(context3);
                    Object rememberedEnd = composer3.G();
                    if (endChanged || rememberedEnd == empty) {
                        rememberedEnd = new DatePickerTask(context3, (app.state.MutableState) mutablestate_7, 1);
                        composer3.h0(rememberedEnd);
                    }
                    q8.a_2 endClick = (q8.a_2) rememberedEnd;
                    composer3.s(false);
                    androidx.compose.material3.y0_2.i(endClick, null, false, null, null, null, null, null,
                            q0.f_2.b(composer3, -537304948, new ChatDialogContent(4, (app.state.MutableState) mutablestate_7)), composer3, 805306368, 510);
                    // A fixed heading is followed by a size-12 count equal to fourthState's Set
                    // size plus one; for example, two selected ids show 3.
                    androidx.compose.material3.f6.b("\u53c2\u4f1a\u6210\u5458", null, labelColor, ab.b(13), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131058);
                    // the host is counted in addition to the selected members
                    androidx.compose.material3.f6.b("\u6700\u591a6\u4eba\uff08\u542b\u4e3b\u6301\u4eba\uff09\uff0c\u5f53\u524d\u5df2\u9009 "
                            + (((Set) mutablestate_8.getValue()).size() + 1) + " \u4eba", null, labelColor, ab.b(12), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131058);
                    // An empty candidate list shows one fixed message in default styling in place
                    // of rows. Each outcome has its own V number, -1922519212 or -1922354943, with
                    // a matching s(false).
                    if (list2.isEmpty()) {
                        composer3.V(-1922519212);
                        androidx.compose.material3.f6.b("\u5f53\u524d\u7fa4\u804a\u6682\u65e0\u53ef\u9080\u8bf7\u6210\u5458",
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0,
                                131070);
                        composer3.s(false);
                    } else {
                        composer3.V(-1922354943);
                        // The size is read once and the list is walked by index; each GroupMember
                        // yields one clickable row holding the r0_2.a control and a text.
                        int size = list2.size();
                        int index = 0;
                        while (index < size) {
                            Object item = list2.get(index);
                            index++;
                            GroupMember groupmember = (GroupMember) item;
                            u0.m_2 memberModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                            composer3.V(-1224400529);
                            // The click handler (ParticipantToggle) and the check handler
                            // (MemberSelectionToggle) both check the member and memberContext, and
                            // both receive fourthState and flag 1. A different GroupMember object
                            // at the same position rebuilds both handlers.
                            boolean clickChanged = composer3.f(groupmember) | composer3.h(memberContext);
                            Object rememberedClick = composer3.G();
                            if (clickChanged || rememberedClick == empty) {
                                rememberedClick = new ParticipantToggle(groupmember, memberContext, (app.state.MutableState) mutablestate_8, 1);
                                composer3.h0(rememberedClick);
                            }
                            q8.a_2 memberClick = (q8.a_2) rememberedClick;
                            composer3.s(false);
                            // foundation.a_2.e receives the modifier, false, the row handler and
                            // 7. layout.a_2.l then applies 4 units, and the row's children are
                            // aligned with u0.a_2.p.
                            u0.m_2 clickableModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(memberModifier,
                                    false, memberClick, 7), 0.0F, 4, 1);
                            u0.c_2 verticalAlignment = u0.a_2.p;
                            composer3.V(693286680);
                            m1.c0_2 memberPolicy = u.s0_2.a(u.i_2.a, verticalAlignment, composer3);
                            composer3.V(-1323940314);
                            int memberKey = composer3.O;
                            q0.d memberApplier = composer3.n();
                            o1.n_2 memberFactory = o1.i_2.b;
                            q0.b_2 composableLambda_2 = zc.b(clickableModifier);
                            composer3.Y();
                            if (composer3.N) {
                                composer3.m(memberFactory);
                            } else {
                                composer3.j0();
                            }
                            i0.q_2.S(composer3, memberPolicy, o1.i_2.f);
                            i0.q_2.S(composer3, memberApplier, o1.i_2.e);
                            o1.h_2 composeuinodesetter_2 = o1.i_2.i;
                            if (composer3.N || !r8.h_2.a(composer3.G(), Integer.valueOf(memberKey))) {
                                p.a_2.p(memberKey, composer3, memberKey, composeuinodesetter_2);
                            }
                            i0.z0_2.y(composer3, composableLambda_2, composer3, zero, 2058660585);
                            // Selection is keyed by userId, so two members with the same nickname
                            // are still tracked separately.
                            Set selected = (Set) mutablestate_8.getValue();
                            String str3 = groupmember.userId;
                            String str2 = groupmember.nickname;
                            boolean contains = selected.contains(str3);
                            composer3.V(-1224400529);
                            boolean checkChanged = composer3.f(groupmember) | composer3.h(memberContext);
                            Object rememberedCheck = composer3.G();
                            if (checkChanged || rememberedCheck == empty) {
                                rememberedCheck = new MemberSelectionToggle(groupmember, memberContext, (app.state.MutableState) mutablestate_8, 1);
                                composer3.h0(rememberedCheck);
                            }
                            kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) rememberedCheck;
                            composer3.s(false);
                            androidx.compose.material3.r0_2.a(contains, onCheckedChange, null, false, null, null, composer3, 0, 60);
                            // When z8.f_2.A returns false for the nickname, the text becomes the
                            // nickname followed by the id in parentheses; for example, Kai and u42
                            // give "Kai (u42)". Otherwise the bare userId is shown.
                            if (!z8.f_2.A(str2)) {
                                str3 = str2 + " (" + str3 + ")";
                            }
                            // The text is offset by 8 units through layout.a_2.n; color and size
                            // stay at their defaults.
                            androidx.compose.material3.f6.b(str3,
                                    androidx.compose.foundation.layout.a_2.n(companion, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 131068);
                            p.a_2.t(composer3, false, true, false, false);
                        }
                        // Closes the V(-1922354943) group after the last member row.
                        composer3.s(false);
                    }
                    // Closes the column opened at the start of branch 3, after the CallType row
                    // and every member row have been closed.
                    p.a_2.t(composer3, false, true, false, false);
                }
                return unit;
            }
            // Any branch value other than 0 to 3 reaches this case. owner and host must be a
            // MessageManager and a String, and the remaining six slots must be i0.t0_2 states.
            default: {
                MessageManager messagemanager = (MessageManager) this.owner;
                String str4 = (String) this.host;
                i0.t0_2 mutablestate_11 = (i0.t0_2) this.firstState;
                i0.t0_2 mutablestate_12 = (i0.t0_2) this.secondState;
                i0.t0_2 mutablestate_13 = (i0.t0_2) this.thirdState;
                i0.t0_2 mutablestate_14 = (i0.t0_2) this.fourthState;
                i0.t0_2 mutablestate_15 = (i0.t0_2) this.extra;
                i0.p_2 composer5 = (i0.p_2) object;
                if ((3 & ((Integer) object2).intValue()) == 2 && composer5.E()) {
                    composer5.Q();
                } else {
                    float borderWidth = 1;
                    i0.a2_2 localColors = androidx.compose.material3.u0_2.a;
                    // The border is 1 unit wide in the theme's e() color, the container and
                    // content colors are the theme's a() and e(), and the shape uses 12.
                    r.p_2 border = oe.a(borderWidth, ((androidx.compose.material3.s0_2) composer5.k(localColors)).e());
                    a0.d shape = a0.e_2.b(12);
                    u.m0_2 buttonDefaults = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(((androidx.compose.material3.s0_2) composer5.k(localColors))
                            .a(), ((androidx.compose.material3.s0_2) composer5.k(localColors)).e(), composer5, 12);
                    composer5.V(-1224400529);
                    // Only messagemanager and str4 are checked for changes; the six states are
                    // passed to the task when it is created and do not cause a rebuild on their
                    // own.
                    boolean changed = composer5.h(messagemanager) | composer5.f(str4);
                    Object remembered = composer5.G();
                    if (changed || remembered == empty) {
                        remembered = new GroupTask(messagemanager, str4, (app.state.t0_2) this.selectedState, (app.state.t0_2) mutablestate_11, (app.state.t0_2) mutablestate_12, (app.state.t0_2) mutablestate_13, (app.state.t0_2) mutablestate_14, (app.state.t0_2) mutablestate_15);
                        composer5.h0(remembered);
                    }
                    q8.a_2 action = (q8.a_2) remembered;
                    composer5.s(false);
                    // The stored GroupTask is the handler and CallLabels.messageActionLabel is the
                    // content, drawn with the shape, colors and border built above.
                    androidx.compose.material3.y0_2.i(action, null, false, shape, colors, border, null, null, CallLabels.messageActionLabel, composer5,
                            805306368, 422);
                }
                return unit;
            }
        }
    }
}
