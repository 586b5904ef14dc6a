package app.chat.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.chat.PendingVoiceMessage;
import app.chat.VoiceMessageRowRestart;
import app.meeting.ChatBackgroundSettings;

public abstract class ChatScreenKt {

    public static final boolean readBooleanState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Uses the device's default locale and time zone with a 24-hour clock, e.g. "14:05". A new
     * formatter is created on each call because SimpleDateFormat instances are not thread-safe.
     */
    public static final String formatTime(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    public static final void writeBooleanState(i0.t0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final Bitmap decodeSampledBitmap(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only reads the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // Downsample so the longer side ends up around 200 pixels
            int sampleSize = Math.max(options.outWidth, options.outHeight) / 200;
            if (sampleSize > 1) {
                options.inSampleSize = sampleSize;
            }
            // This must be reset, or the second decode also returns no bitmap.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static final void writeFloatState(i0.t0_2 state, float value) {
        state.setValue(value);
    }

    public static final String resolveFileName(Context context, Uri uri) {
        try {
            String lastPathSegment = null;
            // Only content URIs are queried for a display name; other schemes use the last path
            // segment.
            if (r8.h_2.a(uri.getScheme(), "content")) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            if (columnIndex != -1) {
                                lastPathSegment = cursor.getString(columnIndex);
                            }
                        }
                    } catch (Throwable error) {
                        // The cursor is closed before the error propagates, and the original error
                        // is kept.
                        try {
                            throw error;
                        } finally {
                            Closeables.closeFinally(cursor, error);
                        }
                    }
                    cursor.close();
                }
            }
            // Returns null when the cursor gives no name and the URI has no path segment.
            if (lastPathSegment == null) {
                lastPathSegment = uri.getLastPathSegment();
            }
            // Names without an extension get one derived from the MIME type
            if (lastPathSegment != null && !z8.f_2.o(lastPathSegment, ".", false)) {
                String type = context.getContentResolver().getType(uri);
                String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                // If the MIME type has no known extension, the name is returned unchanged.
                if (extensionFromMimeType != null) {
                    return lastPathSegment + "." + extensionFromMimeType;
                }
            }
            return lastPathSegment;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final String readStringState(i0.t0_2 state) {
        return (String) state.getValue();
    }

    public static final String resolveMimeType(Context context, Uri uri) {
        String mimeTypeFromExtension;
        if (r8.h_2.a(uri.getScheme(), "content")) {
            mimeTypeFromExtension = context.getContentResolver().getType(uri);
        } else {
            // Lowercasing lets "PHOTO.JPG" map the same way as "photo.jpg".
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
            mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
        }
        // Types that can't be resolved fall back to a generic binary type.
        return mimeTypeFromExtension == null ? "application/octet-stream" : mimeTypeFromExtension;
    }

    public static final boolean readFlag(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Case-insensitive suffix match, e.g. "Song.MP3" is true and "song.mp3.txt" is false.
     */
    public static final boolean isAudioFile(String fileName) {
        List extensions = d8.o_2.f(new String[]{".mp3", ".wav", ".ogg", ".aac", ".flac"});
        if (!extensions.isEmpty()) {
            for (String extension : (List<String>) extensions) {
                String lowerName = fileName.toLowerCase(Locale.ROOT);
                if (lowerName.endsWith(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean readToggle(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same suffix rule as isAudioFile, applied to image extensions.
     */
    public static final boolean isImageFile(String fileName) {
        List extensions = d8.o_2.f(new String[]{".jpg", ".jpeg", ".png", ".gif", ".bmp"});
        if (!extensions.isEmpty()) {
            for (String extension : (List<String>) extensions) {
                String lowerName = fileName.toLowerCase(Locale.ROOT);
                if (lowerName.endsWith(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final String readTextState(i0.t0_2 state) {
        return (String) state.getValue();
    }

    /**
     * Same suffix rule as isAudioFile, applied to video extensions.
     */
    public static final boolean isVideoFile(String fileName) {
        List extensions = d8.o_2.f(new String[]{".mp4", ".mov", ".avi", ".wmv", ".flv"});
        if (!extensions.isEmpty()) {
            for (String extension : (List<String>) extensions) {
                String lowerName = fileName.toLowerCase(Locale.ROOT);
                if (lowerName.endsWith(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isFlagSet(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final List loadPendingVoiceMessages(SharedPreferences preferences, String targetId) {
        String fallback = "[]";
        // A missing key reads as "[]", which yields no entries.
        String stored = preferences.getString("pending_voice_messages", "[]");
        Object result;
        try {
            String json = stored != null ? stored : fallback;
            JSONArray array = new JSONArray(json);
            e8.c_2 matching = new e8.c_2(10);
            int length = array.length();
            for (int index = 0; index < length; index++) {
                // Elements that are not objects are skipped, and fields that are absent read as ""
                // or 0.
                JSONObject object = array.optJSONObject(index);
                if (object != null && r8.h_2.a(object.optString("targetId"), targetId)) {
                    matching.add(new PendingVoiceMessage(object.optString("id"),
                            object.optString("targetId"),
                            object.optString("filePath"), object.optInt("durationSec"),
                            object.optLong("createdAt")));
                }
            }
            e8.c_2 built = d8.o_2.b(matching);
            ArrayList list = new ArrayList<>();
            result = list;
            ListIterator iterator = built.listIterator(0);
            while (true) {
                e8.a_2 builderIterator = (e8.a_2) iterator;
                if (!builderIterator.hasNext()) {
                    break;
                }
                Object message = builderIterator.next();
                // Entries without a file path are dropped
                if (!z8.f_2.A(((PendingVoiceMessage) message).filePath)) {
                    list.add(message);
                }
            }
        } catch (Throwable error) {
            result = new c8.e_2(error);
        }
        // Any parse failure returns d8.u_2.f rather than a partial list.
        return (List) (result instanceof c8.e_2 ? d8.u_2.f : result);
    }

    public static final boolean isToggled(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Replaces all entries of targetId with newMessages and leaves other targets' entries alone;
     * an empty newMessages removes this target's entries.
     */
    public static final void savePendingVoiceMessages(SharedPreferences preferences, String targetId, List newMessages) {
        try {
            String stored = "[]";
            String saved = preferences.getString("pending_voice_messages", "[]");
            if (saved != null) {
                stored = saved;
            }
            ArrayList messages = new ArrayList<>();
            int position = 0;
            try {
                JSONArray parsed = new JSONArray(stored);
                int length = parsed.length();
                for (int index = 0; index < length; index++) {
                    JSONObject object = parsed.optJSONObject(index);
                    // Keep the entries of every other target; this target's entries are replaced
                    if (object != null && !r8.h_2.a(object.optString("targetId"), targetId)) {
                        messages.add(new PendingVoiceMessage(object.optString("id"),
                                object.optString("targetId"),
                                object.optString("filePath"), object.optInt("durationSec"),
                                object.optLong("createdAt")));
                    }
                }
            } catch (Throwable ignored) {
                // Stored data that can't be parsed is skipped
            }
            // New entries go after the kept ones, so one target's entries always end up at the end
            // of the stored array.
            messages.addAll(newMessages);
            JSONArray serialized = new JSONArray();
            int size = messages.size();
            while (position < size) {
                Object entry = messages.get(position);
                position++;
                // Every element of newMessages must be a PendingVoiceMessage, or the cast throws
                // and nothing is written.
                PendingVoiceMessage pendingVoiceMessage = (PendingVoiceMessage) entry;
                JSONObject object = new JSONObject();
                object.put("id", pendingVoiceMessage.id);
                object.put("targetId", pendingVoiceMessage.targetId);
                object.put("filePath", pendingVoiceMessage.filePath);
                object.put("durationSec", pendingVoiceMessage.durationSec);
                object.put("createdAt", pendingVoiceMessage.createdAt);
                serialized.put(object);
            }
            // apply() updates the in-memory value at once and writes to disk later, so a following
            // load already sees the new array.
            preferences.edit().putString("pending_voice_messages", serialized.toString()).apply();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final boolean readSwitchState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final c8.d readValueState(i0.t0_2 state) {
        return (c8.d) state.getValue();
    }

    public static final boolean isSwitchOn(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final ChatBackgroundSettings readBackgroundSettings(i0.t0_2 state) {
        return (ChatBackgroundSettings) state.getValue();
    }

    public static final boolean readCheckedState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final int readIntState(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final List readListState(i0.t0_2 state) {
        return (List) state.getValue();
    }

    public static final boolean isCheckedState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readBooleanValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Null input, and a fix without an accuracy value, both give false. A fix 90 s old at 30 m
     * passes; one 150 s old fails.
     */
    public static final boolean isRecentAccurateLocation(Location location) {
        if (location != null) {
            // Fresh means younger than two minutes and accurate to 50 meters
            boolean isRecent = System.currentTimeMillis() - location.getTime() < 120000L;
            boolean isAccurate = location.hasAccuracy() && location.getAccuracy() <= 50.0F;
            if (isRecent && isAccurate) {
                return true;
            }
        }
        return false;
    }

    public static final List readItemsState(i0.t0_2 state) {
        return (List) state.getValue();
    }

    public static final boolean booleanStateValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean currentFlag(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean currentToggle(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean flagValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean toggleValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean switchValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void VoiceMessageRow(String icon, String label, q8.a_2 onClick, boolean enabled, long tint, float scale,
            i0.p_2 composer, int changed, int defaultFlags) {
        Integer zero = 0;
        composer.W(-730509963);
        int dirty;
        // Each parameter's changed state sits in its own bit group of dirty; the higher value of
        // each pair (4, 32, 256, 2048) marks it changed, the lower (2, 16, 128, 1024) unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int dirtyWithEnabled = ((changed & 0xc00) == 0 ? dirty | (composer.g(enabled) ? 2048 : 1024) : dirty) | 0x6000;
        int tintBits;
        if ((defaultFlags & 0x20) == 0 && composer.e(tint)) {
            tintBits = 131072;
        } else {
            tintBits = 65536;
        }
        int dirtyWithTint = dirtyWithEnabled | tintBits;
        int scaleDefault = defaultFlags & 0x40;
        int dirtyAll;
        if (scaleDefault != 0) {
            dirtyAll = dirtyWithTint | 0x180000;
        } else {
            dirtyAll = dirtyWithTint | (composer.c(scale) ? 1048576 : 524288);
        }
        // The body is skipped only when every tracked group reads unchanged and composer.E()
        // returns true; otherwise the whole row is emitted again.
        if ((0x92493 & dirtyAll) == 599186 && composer.E()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Q();
                if ((defaultFlags & 0x20) != 0) {
                    // The tint bits are cleared when the default applies, so a default tint is
                    // never reported as a caller-supplied value.
                    dirtyAll &= ~0x70000;
                }
            } else {
                if ((defaultFlags & 0x20) != 0) {
                    // The default tint comes from the color scheme and is resolved here, inside
                    // the composition, not at the call site.
                    tint = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e();
                    dirtyAll &= ~0x70000;
                }
                if (scaleDefault != 0) {
                    // An omitted scale means no scaling.
                    scale = 1.0F;
                }
            }
            composer.t();
            u0.j_2 modifierCompanion = u0.j_2.b;
            u0.m_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), enabled, onClick, 6), 12, 10);
            u0.c_2 verticalAlignment = u0.a_2.p;
            u.d arrangement = u.i_2.a;
            composer.V(693286680);
            m1.c0_2 rowPolicy = u.s0_2.a(arrangement, verticalAlignment, composer);
            composer.V(-1323940314);
            int rowKeyHash = composer.O;
            q0.d rowLocals = composer.n();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 rowContent = ComposeNodeHelper.modifierMaterializerOf(rowModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.f;
            i0.q_2.S(composer, rowPolicy, setMeasurePolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, rowLocals, setLocals);
            o1.h_2 setKeyHash = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), rowKeyHash)) {
                p.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            i0.z0_2.y(composer, rowContent, composer, zero, 2058660585);
            u0.m_2 iconModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, 40);
            // The graphics layer is added only for a scale other than 1.0, so unscaled rows get no
            // extra layer.
            if (scale != 1.0F || scale != 1.0F) {
                iconModifier = androidx.compose.ui.graphics.a_2.b(iconModifier, scale, scale, 0.0F, 0.0F, null, false, 131068);
            }
            long background;
            if (enabled) {
                composer.V(-757299637);
                // The enabled background is 80% opaque against 50% when disabled.
                background = z0.p_2.b(0.8F, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).j());
            } else {
                composer.V(-757297781);
                background = z0.p_2.b(0.5F, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).j());
            }
            composer.s(false);
            float corner = 8;
            u0.m_2 backgroundModifier = androidx.compose.foundation.a_2.a(iconModifier, background, a0.e_2.b(corner));
            i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
            u0.m_2 boxModifier = ImageModifier.border(backgroundModifier, 1,
                    z0.p_2.b(0.3F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e()), a0.e_2.b(corner));
            u0.d boxAlignment = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int boxKeyHash = composer.O;
            q0.d boxLocals = composer.n();
            q0.b_2 boxContent = ComposeNodeHelper.modifierMaterializerOf(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, boxPolicy, setMeasurePolicy);
            i0.q_2.S(composer, boxLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), boxKeyHash)) {
                p.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            i0.z0_2.y(composer, boxContent, composer, zero, 2058660585);
            composer.V(2125019996);
            long iconSize = TextSize.sp(20);
            long iconColor;
            if (enabled) {
                composer.V(2146763944);
                iconColor = ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e();
            } else {
                composer.V(2146765585);
                iconColor = z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e());
            }
            composer.s(false);
            androidx.compose.material3.f6.b(icon, null, iconColor, iconSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirtyAll & 0xe | 0xc00, 0, 131058);
            p.a_2.t(composer, false, false, true, false);
            composer.s(false);
            long labelSize = TextSize.sp(16);
            long labelColor;
            if (enabled) {
                composer.V(-757263966);
                labelColor = ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e();
            } else {
                composer.V(-757262325);
                labelColor = z0.p_2.b(0.6F, ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e());
            }
            composer.s(false);
            androidx.compose.material3.f6.b(label, androidx.compose.foundation.layout.a_2.n(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14),
                    labelColor, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirtyAll >> 3 & 0xe | 0xc30, 0, 131056);
            p.a_2.t(composer, false, true, false, false);
        }
        // The restart is registered whether the body ran or was skipped, so later recompositions
        // can re-run this row on its own.
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // Recomposition re-invokes this row with the same arguments
            scope.d = new VoiceMessageRowRestart(icon, label, onClick, enabled, tint, scale, changed, defaultFlags);
        }
    }

    public static final boolean checkedValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }
}
