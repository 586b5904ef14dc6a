/*
 * Builds Compose content for chat-background screens, with one object serving three layouts that
 * depend on which constructor made it. Each constructor fixes mode and loads the same ten
 * reference fields with differently typed values. z switches on mode and casts those fields back
 * to the types that constructor stored, so a field's meaning depends on the mode. In mode 1 one
 * settings state held in _blurState is shared: the sliders read it, and the preset list, slider,
 * settings-button and save callbacks all capture it. Callbacks are reused across passes and
 * rebuilt only when a listed input check is true or composer.G() returns the empty marker.
 */
package app.chat;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.material3.f5_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.j5_2;
import androidx.compose.material3.y5;

import app.call.MessageManager;
import app.call.UiActionTask;

import java.util.ArrayList;
import java.util.List;

import app.chat.ui.ab;
import app.chat.ui.ne;
import app.chat.ui.o9_2;
import app.chat.ui.oe;
import app.chat.ui.te;
import app.chat.ui.zc;

import app.chat.ui2.v5_2;

/**
 * 合并的可组合内容
 * mode 0：选择列表卡片
 * mode 1：背景设置页，预览 + 模糊/透明度控制 + 预设背景选择 + 操作按钮
 * mode 2：输入框
 */
public final class BackgroundSettingsContent implements q8.f_2 {

    /**
     * Selects the branch taken in z. Each constructor sets it to 0, 1 or 2, and it cannot change
     * afterwards because the field is final.
     */
    public final int mode;
    /**
     * Read as a List of StorageVolumeData in mode 0, as a Boolean in mode 1 and as a String in
     * mode 2. The value held must match the mode, or the cast or unboxing in z throws.
     */
    public final i0.t0_2 _items;
    public final i0.t0_2 _backgroundBitmap;
    /**
     * Holds a Context in modes 0 and 1 and an f9.d in mode 2. It is typed Object so that one field
     * can carry either.
     */
    public final Object _host;
    public final i0.t0_2 _subtitle;
    /**
     * In mode 1 this holds the app.meeting.ChatBackgroundSettings value that the sliders read and
     * every mode-1 callback captures. In modes 0 and 2 it is only passed on, to
     * SelectionListContent or to CallScreenContinuation and SearchBarContent.
     */
    public final i0.t0_2 _blurState;
    /**
     * Typed Object because mode 1 stores a b.i_2 here while modes 0 and 2 store an i0.t0_2.
     * _cameraLauncher follows the same split.
     */
    public final Object _galleryLauncher;
    public final Object _cameraLauncher;
    /**
     * Mode 1 keeps its q8.a_2 dismiss callback here, and the other modes keep an i0.t0_2. Likewise
     * _settings holds a MessageManager only in mode 1. _pageState holds an i0.t0_2 in mode 0, a
     * q8.c_2 in mode 1 and a MessageManager in mode 2.
     */
    public final Object _onSelect;
    public final Object _settings;
    public final Object _pageState;

    /**
     * Mode 0 constructor. Arguments are stored in declaration order, so blurProgress lands in
     * _subtitle and transparency in _blurState. Case 0 of z forwards those two fields to
     * SelectionListContent in that same order.
     */
    public BackgroundSettingsContent(i0.t0_2 apps, i0.t0_2 maybeBitmap,
                           Context context,
                           i0.t0_2 blurProgress,
                           i0.t0_2 transparency,
                           i0.t0_2 galleryLauncher, i0.t0_2 cameraLauncher,
                           i0.t0_2 refreshTrigger, i0.t0_2 showSubtitle,
                           i0.t0_2 editMode) {
        this.mode = 0;
        this._items = apps;
        this._backgroundBitmap = maybeBitmap;
        this._host = context;
        this._subtitle = blurProgress;
        this._blurState = transparency;
        this._galleryLauncher = galleryLauncher;
        this._cameraLauncher = cameraLauncher;
        this._onSelect = refreshTrigger;
        this._settings = showSubtitle;
        this._pageState = editMode;
    }

    /**
     * Mode 1 constructor. The two b.i_2 launchers and the q8 callbacks are stored as Object and
     * cast back in case 1. loadingState must hold a non-null Boolean and subtitleState a non-null
     * String, because case 1 unboxes the first and calls length() on the second.
     */
    public BackgroundSettingsContent(Context context, b.i_2 galleryLauncher, b.i_2 cameraLauncher, q8.a_2 onDismiss,
                           i0.t0_2 loadingState, i0.t0_2 bitmapState, i0.t0_2 subtitleState,
                           i0.t0_2 settingsState, MessageManager messageManager, q8.c_2 onSave) {
        this.mode = 1;
        this._host = context;
        this._galleryLauncher = galleryLauncher;
        this._cameraLauncher = cameraLauncher;
        this._onSelect = onDismiss;
        this._items = loadingState;
        this._backgroundBitmap = bitmapState;
        this._subtitle = subtitleState;
        this._blurState = settingsState;
        this._settings = messageManager;
        this._pageState = onSave;
    }

    /**
     * Mode 2 constructor. messageManager goes into _pageState and the coroutine scope into _host,
     * and the default case reads them from those two fields.
     */
    public BackgroundSettingsContent(f9.d coroutineScope, i0.t0_2 textState, i0.t0_2 bitmapState,
                           i0.t0_2 subtitleState, i0.t0_2 settingsState,
                           i0.t0_2 galleryLauncher, i0.t0_2 cameraLauncher,
                           i0.t0_2 refreshTrigger, i0.t0_2 showSubtitle,
                           MessageManager messageManager) {
        this.mode = 2;
        this._pageState = messageManager;
        this._host = coroutineScope;
        this._items = textState;
        this._backgroundBitmap = bitmapState;
        this._subtitle = subtitleState;
        this._blurState = settingsState;
        this._galleryLauncher = galleryLauncher;
        this._cameraLauncher = cameraLauncher;
        this._onSelect = refreshTrigger;
        this._settings = showSubtitle;
    }

    /**
     * Called with a scope receiver, a composer and a changed-flags Integer, all three cast per
     * mode. A null receiver fails at its getClass() call with NullPointerException. Every path,
     * including the skip path, returns the same Unit value c8.j_2.a.
     */
    @Override
    public final Object z(Object receiver, Object composerArg, Object changedArg) {
        int mode = this.mode;
        i0.z1_2 itemsState = _items;
        // Marker compared against composer.G() results. A cached callback is built when the
        // returned value is this object, or when one of its listed composer.h or composer.f checks
        // is true.
        i0.o0_2 empty = i0.k_2.a;
        u0.j_2 modifierCompanion = u0.j_2.b;
        kotlin.Unit unit = c8.j_2.a;
        Object settingsRef = this._settings;
        Object selectRef = _onSelect;
        Object cameraRef = this._cameraLauncher;
        Object galleryRef = this._galleryLauncher;
        Object hostRef = this._host;
        Object pageRef = this._pageState;
        // The constructors set only 0, 1 and 2. The default branch serves mode 2 and would also
        // receive any other value.
        switch (mode) {
            case 0:
                {
                    Context context = (Context) hostRef;
                    i0.t0_2 galleryState = (i0.t0_2) galleryRef;
                    i0.t0_2 cameraState = (i0.t0_2) cameraRef;
                    i0.t0_2 selectState = (i0.t0_2) selectRef;
                    i0.t0_2 showSubtitleState = (i0.t0_2) settingsRef;
                    i0.t0_2 editModeState = (i0.t0_2) pageRef;
                    v.b_2 itemScope = (v.b_2) receiver;
                    i0.p_2 composer = (i0.p_2) composerArg;
                    int changedFlags = (Integer) changedArg;
                    itemScope.getClass();
                    // Skip test: the flags are masked with 0x11 and compared with 16. For
                    // changedFlags 16, 16 & 17 is 16, so if composer.E() is also true only
                    // composer.Q() runs. For 17 the masked value is 17, so the card is built.
                    // Cases 1 and default use the same test.
                    if ((changedFlags & 0x11) == 16 && composer.E()) {
                        composer.Q();
                    } else {
                        // The List cast is unchecked, so each element must be a StorageVolumeData
                        // or the cast inside the loop throws.
                        Iterable items = (List) itemsState.getValue();
                        // Keeps only the items whose isAuthorized is true, in list order. An empty
                        // list, or one with no authorized items, gives an empty selection and
                        // hasSelection false.
                        ArrayList selected = new ArrayList<>();
                        for (Object item : items) {
                            if (((StorageVolumeData) item).isAuthorized) {
                                selected.add(item);
                            }
                        }
                        boolean hasSelection = !selected.isEmpty();
                        u0.m_2 fillWidth = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
                        androidx.compose.material3.i0_2 cardElevation = androidx.compose.material3.y0_2.m(2, composer, 62);
                        // The card content is SelectionListContent wrapped through q0.f_2.b with a
                        // fixed key. It receives the filtered list and the flag, plus the
                        // remaining mode-0 fields, with _onSelect, _settings and _pageState cast
                        // to i0.t0_2 first.
                        androidx.compose.material3.y0_2.b(fillWidth, null,
                                androidx.compose.material3.y0_2.l(((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                .j(), composer, 0, 14), cardElevation,
                                q0.f_2.b(composer, -1338574116,
                                new SelectionListContent(hasSelection, selected, _backgroundBitmap, context, _subtitle, _blurState,
                                        galleryState, cameraState, selectState, showSubtitleState, editModeState)),
                                composer, 196614, 18);
                    }
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) hostRef;
                    b.i_2 galleryLauncher = (b.i_2) galleryRef;
                    b.i_2 cameraLauncher = (b.i_2) cameraRef;
                    // These casts must match the mode-1 constructor: launchers to b.i_2, _onSelect
                    // to q8.a_2, _settings to MessageManager and _pageState to q8.c_2.
                    q8.a_2 onDismiss = (q8.a_2) selectRef;
                    MessageManager messageManager = (MessageManager) settingsRef;
                    q8.c_2 onSave = (q8.c_2) pageRef;
                    u.t_2 columnScope = (u.t_2) receiver;
                    i0.p_2 composer = (i0.p_2) composerArg;
                    int changedFlags = (Integer) changedArg;
                    // One boxed zero shared by the repeated i0.z0_2.y calls and the
                    // placeholderContent.z call below.
                    Integer zero = 0;
                    columnScope.getClass();
                    if ((changedFlags & 0x11) == 16 && composer.E()) {
                        composer.Q();
                    } else {
                        u0.j_2 companion = u0.j_2.b;
                        u0.m_2 fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                        float largeGap = 16;
                        u0.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, largeGap);
                        // Outer column setup. The same sequence recurs for the header row, preview
                        // box, placeholder column and action row. It makes a composer.V call,
                        // builds a measure policy, reads composer.O and composer.n(), applies zc.b
                        // to the modifier and calls composer.Y(). It then calls
                        // composer.m(nodeFactory) when composer.N is true, or composer.j0()
                        // otherwise.
                        composer.V(-483455358);
                        u.b_2 topArrangement = u.i_2.c;
                        m1.c0_2 columnPolicy = u.s_2.a(topArrangement, u0.a_2.q, composer);
                        composer.V(-1323940314);
                        int columnKey = composer.O;
                        q0.d columnLocals = composer.n();
                        o1.j_2.d.getClass();
                        o1.n_2 nodeFactory = o1.i_2.b;
                        q0.b_2 columnContent = zc.b(paddedModifier);
                        composer.Y();
                        if (composer.N) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 setMeasurePolicy = o1.i_2.f;
                        // Each S call pairs a value with its o1.i_2 setter. The composite-key
                        // setter below runs only when composer.N is true or r8.h_2.a(composer.G(),
                        // columnKey) is false.
                        i0.q_2.S(composer, columnPolicy, setMeasurePolicy);
                        o1.h_2 setLocals = o1.i_2.e;
                        i0.q_2.S(composer, columnLocals, setLocals);
                        o1.h_2 setCompositeKey = o1.i_2.i;
                        if (composer.N || !r8.h_2.a(composer.G(), columnKey)) {
                            p.a_2.p(columnKey, composer, columnKey, setCompositeKey);
                        }
                        // Hands the column content to i0.z0_2.y with the shared zero. Everything
                        // up to the two final p.a_2.t calls is built inside this column.
                        i0.z0_2.y(composer, columnContent, composer, zero, 2058660585);

                        // 标题行
                        u0.m_2 headerModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                        u.c_2 spaceBetween = u.i_2.f;
                        u0.c_2 centerVertically = u0.a_2.p;
                        // Header row, using a space-between arrangement with vertical centering.
                        // It holds the title text and passes the q8.a_2 dismiss callback to y0_2.g
                        // along with the close icon content.
                        composer.V(693286680);
                        m1.c0_2 headerPolicy = u.s0_2.a(spaceBetween, centerVertically, composer);
                        composer.V(-1323940314);
                        int headerKey = composer.O;
                        q0.d headerLocals = composer.n();
                        q0.b_2 headerContent = zc.b(headerModifier);
                        composer.Y();
                        if (composer.N) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        i0.q_2.S(composer, headerPolicy, setMeasurePolicy);
                        i0.q_2.S(composer, headerLocals, setLocals);
                        if (composer.N || !r8.h_2.a(composer.G(), headerKey)) {
                            p.a_2.p(headerKey, composer, headerKey, setCompositeKey);
                        }
                        i0.z0_2.y(composer, headerContent, composer, zero, 2058660585);
                        // ab.b(18) gives the long size for the title. The same helper is called
                        // with 14 and 12 to size the hint, label and subtitle texts further down.
                        long titleSize = ab.b(18);
                        z1.k_2 titleWeight = z1.k_2.k;
                        f6.b("聊天背景设置", null, androidx.compose.material3.y0_2.p(composer).e(),
                                titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        androidx.compose.material3.y0_2.g(onDismiss, null, false, null, null,
                                app.ui.SettingsLambdas.closeIconContent, composer, 196608, 30);
                        // Matches the header row's setup before the preview section starts. Each
                        // p.a_2.t(composer, false, true, false, false) call in this method follows
                        // one row, box or column sequence, innermost first.
                        p.a_2.t(composer, false, true, false, false);

                        // 预览区域
                        float mediumGap = 12;
                        // mediumGap (12) is used as a spacer height here. It is also the a0.e_2.b
                        // argument for the preview clip and border and for the cancel and save
                        // button shapes.
                        o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(companion, mediumGap));
                        // The preview is full width with height 180. It is clipped by v5_2.a, then
                        // wrapped by ne.a with borderWidth 1 and the p.a_2.d(composer, 0.3F)
                        // color, then given the z0.p_2.b(0.8F, ...) color through
                        // foundation.a_2.a.
                        u0.m_2 previewClip = v5_2.a(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(companion,
                                1.0F), 180), a0.e_2.b(mediumGap));
                        float borderWidth = 1;
                        u0.m_2 previewModifier = androidx.compose.foundation.a_2.a(ne.a(previewClip, borderWidth, p.a_2.d(composer, 0.3F), a0.e_2.b(mediumGap)),
                                z0.p_2.b(0.8F, androidx.compose.material3.y0_2.p(composer).j()), z0.c0_2.a);
                        u0.d center = u0.a_2.j;
                        composer.V(733328855);
                        m1.c0_2 boxPolicy = u.p_2.c(center, false, composer);
                        composer.V(-1323940314);
                        int boxKey = composer.O;
                        q0.d boxLocals = composer.n();
                        q0.b_2 boxContent = zc.b(previewModifier);
                        composer.Y();
                        if (composer.N) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        i0.q_2.S(composer, boxPolicy, setMeasurePolicy);
                        i0.q_2.S(composer, boxLocals, setLocals);
                        if (composer.N || !r8.h_2.a(composer.G(), boxKey)) {
                            p.a_2.p(boxKey, composer, boxKey, setCompositeKey);
                        }
                        i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
                        // Three-way choice: a true flag in _items takes the first branch.
                        // Otherwise a non-null bitmap is shown through te.b. Otherwise the
                        // placeholder icon and text are built. For example, false with a bitmap
                        // present takes the middle branch. A null in _items fails on unboxing.
                        if ((Boolean) itemsState.getValue()) {
                            composer.V(779928227);
                            androidx.compose.material3.i3.a(null, androidx.compose.material3.y0_2.p(composer).e(), 0.0F, 0L,
                                    0, composer, 0, 29);
                            composer.s(false);
                        } else {
                            i0.z1_2 bitmapState = _backgroundBitmap;
                            if ((Bitmap) bitmapState.getValue() != null) {
                                composer.V(780085490);
                                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                                bitmap.getClass();
                                te.b(new z0.d(bitmap), "背景预览",
                                        androidx.compose.foundation.layout.d.c, m1.i_2.a, composer, 25008, 232);
                                composer.s(false);
                            } else {
                                // Placeholder column, centered horizontally. Its content is
                                // invoked directly through placeholderContent.z instead of
                                // i0.z0_2.y, so composer.V(2058660585) is called separately right
                                // after.
                                composer.V(780463287);
                                u0.b_2 centerHorizontally = u0.a_2.r;
                                composer.V(-483455358);
                                m1.c0_2 placeholderPolicy = u.s_2.a(topArrangement, centerHorizontally, composer);
                                composer.V(-1323940314);
                                int placeholderKey = composer.O;
                                q0.d placeholderLocals = composer.n();
                                q0.b_2 placeholderContent = zc.b(companion);
                                composer.Y();
                                if (composer.N) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                i0.q_2.S(composer, placeholderPolicy, setMeasurePolicy);
                                i0.q_2.S(composer, placeholderLocals, setLocals);
                                if (composer.N || !r8.h_2.a(composer.G(), placeholderKey)) {
                                    p.a_2.p(placeholderKey, composer, placeholderKey, setCompositeKey);
                                }
                                placeholderContent.z(new i0.o1_2(composer), composer, zero);
                                composer.V(2058660585);
                                d1.f_2 placeholderIcon = o9_2.a();
                                long iconTint = p.a_2.d(composer, 0.6F);
                                androidx.compose.material3.b2_2.b(placeholderIcon, null,
                                        androidx.compose.foundation.layout.d.l(companion, 48), iconTint, composer, 432, 0);
                                long hintSize = ab.b(14);
                                long hintColor = p.a_2.d(composer, 0.6F);
                                f6.b("默认背景",
                                        androidx.compose.foundation.layout.a_2.n(companion, 0.0F, 8, 0.0F, 0.0F, 13), hintColor, hintSize,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                                // The t call matches the placeholder column's setup. The s(false)
                                // after it balances the composer.V(780463287) that opened this
                                // branch.
                                p.a_2.t(composer, false, true, false, false);
                                composer.s(false);
                            }
                        }
                        // Matches the preview box setup, after whichever of the three branches
                        // ran.
                        p.a_2.t(composer, false, true, false, false);
                        i0.z1_2 subtitleState = _subtitle;
                        // The subtitle text is built only when the string is non-empty, and a null
                        // value fails at length(). Both branches start with composer.V and share
                        // the single composer.s(false) below, so V and s calls stay equal in
                        // number either way.
                        if (((String) subtitleState.getValue()).length() > 0) {
                            composer.V(1865268472);
                            String subtitle = (String) subtitleState.getValue();
                            long subtitleSize = ab.b(12);
                            long subtitleColor = androidx.compose.material3.y0_2.p(composer).b();
                            f6.b(subtitle, androidx.compose.foundation.layout.a_2.n(companion, 0.0F, 8, 0.0F, 0.0F, 13), subtitleColor, subtitleSize,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        } else {
                            // Same key as the disabled-slider branch further down. In both else
                            // branches this is the only call made.
                            composer.V(1854317939);
                        }
                        composer.s(false);

                        // 预设背景
                        long presetTitleSize = i0.z0_2.a(companion, largeGap, composer, 14);
                        // Preset section. The heading size comes from i0.z0_2.a, which also
                        // receives companion and largeGap. smallGap (8) then spaces the heading
                        // from the list and, through u.i_2.h, the list items from each other.
                        f6.b("预设背景", null, androidx.compose.material3.y0_2.p(composer).e(), presetTitleSize, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        float smallGap = 8;
                        o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(companion, smallGap));
                        u.f_2 itemSpacing = u.i_2.h(smallGap);
                        composer.V(-1224400529);
                        // The non-short-circuit | makes all three composer.h calls run on every
                        // pass, whatever the first one returns.
                        boolean launchersChanged = composer.h(context) | composer.h(galleryLauncher) | composer.h(cameraLauncher);
                        Object presetClick = composer.G();
                        i0.t0_2 settingsState = _blurState;
                        // ValueTask with tag 3 captures settingsState, the context and both
                        // launchers. It is rebuilt when any of the three checks is true or
                        // composer.G() returned the empty marker, and the new one is passed to
                        // composer.h0.
                        if (launchersChanged || presetClick == empty) {
                            presetClick = new app.call.ValueTask(3, settingsState, context, galleryLauncher, cameraLauncher);
                            composer.h0(presetClick);
                        }
                        q8.c_2 onPresetClick = (q8.c_2) presetClick;
                        composer.s(false);
                        // This call receives mostly nulls and defaults, plus the 8 spacing and the
                        // ValueTask callback.
                        o5.b0_2.b(null, null, null, itemSpacing, null, null, false, onPresetClick, composer, 24576, 239);

                        // 模糊与透明度
                        if (((app.meeting.ChatBackgroundSettings) settingsState.getValue()).enabled) {
                            // The slider block runs only when settings.enabled is true. Each label
                            // and slider value is read again from settingsState on this pass.
                            composer.V(1868316609);
                            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(companion, largeGap));
                            // The blur label joins the prefix with blurRadius through string
                            // concatenation, while the slider gets the same field converted to
                            // float.
                            String blurLabel = "模糊效果: " + ((app.meeting.ChatBackgroundSettings) settingsState.getValue()).blurRadius;
                            long blurLabelSize = ab.b(14);
                            f6.b(blurLabel, null, androidx.compose.material3.y0_2.p(composer).e(), blurLabelSize, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3072, 0, 131058);
                            float blurValue = ((app.meeting.ChatBackgroundSettings) settingsState.getValue()).blurRadius;
                            // The blur range is 0 to 25 and the transparency range below is 0 to
                            // 100. Both sliders go to q4_2.a with colors built the same way
                            // through f1_2.e.
                            w8.a_2 blurRange = new w8.a_2(0.0F, 25.0F);
                            u0.m_2 blurSliderModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                            androidx.compose.material3.u3_2 blurSliderColors = androidx.compose.material3.f1_2.e(androidx.compose.material3.y0_2.p(composer)
                                    .h(), androidx.compose.material3.y0_2.p(composer).h(), p.a_2.d(composer, 0.3F), composer, 1012);
                            composer.V(5004770);
                            Object blurChange = composer.G();
                            // StateUpdater tag 12 for blur, and tag 11 for transparency, each
                            // capture settingsState. They have no input checks, so each is built
                            // only when composer.G() returns the empty marker and is then passed
                            // to composer.h0.
                            if (blurChange == empty) {
                                blurChange = new app.call.StateUpdater(12, settingsState);
                                composer.h0(blurChange);
                            }
                            q8.c_2 onBlurChange = (q8.c_2) blurChange;
                            composer.s(false);
                            androidx.compose.material3.q4_2.a(blurValue, onBlurChange, blurSliderModifier, false, blurRange, 0, null, blurSliderColors, null, composer, 432,
                                    360);
                            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(companion, smallGap));
                            // The label is formed from the "透明度: " prefix, the opacity value and a
                            // '%' char through p.a_2.j.
                            String transparencyLabel = p.a_2.j(new StringBuilder("透明度: "), ((app.meeting.ChatBackgroundSettings) settingsState.getValue()).opacity,
                                    '%');
                            long transparencyLabelSize = ab.b(14);
                            f6.b(transparencyLabel, null, androidx.compose.material3.y0_2.p(composer).e(), transparencyLabelSize, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3072, 0, 131058);
                            float transparencyValue = ((app.meeting.ChatBackgroundSettings) settingsState.getValue()).opacity;
                            w8.a_2 transparencyRange = new w8.a_2(0.0F, 100.0F);
                            u0.m_2 transparencySliderModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                            androidx.compose.material3.u3_2 transparencySliderColors = androidx.compose.material3.f1_2.e(androidx.compose.material3.y0_2.p(composer)
                                    .h(), androidx.compose.material3.y0_2.p(composer).h(), p.a_2.d(composer, 0.3F), composer, 1012);
                            composer.V(5004770);
                            Object transparencyChange = composer.G();
                            if (transparencyChange == empty) {
                                transparencyChange = new app.call.StateUpdater(11, settingsState);
                                composer.h0(transparencyChange);
                            }
                            q8.c_2 onTransparencyChange = (q8.c_2) transparencyChange;
                            composer.s(false);
                            androidx.compose.material3.q4_2.a(transparencyValue, onTransparencyChange, transparencySliderModifier, false, transparencyRange, 0, null, transparencySliderColors, null, composer, 432,
                                    360);
                        } else {
                            // When settings are disabled both sliders are skipped. This V is
                            // balanced by the composer.s(false) that follows the if/else.
                            composer.V(1854317939);
                        }
                        composer.s(false);
                        o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(companion, largeGap));
                        u0.m_2 settingsButtonModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                        a0.d settingsButtonShape = a0.e_2.b(smallGap);
                        r.p_2 settingsButtonBorder = oe.a(borderWidth, androidx.compose.material3.y0_2.p(composer).e());
                        u.m0_2 defaultPadding = androidx.compose.material3.v_2.a;
                        // Full-width button with an 8 corner shape and an oe.a border of
                        // borderWidth in the scheme's e() color. Its SettingsAction with tag 0
                        // captures settingsState and is built only when the empty marker is
                        // returned.
                        androidx.compose.material3.u_2 settingsButtonColors = p.a_2.e(composer, 0L, composer, 13);
                        composer.V(5004770);
                        Object settingsClick = composer.G();
                        if (settingsClick == empty) {
                            settingsClick = new app.ui.SettingsAction(0, settingsState);
                            composer.h0(settingsClick);
                        }
                        q8.a_2 onSettingsClick = (q8.a_2) settingsClick;
                        composer.s(false);
                        androidx.compose.material3.y0_2.i(onSettingsClick, settingsButtonModifier, false, settingsButtonShape, settingsButtonColors, settingsButtonBorder, null, null,
                                app.ui.SettingsLambdas.settingsButtonContent, composer,
                                805306422, 420);

                        // 底部操作按钮
                        o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(companion, largeGap));
                        // Action row with arrangement u.i_2.b and alignment u0.a_2.o. It holds
                        // cancel, an 8-wide spacer from d.o, then save.
                        u0.m_2 actionsModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                        u.d actionsArrangement = u.i_2.b;
                        composer.V(693286680);
                        m1.c0_2 actionsPolicy = u.s0_2.a(actionsArrangement, u0.a_2.o, composer);
                        composer.V(-1323940314);
                        int actionsKey = composer.O;
                        q0.d actionsLocals = composer.n();
                        q0.b_2 actionsContent = zc.b(actionsModifier);
                        composer.Y();
                        if (composer.N) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        i0.q_2.S(composer, actionsPolicy, setMeasurePolicy);
                        i0.q_2.S(composer, actionsLocals, setLocals);
                        if (composer.N || !r8.h_2.a(composer.G(), actionsKey)) {
                            p.a_2.p(actionsKey, composer, actionsKey, setCompositeKey);
                        }
                        i0.z0_2.y(composer, actionsContent, composer, zero, 2058660585);
                        r.p_2 cancelBorder = oe.a(borderWidth, androidx.compose.material3.y0_2.p(composer).e());
                        // Cancel takes onDismiss as its click directly, with no cached wrapper. It
                        // shares the mediumGap shape and the j()-based colors from p.a_2.e with
                        // the save button.
                        androidx.compose.material3.y0_2.i(onDismiss, null, false, a0.e_2.b(mediumGap),
                                p.a_2.e(composer, androidx.compose.material3.y0_2.p(composer).j(), composer, 12), cancelBorder, null, null,
                                app.ui.SettingsLambdas.cancelButtonContent, composer, 805306368, 422);
                        o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(companion, smallGap));
                        r.p_2 saveBorder = oe.a(borderWidth, androidx.compose.material3.y0_2.p(composer).e());
                        a0.d saveShape = a0.e_2.b(mediumGap);
                        androidx.compose.material3.u_2 saveColors = p.a_2.e(composer, androidx.compose.material3.y0_2.p(composer).j(), composer,
                                12);
                        composer.V(-1224400529);
                        // The MessageManager is checked with composer.h and the two callbacks with
                        // composer.f. The | operator keeps all three checks running on every pass.
                        boolean saveChanged = composer.h(messageManager) | composer.f(onSave) | composer.f(onDismiss);
                        Object saveClick = composer.G();
                        if (saveChanged || saveClick == empty) {
                            // UiActionTask with tag 4 captures settingsState, the MessageManager,
                            // onSave and onDismiss.
                            saveClick = new UiActionTask(4, settingsState, messageManager, onSave, onDismiss);
                            composer.h0(saveClick);
                        }
                        q8.a_2 onSaveClick = (q8.a_2) saveClick;
                        composer.s(false);
                        androidx.compose.material3.y0_2.i(onSaveClick, null, false, saveShape, saveColors, saveBorder, null, null,
                                app.ui.SettingsLambdas.saveButtonContent, composer,
                                805306368, 422);
                        // The first t matches the action row's setup and the second matches the
                        // outer column's, innermost first.
                        p.a_2.t(composer, false, true, false, false);
                        p.a_2.t(composer, false, true, false, false);
                    }
                    return unit;
                }
            default:
                {
                    // Mode 2 reads the MessageManager from _pageState and the f9.d scope from
                    // _host, matching the third constructor.
                    MessageManager messageManager = (MessageManager) pageRef;
                    f9.d coroutineScope = (f9.d) hostRef;
                    i0.t0_2 galleryState = (i0.t0_2) galleryRef;
                    i0.t0_2 cameraState = (i0.t0_2) cameraRef;
                    i0.t0_2 selectState = (i0.t0_2) selectRef;
                    i0.t0_2 showSubtitleState = (i0.t0_2) settingsRef;
                    v.b_2 itemScope = (v.b_2) receiver;
                    i0.p_2 composer = (i0.p_2) composerArg;
                    int changedFlags = (Integer) changedArg;
                    itemScope.getClass();
                    if ((changedFlags & 0x11) == 16 && composer.E()) {
                        composer.Q();
                    } else {
                        // The container is full width with padding arguments 16 and 8 through
                        // a_2.k. The box uses alignment u0.a_2.f and the same node setup as mode
                        // 1, but applies its content through p.a_2.q.
                        u0.m_2 containerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d.d(modifierCompanion,
                                1.0F), 16, 8);
                        composer.V(733328855);
                        m1.c0_2 boxPolicy = u.p_2.c(u0.a_2.f, false, composer);
                        composer.V(-1323940314);
                        int boxKey = composer.O;
                        q0.d boxLocals = composer.n();
                        o1.j_2.d.getClass();
                        o1.n_2 nodeFactory = o1.i_2.b;
                        q0.b_2 boxContent = zc.b(containerModifier);
                        composer.Y();
                        if (composer.N) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        i0.q_2.S(composer, boxPolicy, o1.i_2.f);
                        i0.q_2.S(composer, boxLocals, o1.i_2.e);
                        o1.h_2 setCompositeKey = o1.i_2.i;
                        if (composer.N || !r8.h_2.a(composer.G(), boxKey)) {
                            p.a_2.p(boxKey, composer, boxKey, setCompositeKey);
                        }
                        p.a_2.q(0, boxContent, new i0.o1_2(composer), composer, 2058660585);
                        i0.t0_2 textState = _items;
                        // _items must hold a String here, and it becomes the text field's current
                        // value.
                        String text = (String) textState.getValue();
                        u0.m_2 fieldWidth = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
                        i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
                        long fieldBackground = ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).j();
                        a0.d fieldShape = a0.e_2.a;
                        // The field background and its ne.a border share shape a0.e_2.a. The
                        // border width is 1 and the border color is z0.p_2.b.
                        u0.m_2 fieldModifier = ne.a(androidx.compose.foundation.a_2.a(fieldWidth, fieldBackground, fieldShape), 1, z0.p_2.b, fieldShape);
                        j5_2 textFieldDefaults = j5_2.a;
                        long focusedContainer = ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).j();
                        long unfocusedContainer = ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).j();
                        long transparent = z0.p_2.k;
                        f5_2 textFieldColors = j5_2.c(((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(),
                                ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(), 0L, 0L, focusedContainer, unfocusedContainer, 0L, 0L, 0L, 0L, null,
                                transparent, transparent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477452, 4095);
                        composer.V(-1224400529);
                        // Only messageManager and coroutineScope are checked. The gallery, camera,
                        // select and subtitle-flag states are captured into CallScreenContinuation
                        // only when it is rebuilt.
                        boolean inputsChanged = composer.h(messageManager) | composer.h(coroutineScope);
                        Object valueCallback = composer.G();
                        i0.t0_2 bitmapState = _backgroundBitmap;
                        i0.t0_2 subtitleState = _subtitle;
                        i0.t0_2 settingsState = _blurState;
                        i0.t0_2 textRef;
                        MessageManager managerRef;
                        i0.t0_2 bitmapRef;
                        f9.d scopeRef;
                        i0.t0_2 subtitleRef;
                        i0.t0_2 settingsRef2;
                        // Both branches give the six ref locals the same field and parameter
                        // values, so SearchBarContent always gets the current ones. The branch
                        // only decides whether a new CallScreenContinuation is made and passed to
                        // composer.h0.
                        if (!inputsChanged && valueCallback != empty) {
                            textRef = textState;
                            managerRef = messageManager;
                            bitmapRef = bitmapState;
                            scopeRef = coroutineScope;
                            subtitleRef = subtitleState;
                            settingsRef2 = settingsState;
                        } else {
                            // The assignments inside the argument list set the refs while the
                            // callback is built. The argument order is scope, text, bitmap,
                            // subtitle, settings, the four other states, then the manager.
                            valueCallback = new app.call.CallScreenContinuation(scopeRef = coroutineScope, textRef = textState, bitmapRef = bitmapState,
                                    subtitleRef = subtitleState, settingsRef2 = settingsState, galleryState, cameraState, selectState, showSubtitleState,
                                    managerRef = messageManager);
                            composer.h0(valueCallback);
                        }
                        q8.c_2 onValueChange = (q8.c_2) valueCallback;
                        composer.s(false);
                        // The field shows text and hands its changes to the
                        // CallScreenContinuation. The q0.f_2.b content builds SearchBarContent
                        // with each state cast to app.state.MutableState, so every i0.t0_2 passed
                        // in mode 2 must also be of that type or the cast throws.
                        y5.a(text, onValueChange, fieldModifier, false, null, app.dialog.DialogContents.chatPromptContent27,
                                q0.f_2.b(composer, -315475526,
                                new app.agreement.SearchBarContent(scopeRef, (app.state.MutableState) textRef, (app.state.MutableState) bitmapRef, (app.state.MutableState) subtitleRef, (app.state.MutableState) settingsRef2, (app.state.MutableState) galleryState, (app.state.MutableState) cameraState,
                                        (app.state.MutableState) selectState, (app.state.MutableState) showSubtitleState, managerRef)), null, null, null,
                                0, 0, null, fieldShape, textFieldColors, composer, 817889280, 2096504);
                        // Matches the box setup above before the Unit is returned.
                        p.a_2.t(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
