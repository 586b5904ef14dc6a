package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;
import app.actions.ClickAction;
import app.actions.RestartAction;
import app.chat.MediaType;
import app.chat.ui2.Clickable;
import app.theme.ColorPalette;
import java.io.InputStream;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ChatScreenKt {

    /**
     * Shows one picked media item as a scaled image preview or a video thumbnail, with a marker
     * for videos and a badge when selected. The first of the pair is the Uri; the second is the
     * content description.
     */
    public static final void MediaItemContent(final Pair pair, final boolean selected, final Function0 action, final Context context, final i0.p_2 composer, final int changed) {
        u0.d iconAlignment = u0.a_2.j;
        u0.d boxAlignment = u0.a_2.f;
        Integer noChanges = 0;
        Object name = pair.getSecond();
        Object uriValue = pair.getFirst();
        composer.W(1956561716);
        // Each argument adds one of two bit values on top of the caller's `changed`: pair 4 or 2,
        // selected 32 or 16, action 256 or 128, context 2048 or 1024.
        int changedFlags = (composer.h(pair) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16) | (composer.h(action) ? 256 : 128) | (composer.h(context) ? 2048 : 1024);
        // 1171 masks the four lower values plus bit 1. It equals 1170 (1024+128+16+2) only when
        // every argument took its lower value and bit 1 is clear. Any higher value forces the
        // whole body to run.
        if ((changedFlags & 1171) == 1170 && composer.E()) {
            composer.Q();
        } else {
            // The pair must hold a Uri first and a String second, or the casts here and in the
            // branches throw ClassCastException.
            Uri uri = (Uri) uriValue;
            composer.V(5004770);
            boolean uriChanged = composer.f(uri);
            Object mediaTypeValue = composer.G();
            MediaType imageType = MediaType.IMAGE;
            MediaType videoType = MediaType.VIDEO;
            i0.o0_2 empty = i0.k_2.a;
            // The content resolver is queried again only when the uri check reports a change or
            // the stored value is still `empty`.
            if (uriChanged || mediaTypeValue == empty) {
                String type = context.getContentResolver().getType(uri);
                // A missing MIME type, or any type not starting with lowercase "video/", counts as
                // an image, because the match is case-sensitive.
                mediaTypeValue = (type == null || !StringsKt.startsWith(type, "video/", false)) ? imageType : videoType;
                composer.h0(mediaTypeValue);
            }
            MediaType mediaType = (MediaType) mediaTypeValue;
            composer.s(false);
            u0.j_2 companion = u0.j_2.b;
            Modifier baseModifier = androidx.compose.foundation.layout.a_2.d(companion, 1.0F);
            float padding = 4;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, padding);
            composer.V(733328855);
            m1.c0_2 measurePolicy = u.p_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int compoundKey = composer.O;
            q0.d localMap = composer.n();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 materialized = ModifierMaterializer.materializerOf(paddedModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.f;
            i0.q_2.S(composer, measurePolicy, setMeasurePolicy);
            o1.h_2 setLocalMap = o1.i_2.e;
            i0.q_2.S(composer, localMap, setLocalMap);
            o1.h_2 setCompoundKey = o1.i_2.i;
            if (composer.N || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                p.a_2.p(compoundKey, composer, compoundKey, setCompoundKey);
            }
            i0.z0_2.y(composer, materialized, composer, noChanges, 2058660585);
            m1.g0_2 contentScale = m1.i_2.a;
            Bitmap bitmap = null;
            if (mediaType == imageType) {
                composer.V(537014756);
                composer.V(1936514027);
                composer.V(5004770);
                boolean imageUriChanged = composer.f(uri);
                Object bitmapValue = composer.G();
                if (imageUriChanged || bitmapValue == empty) {
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            Bitmap decoded;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Decodes at a quarter of the width and height, about a sixteenth
                                // of the pixels. A 4000x3000 photo comes out as 1000x750.
                                options.inSampleSize = 4;
                                decoded = BitmapFactory.decodeStream(stream, null, options);
                            } catch (Throwable cause) {
                                // Closes the stream before rethrowing. The outer catch then turns
                                // any Exception into a null preview, while other Throwables
                                // propagate.
                                StreamUtils.closeFinally(stream, cause);
                                throw cause;
                            }
                            stream.close();
                            bitmap = decoded;
                        }
                    } catch (Exception e) {
                        // an unreadable image leaves the preview empty
                    }
                    // A null result is stored too, so an unreadable or missing stream is not
                    // opened again until the uri check reports a change.
                    composer.h0(bitmap);
                    bitmapValue = bitmap;
                }
                Bitmap preview = (Bitmap) bitmapValue;
                composer.s(false);
                z0.d image = preview != null ? new z0.d(preview) : z0.c0_2.e(1, 1, 28);
                composer.s(false);
                String contentDescription = (String) name;
                Modifier clipped = Clickable.withShape(androidx.compose.foundation.layout.d.c, a0.e_2.b(8));
                composer.V(5004770);
                // 896 covers the action's slot. It reads 256 only when the action check gave 256
                // and `changed` sets no other bit there, so the click wrapper is rebuilt only
                // then.
                boolean actionChanged = (changedFlags & 896) == 256;
                Object clickValue = composer.G();
                if (actionChanged || clickValue == empty) {
                    clickValue = new ClickAction(action, 9);
                    composer.h0(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.s(false);
                ImageContent.image(image, contentDescription, androidx.compose.foundation.a_2.e(clipped, false, onClick, 7), contentScale, composer, 24576, 232);
                composer.s(false);
            } else {
                composer.V(537451639);
                composer.V(5004770);
                boolean videoUriChanged = composer.f(uri);
                Object stateValue = composer.G();
                // The thumbnail state is rebuilt only when the uri check reports a change or
                // nothing is stored yet.
                if (videoUriChanged || stateValue == empty) {
                    stateValue = i0.q_2.K(null, i0.o0_2.j);
                    composer.h0(stateValue);
                }
                i0.z1_2 thumbnailState = (i0.t0_2) stateValue;
                composer.s(false);
                composer.V(-1746271574);
                boolean effectInputsChanged = composer.h(context) | composer.h(pair) | composer.f(thumbnailState);
                Object effectValue = composer.G();
                if (effectInputsChanged || effectValue == empty) {
                    effectValue = new androidx.compose.ui.platform.s1_2(context, pair, thumbnailState, null, 14);
                    composer.h0(effectValue);
                }
                Function2 effect = (Function2) effectValue;
                composer.s(false);
                i0.q_2.e(composer, uriValue, effect);
                // Until the state holds a bitmap, a clickable placeholder takes its place. The
                // placeholder uses the scheme colour at 0.5 alpha with a centred Separator of size
                // 48.
                if ((Bitmap) thumbnailState.getValue() != null) {
                    composer.V(538333093);
                    Bitmap thumbnail = (Bitmap) thumbnailState.getValue();
                    z0.d image = new z0.d(thumbnail);
                    String contentDescription = (String) name;
                    Modifier clipped = Clickable.withShape(androidx.compose.foundation.layout.d.c, a0.e_2.b(8));
                    composer.V(5004770);
                    boolean actionChanged = (changedFlags & 896) == 256;
                    Object clickValue = composer.G();
                    if (actionChanged || clickValue == empty) {
                        clickValue = new ClickAction(action, 10);
                        composer.h0(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    composer.s(false);
                    ImageContent.image(image, contentDescription, androidx.compose.foundation.a_2.e(clipped, false, onClick, 7), contentScale, composer, 24576, 232);
                    composer.s(false);
                } else {
                    composer.V(538757328);
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
                    Modifier placeholder = androidx.compose.foundation.a_2.a(fillElement,
                            z0.p_2.b(0.5F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).j()), a0.e_2.b(8));
                    composer.V(5004770);
                    boolean actionChanged = (changedFlags & 896) == 256;
                    Object clickValue = composer.G();
                    if (actionChanged || clickValue == empty) {
                        clickValue = new ClickAction(action, 11);
                        composer.h0(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    composer.s(false);
                    Modifier clickablePlaceholder = androidx.compose.foundation.a_2.e(placeholder, false, onClick, 7);
                    composer.V(733328855);
                    m1.c0_2 innerPolicy = u.p_2.c(iconAlignment, false, composer);
                    composer.V(-1323940314);
                    int innerKey = composer.O;
                    q0.d innerLocalMap = composer.n();
                    q0.b_2 innerMaterialized = ModifierMaterializer.materializerOf(clickablePlaceholder);
                    composer.Y();
                    if (composer.N) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i0.q_2.S(composer, innerPolicy, setMeasurePolicy);
                    i0.q_2.S(composer, innerLocalMap, setLocalMap);
                    if (composer.N || !Intrinsics.areEqual(composer.G(), innerKey)) {
                        p.a_2.p(innerKey, composer, innerKey, setCompoundKey);
                    }
                    i0.z0_2.y(composer, innerMaterialized, composer, noChanges, 2058660585);
                    Separator(null, 48, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(), composer, 48, 1);
                    p.a_2.t(composer, false, true, false, false);
                    composer.s(false);
                }
                composer.s(false);
            }
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Videos get a second Separator aligned over the thumbnail or placeholder, so the
            // marker also shows once the thumbnail has loaded.
            if (mediaType == videoType) {
                composer.V(539336346);
                Separator(boxScope.a(companion, iconAlignment), 48, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(),
                        composer, 48, 0);
            } else {
                composer.V(208743976);
            }
            composer.s(false);
            // The selected badge is 24 in size, DarkBlue, and padded by the same 4 as the outer
            // box. It holds a 16-size icon described as "Selected".
            if (selected) {
                composer.V(539600807);
                Modifier badge = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.l(boxScope.a(companion,
                        u0.a_2.h), 24), ColorPalette.DarkBlue, a0.e_2.a), padding);
                composer.V(733328855);
                m1.c0_2 badgePolicy = u.p_2.c(boxAlignment, false, composer);
                composer.V(-1323940314);
                int badgeKey = composer.O;
                q0.d badgeLocalMap = composer.n();
                o1.n_2 badgeNodeFactory = o1.i_2.b;
                q0.b_2 badgeMaterialized = ModifierMaterializer.materializerOf(badge);
                composer.Y();
                if (composer.N) {
                    composer.m(badgeNodeFactory);
                } else {
                    composer.j0();
                }
                i0.q_2.S(composer, badgePolicy, o1.i_2.f);
                i0.q_2.S(composer, badgeLocalMap, o1.i_2.e);
                o1.h_2 setBadgeKey = o1.i_2.i;
                if (composer.N || !Intrinsics.areEqual(composer.G(), badgeKey)) {
                    p.a_2.p(badgeKey, composer, badgeKey, setBadgeKey);
                }
                badgeMaterialized.z(new i0.o1_2(composer), composer, noChanges);
                composer.V(2058660585);
                androidx.compose.material3.b2_2.b(SelectedIcon.vector(), "Selected", androidx.compose.foundation.layout.d.l(companion, 16),
                        z0.p_2.f, composer, 3504, 0);
                p.a_2.t(composer, false, true, false, false);
            } else {
                composer.V(208743976);
            }
            composer.s(false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // This is set only when a scope is returned. It carries the caller's original
            // `changed`, not the combined changedFlags.
            scope.d = new RestartAction(pair, selected, action, context, changed, 2);
        }
    }

    /**
     * Throws ClassCastException if the state holds a non-Number, and NullPointerException if it
     * holds null. Fractional values are truncated toward zero.
     */
    public static final int unwrapInt(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
