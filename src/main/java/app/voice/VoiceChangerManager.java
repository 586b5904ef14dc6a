/*
 * Bundles several unrelated roles in one class: six untyped Object fields are filled by whichever
 * constructor runs, and kind records which one did. The drawable-id groups (kind 2) feed
 * getTintList; the entry sets and lists (kind 1) are dispatched by applyChanges and abandonAll;
 * the request fields (kind 4) are printed by toString and copied by toBuilder; and the voice
 * changer (kind 5) shares its flags and processor across init, enable, processAudio and release.
 * build, putMetadata, the SDP callbacks and get read fields filled through the general
 * seven-argument constructor. Every instance method casts fields to the types of one role, so
 * calling it on an instance built for another role ends in a ClassCastException or
 * NullPointerException.
 */
package app.voice;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Trace;
import android.util.Log;
import android.view.Menu;

import com.secure.messenger.R;

import app.state.RememberEntry;
import app.state.LifecycleHook;
import app.state.Logger;

import app.voice2.ThemeColors;
import app.voice2.TintIds;
import app.voice2.TintHelper;
import app.voice2.DrawableResolver;
import app.voice2.VoiceChangerAudioSource;

import app.compat.AppContext;
import app.compat.RealtimeProcessor;
import app.compat.SwitchTask;

import app.call.FileP2PTransport;
import app.call.PeerState;
import app.call.SignalCallback;

import app.state3.EmptyStateKey;

import app.chat.ui2.NumberBounds;
import app.chat.ui2.ColorResources;

import app.ui.compose.VelocityTrackerState;

import app.inject.Supplier;

import app.timeout.MenuIds;

import app.actions.Action;
import n4.BackendRegistry;
import app.collections.IndexedIterator;
import app.collections.ListUtils;
import app.common.Fallback;
import app.defaults.Defaults;
import app.deps.ValueSource;
import app.effects.VoiceEffect;
import enums.EnumEntries;
import app.errors.Failures;
import m4.EncodedPayload;
import m4.EventInternal;
import app.flow.Empty;
import app.graphics.ColorMath;
import app.http.HttpRequestBuilder;
import app.lazy.LazyValue;
import app.net.HeaderList;
import app.net.RequestUrl;
import s4.SQLiteEventStore;
import app.stream.StreamSource;
import app.tuples.Couple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * 多用途类：kind 字段决定实例承担的角色（变声管理、着色资源、请求描述等）
 */
public final class VoiceChangerManager implements SdpObserver, Supplier {

    private static final String TAG = "VoiceChangerManager";
    /**
     * Set once by each constructor and never changed; toString switches on it, and only kind 4
     * gets its own text.
     */
    public final int kind;
    /**
     * Slots whose type depends on kind: for kind 5, context is an Android Context, processor a
     * RealtimeProcessor, effect the current VoiceEffect, and enabled and processing are
     * AtomicBoolean flags; for kind 4, context is the URL, effect the method, processor the
     * headers, enabled the tag state and processing the tag map.
     */
    public Object context;
    public Object processor;
    public Object effect;
    public Object enabled;
    public Object processing;
    public Object pending;

    /**
     * Fills all six slots with int arrays of drawable ids, so this role ignores the kind-based
     * casts used elsewhere; getTintList tests membership with containsId.
     */
    public VoiceChangerManager() {
        this.kind = 2;
        // 按着色方式分组的 drawable 资源 id
        this.context = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha,
                R.drawable.abc_ab_share_pack_mtrl_alpha};
        // Ids in this group are tinted with the theme's colorControlNormal list in getTintList.
        this.processor = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.effect = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha,
                R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha,
                R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl,
                R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.enabled = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        // Ids in this group get the abc_tint_default color list.
        this.processing = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        // The checkbox and radio drawables, static and animated, share the abc_tint_btn_checkable
        // list.
        this.pending = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Keeps the menu in step with action: a non-null action with no item adds one, a null action
     * with an existing item removes it, and the other two cases leave the menu alone. For example,
     * a non-null action whose item already exists fails the first test and returns from the else
     * branch.
     */
    public static void updateMenuItem(Menu menu, int itemId, Action action) {
        if (action != null && menu.findItem(MenuIds.toMenuId(itemId)) == null) {
            addActionItem(itemId, menu);
        } else {
            if (action != null || menu.findItem(MenuIds.toMenuId(itemId)) == null) {
                return;
            }
            menu.removeItem(MenuIds.toMenuId(itemId));
        }
    }

    /**
     * The menu id, the order and the title selector all come from the same
     * MenuIds.toMenuId(option) value, so an option mapping to 2 yields id 2, order 2 and the cut
     * title. Values 0 to 3 pick copy, paste, cut and select all; any other value reaches
     * Fallback.unsupported and adds nothing.
     */
    public static void addActionItem(final int option, final Menu menu) {
        int itemId = MenuIds.toMenuId(option);
        int order = MenuIds.toMenuId(option);
        int titleId = MenuIds.toMenuId(option);
        int title = android.R.string.copy;
        if (titleId != 0) {
            if (titleId == 1) {
                title = android.R.string.paste;
            } else if (titleId == 2) {
                title = android.R.string.cut;
            } else if (titleId == 3) {
                title = android.R.string.selectAll;
            } else {
                Fallback.unsupported();
                return;
            }
        }
        // A value of 1 for setShowAsAction is SHOW_AS_ACTION_IF_ROOM, so the item goes to the
        // action bar only when space allows.
        menu.add(0, itemId, order, title).setShowAsAction(1);
    }

    /**
     * Tests resId against a fixed sequence of drawables and returns the first match's tint list.
     * Any id not covered returns null, which leaves that drawable untinted.
     */
    public ColorStateList getTintList(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            int tintResId = R.color.abc_tint_edittext;
            return ColorResources.getColorStateList(context, tintResId);
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            int tintResId2 = R.color.abc_tint_switch_track;
            return ColorResources.getColorStateList(context, tintResId2);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // Entries are matched in order, so the EMPTY state set must stay last as the catch-all
            // after disabled and checked.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColor = ThemeColors.resolveColorStateList(context, R.attr.colorSwitchThumbNormal);
            // With a stateful theme list, disabled and normal colors are read from that list.
            // Otherwise disabled uses resolveColor and normal uses resolveThemeColor on the same
            // attribute.
            if (thumbColor != null && thumbColor.isStateful()) {
                states[0] = ThemeColors.DISABLED;
                colors[0] = thumbColor.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED;
                colors[1] = ThemeColors.resolveThemeColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY;
                colors[2] = thumbColor.getDefaultColor();
            } else {
                states[0] = ThemeColors.DISABLED;
                colors[0] = ThemeColors.resolveColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED;
                colors[1] = ThemeColors.resolveThemeColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY;
                colors[2] = ThemeColors.resolveThemeColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createTintList(context, ThemeColors.resolveThemeColor(context, R.attr.colorButtonNormal));
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            return createTintList(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createTintList(context, ThemeColors.resolveThemeColor(context, R.attr.colorAccent));
        }
        // The two spinner drawables skip this whole block and reach the abc_tint_spinner return at
        // the end.
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (containsId((int[]) this.processor, resId)) {
                return ThemeColors.resolveColorStateList(context, R.attr.colorControlNormal);
            }
            if (containsId((int[]) this.processing, resId)) {
                int tintResId3 = R.color.abc_tint_default;
                return ColorResources.getColorStateList(context, tintResId3);
            }
            if (containsId((int[]) this.pending, resId)) {
                int tintResId4 = R.color.abc_tint_btn_checkable;
                return ColorResources.getColorStateList(context, tintResId4);
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                int tintResId5 = R.color.abc_tint_seek_thumb;
                return ColorResources.getColorStateList(context, tintResId5);
            }
            return null;
        }
        int tintResId6 = R.color.abc_tint_spinner;
        return ColorResources.getColorStateList(context, tintResId6);
    }

    /**
     * Four states, first match wins. Disabled uses colorButtonNormal, pressed and focused get
     * colorControlHighlight composited over the base, and the last entry is the plain base. A base
     * of 0 is fully transparent, as passed for the borderless button.
     */
    public static ColorStateList createTintList(Context context, int baseColor) {
        // Each colors index pairs with the states entry of the same index when the ColorStateList
        // is built.
        int[] colors = new int[4];
        int highlight = ThemeColors.resolveThemeColor(context, R.attr.colorControlHighlight);
        colors[0] = ThemeColors.resolveColor(context, R.attr.colorButtonNormal);
        int[][] states = new int[4][];
        states[0] = ThemeColors.DISABLED;
        states[1] = ThemeColors.PRESSED;
        int pressedColor = ColorMath.composite(highlight, baseColor);
        states[2] = ThemeColors.FOCUSED;
        int focusedColor = ColorMath.composite(highlight, baseColor);
        states[3] = ThemeColors.EMPTY;
        colors[1] = pressedColor;
        colors[2] = focusedColor;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * mutate() runs before the filter is set so that other drawables sharing the same constant
     * state keep their look. A null mode falls back to TintHelper.DEFAULT_MODE.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        int[] tintIds = TintIds.TINT_IDS;
        PorterDuff.Mode defaultMode = mode != null ? mode : TintHelper.DEFAULT_MODE;
        PorterDuffColorFilter colorFilter = TintHelper.createFilter(color, defaultMode);
        drawable.mutate().setColorFilter(colorFilter);
    }

    /**
     * Linear scan that returns on the first hit; an empty array gives false, and duplicate ids are
     * harmless.
     */
    public static boolean containsId(int[] array, int id) {
        for (int value : array) {
            if (value == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a three-layer rating-bar drawable: the full star as background, the half star as
     * secondary progress, and the full star tiled across the width as progress. A star that is not
     * a BitmapDrawable exactly sizeResId pixels square is redrawn into an ARGB_8888 bitmap of that
     * size. For example, a 48x48 bitmap star with a 16 pixel dimension is rasterized at 16x16.
     */
    public static LayerDrawable createRatingDrawable(DrawableResolver drawableResolver, Context context, int sizeResId) {
        BitmapDrawable starBackground;
        BitmapDrawable starProgress;
        Resources res = context.getResources();
        int dimensionPixelSize = res.getDimensionPixelSize(sizeResId);
        Drawable star = drawableResolver.loadDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = drawableResolver.loadDrawable(context, R.drawable.abc_star_half_black_48dp);
        if (!(star instanceof BitmapDrawable) || star.getIntrinsicWidth() != dimensionPixelSize || star.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap starBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas starCanvas = new Canvas(starBitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(starCanvas);
            BitmapDrawable bd = new BitmapDrawable(starBitmap);
            starBackground = bd;
            starProgress = new BitmapDrawable(starBitmap);
        } else {
            BitmapDrawable bd2 = (BitmapDrawable) star;
            starBackground = bd2;
            // starProgress is a separate BitmapDrawable over the same bitmap, so the REPEAT tile
            // mode set next does not change the background layer.
            starProgress = new BitmapDrawable(bd2.getBitmap());
        }
        starProgress.setTileModeX(Shader.TileMode.REPEAT);
        if (!(halfStar instanceof BitmapDrawable) || halfStar.getIntrinsicWidth() != dimensionPixelSize || halfStar.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap halfBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas halfCanvas = new Canvas(halfBitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(halfCanvas);
            halfStar = new BitmapDrawable(halfBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{starBackground, halfStar, starProgress});
        // These are the layer ids that progress and rating bars look up to find background,
        // secondary and primary progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Kind 0. context is an unmodifiable view of the caller's set, or the empty set when it is
     * null, so later changes to that set show through it. processor is an unmodifiable copy of a
     * HashSet built from context, so such changes do not reach it.
     */
    public VoiceChangerManager(Set productTypes, String allCategories, String noCategory) {
        this.kind = 0;
        this.context = productTypes == null ? (Set) Collections.emptySet() : (Set) Collections.unmodifiableSet(productTypes);
        Map typesDisplayNames = Collections.EMPTY_MAP;
        this.effect = allCategories;
        this.enabled = noCategory;
        this.processing = EmptyStateKey.INSTANCE;
        HashSet allProductTypes = new HashSet((Set) this.context);
        Iterator iterator = typesDisplayNames.values().iterator();
        if (iterator.hasNext()) {
            throw Failures.fromIterator(iterator);
        }
        this.processor = (Set) Collections.unmodifiableSet(allProductTypes);
    }

    /**
     * Kind 5. The effect starts as ORIGINAL and both flags start false. processor stays null until
     * init runs, and processAudio skips conversion while it is null.
     */
    public VoiceChangerManager(Context context) {
        this.kind = 5;
        this.context = context;
        this.effect = VoiceEffect.ORIGINAL;
        this.enabled = new AtomicBoolean(false);
        this.processing = new AtomicBoolean(false);
    }

    /**
     * Copies the request into a new builder. Tags go into a fresh LinkedHashMap so edits to the
     * builder do not touch this request's map, and headers come from HeaderList.build(). The
     * processing map must be non-null, or isEmpty throws.
     */
    public HttpRequestBuilder toBuilder() {
        HttpRequestBuilder newBuilder = new HttpRequestBuilder(false);
        newBuilder.tags = new LinkedHashMap();
        newBuilder.url = (RequestUrl) this.context;
        newBuilder.method = (String) this.effect;
        newBuilder.tag = (VelocityTrackerState) this.enabled;
        Map map = (Map) this.processing;
        newBuilder.tags = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        newBuilder.headers = ((HeaderList) this.processor).build();
        return newBuilder;
    }

    /**
     * Kind 4. A null url or method throws NullPointerException here. Headers, tag state and map
     * are stored unchecked, although toString and toBuilder dereference the headers and the map.
     */
    public VoiceChangerManager(RequestUrl url, String method, HeaderList headers, VelocityTrackerState velocityTrackerState, Map map) {
        this.kind = 4;
        Objects.requireNonNull(url);
        Objects.requireNonNull(method);
        this.context = url;
        this.effect = method;
        this.processor = headers;
        this.enabled = velocityTrackerState;
        this.processing = map;
    }

    @Override
    public String toString() {
        // For kind 4, output looks like Request{method=GET, url=..., headers=[A:1, B:2],
        // tags={k=v}}. The headers part is left out when there are no headers, and the tags part
        // when the map is empty.
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder("Request{method=");
                sb.append((String) this.effect);
                sb.append(", url=");
                sb.append((RequestUrl) this.context);
                HeaderList headers = (HeaderList) this.processor;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator it = headers.iterator();
                    int i = 0;
                    while (true) {
                        IndexedIterator indexedIterator = (IndexedIterator) it;
                        if (!indexedIterator.hasNext()) {
                            break;
                        }
                        Object next = indexedIterator.next();
                        int i2 = i + 1;
                        // i counts the headers already written; it goes negative only after int
                        // overflow, which is reported through ListUtils.
                        if (i < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        Couple pair = (Couple) next;
                        String name = (String) pair.first;
                        String value = (String) pair.second;
                        // A separator goes before every header except the first.
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(name);
                        sb.append(':');
                        sb.append(value);
                        i = i2;
                    }
                    sb.append(']');
                }
                Map map = (Map) this.processing;
                if (!map.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(map);
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sets only kind and leaves every slot null.
     */
    public VoiceChangerManager(int i) {
        this.kind = i;
    }

    /**
     * Kind 10. Keeps the task in context, sets processor to Defaults.EMPTY, and clears the other
     * slots.
     */
    public VoiceChangerManager(SwitchTask task) {
        this.kind = 10;
        this.context = task;
        this.processor = Defaults.EMPTY;
        this.effect = null;
        this.enabled = null;
        this.processing = null;
        this.pending = null;
    }

    /**
     * Fills the slots in declaration order. For build, for example, the caller passes the payload,
     * event millis, transport name, uptime millis, metadata map and an optional Integer, in that
     * order.
     */
    public VoiceChangerManager(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.context = obj;
        this.processor = obj2;
        this.effect = obj3;
        this.enabled = obj4;
        this.processing = obj5;
        this.pending = obj6;
    }

    /**
     * Kind 11. A null publisher throws, and pending starts as Empty.INSTANCE.
     */
    public VoiceChangerManager(StreamSource publisher) {
        this.kind = 11;
        Objects.requireNonNull(publisher);
        this.context = publisher;
        this.pending = Empty.INSTANCE;
    }

    /**
     * Kind 1. The abandoning set is kept as passed, not copied. processor holds the remembering
     * entries and effect the forgetting ones. processing and pending stay null, which applyChanges
     * tolerates.
     */
    public VoiceChangerManager(HashSet hashSet) {
        this.kind = 1;
        this.context = hashSet;
        this.processor = new ArrayList();
        this.effect = new ArrayList();
        this.enabled = new ArrayList();
    }

    /**
     * Needs processing to already hold a HashMap; a repeated key replaces its earlier value. With
     * no map, nothing is stored and the message is passed to f_2.q.
     */
    public void putMetadata(String key, String value) {
        HashMap map = (HashMap) this.processing;
        if (map != null) {
            map.put(key, value);
        } else {
            org.webrtc.f_2.q("Property \"autoMetadata\" has not been set");
        }
    }

    /**
     * Collects the name of every missing required slot into one space-prefixed string. For
     * example, a null transport name and a null eventMillis give "Missing required properties:
     * transportName eventMillis". The Integer in pending is not required and may be null.
     */
    public EventInternal build() {
        String missing = ((String) this.effect) == null ? " transportName" : "";
        if (((EncodedPayload) this.context) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.processor) == null) {
            missing = missing.concat(" eventMillis");
        }
        if (((Long) this.enabled) == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (((HashMap) this.processing) == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            return new EventInternal((String) this.effect, (Integer) this.pending, (EncodedPayload) this.context, (Long) this.processor, (Long) this.enabled, (HashMap) this.processing);
        }
        // If the call above returns, build yields null instead of an event.
        org.webrtc.f_2.q("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Each entry is removed through the iterator before its onAbandoned runs, so entries handled
     * before any throw are already gone from the set. The finally block keeps beginSection and
     * endSection paired on this thread.
     */
    public void abandonAll() {
        Set abandoning = (Set) this.context;
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons");
            try {
                Iterator iterator = abandoning.iterator();
                while (iterator.hasNext()) {
                    RememberEntry entry = (RememberEntry) iterator.next();
                    iterator.remove();
                    entry.onAbandoned();
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * Runs in a fixed order: deactivations, then forgotten entries, then remembered entries, then
     * releases. Every phase except remembering walks its list backwards, so forgetting [a, b, c]
     * calls c, b, a. Forgotten and remembered entries are removed from the abandoning set first,
     * so a later abandonAll skips them. The forgetting and remembering lists must be non-null,
     * while deactivating and releasing may be null, and an empty list skips its trace section.
     */
    public void applyChanges() {
        ArrayList remembering = (ArrayList) this.processor;
        Set abandoning = (Set) this.context;
        ArrayList forgetting = (ArrayList) this.effect;
        ArrayList deactivating = (ArrayList) this.processing;
        if (deactivating != null && !deactivating.isEmpty()) {
            Trace.beginSection("Compose:deactivations");
            try {
                for (int i = deactivating.size() - 1; -1 < i; i--) {
                    ((LifecycleHook) deactivating.get(i)).onDeactivate();
                }
            } finally {
                Trace.endSection();
            }
        }
        if (!forgetting.isEmpty()) {
            Trace.beginSection("Compose:onForgotten");
            try {
                for (int i = forgetting.size() - 1; -1 < i; i--) {
                    RememberEntry entry = (RememberEntry) forgetting.get(i);
                    abandoning.remove(entry);
                    entry.onForgotten();
                }
            } finally {
                Trace.endSection();
            }
        }
        if (!remembering.isEmpty()) {
            Trace.beginSection("Compose:onRemembered");
            try {
                int size = remembering.size();
                for (int i = 0; i < size; i++) {
                    RememberEntry entry = (RememberEntry) remembering.get(i);
                    abandoning.remove(entry);
                    entry.onRemembered();
                }
            } finally {
                Trace.endSection();
            }
        }
        ArrayList releasing = (ArrayList) this.pending;
        if (releasing != null && !releasing.isEmpty()) {
            Trace.beginSection("Compose:releases");
            try {
                for (int i = releasing.size() - 1; -1 < i; i--) {
                    ((LifecycleHook) releasing.get(i)).onRelease();
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    public void init() {
        Log.d(TAG, "初始化变声管理器");
        Context context = (Context) this.context;
        // An id of 0 is read when nothing has been saved yet.
        int effectId = context.getSharedPreferences("SecureMessenger", 0).getInt("voice_effect_id", 0);
        Object obj = null;
        VoiceEffect.REGISTRY.getClass();
        EnumEntries valueList = VoiceEffect.ENTRIES;
        valueList.getClass();
        // Linear search through the effect entries for the first one with the saved id; an id that
        // matches none leaves obj null and falls back to ORIGINAL.
        IndexedIterator iterator = new IndexedIterator(0, valueList);
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((VoiceEffect) next).id == effectId) {
                obj = next;
                break;
            }
        }
        VoiceEffect savedEffect = (VoiceEffect) obj;
        if (savedEffect == null) {
            savedEffect = VoiceEffect.ORIGINAL;
        }
        this.effect = savedEffect;
        Log.d(TAG, "加载保存的变声效果: ".concat(savedEffect.label));
        // The new processor keeps its own effect, set to ORIGINAL here and separate from
        // this.effect. processAudio checks both before converting any samples.
        RealtimeProcessor realtimeVoiceChanger = new RealtimeProcessor(24, false);
        realtimeVoiceChanger.effect = VoiceEffect.ORIGINAL;
        realtimeVoiceChanger.processing = new AtomicBoolean(false);
        this.processor = realtimeVoiceChanger;
    }

    /**
     * Repeated calls after the first only log. The processing flag is raised only when the current
     * effect is not ORIGINAL, so enabling with ORIGINAL sets just the enabled flag.
     */
    public void enable() {
        AtomicBoolean enabledFlag = (AtomicBoolean) this.enabled;
        if (enabledFlag.get()) {
            Log.w(TAG, "变声功能已启用");
            return;
        }
        Log.d(TAG, "启用变声功能");
        enabledFlag.set(true);
        if (((VoiceEffect) this.effect) != VoiceEffect.ORIGINAL) {
            AtomicBoolean processingFlag = (AtomicBoolean) this.processing;
            if (!processingFlag.get()) {
                processingFlag.set(true);
                Log.d(TAG, "开始音频处理");
            }
        }
    }

    /**
     * Clears both flags only when the feature was enabled, then stops and drops the processor.
     * Afterwards processAudio returns its input unchanged, and init must run again to get a
     * processor. A second call just logs, because the processor is already null.
     */
    public void release() {
        Log.d(TAG, "释放变声管理器资源");
        AtomicBoolean enabledFlag = (AtomicBoolean) this.enabled;
        if (!enabledFlag.get()) {
            Log.w(TAG, "变声功能已禁用");
        } else {
            Log.d(TAG, "禁用变声功能");
            enabledFlag.set(false);
            AtomicBoolean processingFlag = (AtomicBoolean) this.processing;
            processingFlag.set(false);
            Log.d(TAG, "停止音频处理");
        }
        RealtimeProcessor realtimeVoiceChanger = (RealtimeProcessor) this.processor;
        if (realtimeVoiceChanger != null) {
            Log.d("RealtimeVoiceChanger", "停止音频处理");
            ((AtomicBoolean) realtimeVoiceChanger.processing).set(false);
            Log.d("RealtimeVoiceChanger", "资源已释放");
        }
        this.processor = null;
        this.pending = null;
    }

    /**
     * Returns data itself unless the feature is enabled and this.effect is not ORIGINAL. It also
     * returns data when the processor is missing or its own effect is ORIGINAL, and when
     * conversion throws.
     */
    public byte[] processAudio(byte[] data) {
        AtomicBoolean enabledFlag = (AtomicBoolean) this.enabled;
        Log.d(TAG, "processAudioData: isEnabled=" + enabledFlag.get() + ", currentEffect=" + ((VoiceEffect) this.effect) + ", dataSize=" + data.length);
        if (enabledFlag.get() && ((VoiceEffect) this.effect) != VoiceEffect.ORIGINAL) {
            byte[] bytes = data;
            RealtimeProcessor realtimeVoiceChanger = (RealtimeProcessor) this.processor;
            if (realtimeVoiceChanger != null && ((VoiceEffect) realtimeVoiceChanger.effect) != VoiceEffect.ORIGINAL) {
                try {
                    // 16 位小端 PCM 转为 [-1, 1] 浮点样本
                    int numSamples = data.length / 2;
                    float[] floatSamples = new float[numSamples];
                    for (int i = 0; i < numSamples; i++) {
                        // The high byte keeps its sign through the shift. For example, bytes 0x00,
                        // 0xC0 give -16384, which is about -0.5, and 0x00, 0x40 give 16384, about
                        // 0.5.
                        int sample = (data[(i * 2) + 1] << 8) | (data[i * 2] & 0xff);
                        floatSamples[i] = ((float) sample) / 32767.0f;
                    }
                    double inputEnergy = 0.0;
                    for (float sample2 : floatSamples) {
                        inputEnergy += sample2 * sample2;
                    }
                    float[] processed;
                    // Branches on ordinal(), so they follow the declaration order of VoiceEffect,
                    // and reordering the enum changes which effect runs. Ordinals 4 and 5
                    // pitch-shift up or down by 7, filter, boost by 1.25 or 1.4, then normalize.
                    // Any other ordinal shifts by the effect's amount.
                    switch (((VoiceEffect) realtimeVoiceChanger.effect).ordinal()) {
                        case 1:
                            processed = realtimeVoiceChanger.applyRobot(floatSamples);
                            break;
                        case 2:
                            processed = realtimeVoiceChanger.applyEcho(floatSamples);
                            break;
                        case 3:
                            processed = realtimeVoiceChanger.applyTremolo(floatSamples);
                            break;
                        case 4:
                            Log.d("RealtimeVoiceChanger", "applyLoliEffect: input size=" + numSamples);
                            float[] loli = RealtimeProcessor.shiftPitch(floatSamples, 7.0d);
                            float[] loli2 = realtimeVoiceChanger.applyFormant(loli, 2500.0d, 0.35d);
                            for (int i3 = 0; i3 < loli2.length; i3++) {
                                loli2[i3] = loli2[i3] * 1.25f;
                            }
                            RealtimeProcessor.normalize(loli2);
                            processed = loli2;
                            break;
                        case 5:
                            Log.d("RealtimeVoiceChanger", "applyUncleEffect: input size=" + numSamples);
                            float[] uncle = RealtimeProcessor.shiftPitch(floatSamples, -7.0d);
                            float[] uncle2 = realtimeVoiceChanger.applyLowPass(uncle, 800.0d);
                            for (int i4 = 0; i4 < uncle2.length; i4++) {
                                uncle2[i4] = uncle2[i4] * 1.4f;
                            }
                            RealtimeProcessor.normalize(uncle2);
                            processed = uncle2;
                            break;
                        default:
                            processed = RealtimeProcessor.shiftPitch(floatSamples, ((VoiceEffect) realtimeVoiceChanger.effect).amount);
                            break;
                    }
                    int size = processed.length;
                    double outputEnergy = 0.0d;
                    double maxDiff = 0.0d;
                    // The energies and maximum difference only feed the log line. The loop indexes
                    // the input by output position, so it relies on processed being no longer than
                    // floatSamples.
                    for (int i5 = 0; i5 < size; i5++) {
                        float value = processed[i5];
                        outputEnergy += value * value;
                        double diff = (double) Math.abs(value - floatSamples[i5]);
                        if (diff > maxDiff) {
                            maxDiff = diff;
                        }
                    }
                    Log.d("RealtimeVoiceChanger", "变声处理: effect=" + ((VoiceEffect) realtimeVoiceChanger.effect) + ", inputEnergy=" + inputEnergy + ", outputEnergy=" + outputEnergy + ", maxDiff=" + maxDiff);
                    byte[] output = new byte[processed.length * 2];
                    int length2 = processed.length;
                    for (int i6 = 0; i6 < length2; i6++) {
                        // Scales back and clamps to the 16-bit range, then writes the low byte
                        // first. For example, 1.2 becomes 39320 and is clamped to 32767, while
                        // -1.0 becomes -32767.
                        short sample3 = (short) NumberBounds.clamp((int) (processed[i6] * 32767), -32768, 32767);
                        output[i6 * 2] = (byte) (sample3 & 0xff);
                        output[(i6 * 2) + 1] = (byte) (sample3 >> 8);
                    }
                    bytes = output;
                } catch (Exception e) {
                    // bytes still refers to data here, so a failed buffer is returned unchanged.
                    Logger.logException(e, new StringBuilder("处理音频缓冲区失败: "), "RealtimeVoiceChanger");
                }
            }
            Log.d(TAG, "音频处理完成: " + data.length + " -> " + bytes.length);
            return bytes;
        }
        return data;
    }

    /**
     * The creation callbacks do nothing; only set results are acted on.
     */
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public void onCreateFailure(String str) {
    }

    @Override
    public void onSetFailure(String str) {
        ((SignalCallback) this.processing).invoke(str != null ? str : "set_remote_offer_failed");
    }

    /**
     * Marks the remote description as ready, then flushes ICE candidates queued for the peer id
     * held in effect, since WebRTC accepts candidates only after a remote description is set. It
     * then asks the peer connection for an answer, with an AppContext wrapping both callbacks as
     * the observer.
     */
    @Override
    public void onSetSuccess() {
        ((PeerState) this.context).remoteDescriptionReady = true;
        ((FileP2PTransport) this.processor).flushIceCandidates((String) this.effect);
        PeerConnection peerConnection = (PeerConnection) this.enabled;
        peerConnection.createAnswer(new AppContext((SignalCallback) this.processing, peerConnection, (SignalCallback) this.pending, 13), new MediaConstraints());
    }

    @Override
    public Object get() {
        // Resolves the six providers in slot order; enabled is cast to AppContext rather than
        // ValueSource.
        Context appContext = (Context) ((ValueSource) this.context).get();
        BackendRegistry backendDirectory = (BackendRegistry) ((ValueSource) this.processor).get();
        SQLiteEventStore eventStore = (SQLiteEventStore) ((ValueSource) this.effect).get();
        AppContext lifecycleHookDispatcher = (AppContext) ((AppContext) this.enabled).get();
        Executor executor = (Executor) ((ValueSource) this.processing).get();
        SQLiteEventStore secondStore = (SQLiteEventStore) ((ValueSource) this.pending).get();
        // Each get call builds a new audio source with its own LazyValue, so no instance is shared
        // between callers.
        LazyValue lazyValue = new LazyValue(23);
        VoiceChangerAudioSource voiceChangerAudioSource = new VoiceChangerAudioSource();
        voiceChangerAudioSource.context = appContext;
        voiceChangerAudioSource.audioRecord = backendDirectory;
        voiceChangerAudioSource.recording = eventStore;
        voiceChangerAudioSource.recordingThread = lifecycleHookDispatcher;
        voiceChangerAudioSource.prefs = executor;
        voiceChangerAudioSource.pushMethod = secondStore;
        voiceChangerAudioSource.bufferSizeLazy = lazyValue;
        return voiceChangerAudioSource;
    }
}
