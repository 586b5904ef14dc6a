/*
 * Bundles four callback roles into one object, and the method that gets called decides what target
 * must be. onActivityResult casts target to MainActivity, and commitContent casts it to a u_2
 * view. c uses kind to choose between CallbackFunction (kind 0) and MaskToBitmapProcessor (any
 * other kind), and onFailure casts target to d8.a_2. Only c reads kind, so a caller must pair the
 * entry point it uses with a target of the matching type, or the cast throws ClassCastException.
 * SegmentationManager registers kind 0 with a CallbackFunction on its segmentation tasks.
 */
package app.background;

import app.compat.f0_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import app.blur.MaskToBitmapProcessor;

import com.secure.messenger.MainActivity;

import d8.o_2;

import f3.t0_2;

import app.voice2.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultiCallback
        implements t5.f_2, androidx.activity.result.ActivityResultCallback, g3.d, t5.e_2 {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        String str = mainActivity.logTag;
        Map map = (Map) obj;
        String[] strArr = MainActivity.PERMISSIONS;
        Iterable<Map.Entry> iterable = (Iterable) map.entrySet();
        boolean z = iterable instanceof Collection;
        // An empty result map skips the loop and falls through to the all-granted path, so
        // setupAudioMode still runs.
        if (!z || !((Collection) iterable).isEmpty()) {
            for (Map.Entry entry : iterable) {
                // The first false value ends the method. All denied keys are gathered and logged
                // in one warning, and setupAudioMode is not called.
                if (!((Boolean) entry.getValue()).booleanValue()) {
                    StringBuilder sb = new StringBuilder("部分权限被拒绝: ");
                    Iterable iterable2 = (Iterable) map.entrySet();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable2.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it.next();
                        if (!((Boolean) entry2.getValue()).booleanValue()) {
                            arrayList.add(entry2);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(o_2.c(arrayList));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add((String) ((Map.Entry) it2.next()).getKey());
                    }
                    Log.w(str, sb.append(arrayList2).toString());
                    return;
                }
            }
        }
        Log.d(str, "所有权限已授予");
        mainActivity.setupAudioMode();
    }

    /**
     * Returns false when j() on the content info throws. Otherwise it returns true only when
     * t0_2.i, given the view and the built content, returns null.
     */
    public boolean commitContent(i.o_2 contentInfo, int i10, Bundle bundle) {
        u_2 view = (u_2) this.target;
        // Only on API 25 and above, with bit 0 of the flags set, j() runs first and f()'s
        // Parcelable is added to the extras.
        if (Build.VERSION.SDK_INT >= 25 && (i10 & 1) != 0) {
            try {
                ((k3.g) contentInfo.g_2).j();
            } catch (Exception e10) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e10);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((k3.g) contentInfo.g_2).f();
            // The caller's bundle is copied rather than written into, and a new one is made when
            // it is null.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        k3.g gVar = (k3.g) contentInfo.g_2;
        ClipData clipData = new ClipData(gVar.d(), new ClipData.Item(gVar.h()));
        int i11 = Build.VERSION.SDK_INT;
        f3.d dVar;
        // API 31 and above build with f0_2. Older levels put the same clip and the value 2 into an
        // f3.e_2.
        if (i11 >= 31) {
            dVar = new f0_2(clipData, 2);
        } else {
            f3.e_2 legacyBuilder = new f3.e_2(0);
            dVar = legacyBuilder;
            legacyBuilder.g = clipData;
            legacyBuilder.h = 2;
        }
        dVar.h(gVar.k());
        dVar.setExtras(bundle);
        return t0_2.i(view, dVar.build()) == null;
    }

    @Override // t5.f_2
    public void c(Object obj) {
        // kind 0 requires a CallbackFunction target, and every other kind is treated as a
        // MaskToBitmapProcessor.
        switch (this.kind) {
            case 0:
                ((CallbackFunction) this.target).invoke(obj);
                return;
            default:
                ((MaskToBitmapProcessor) this.target).invoke(obj);
                return;
        }
    }

    @Override // t5.e_2
    public void onFailure(Exception exc) {
        ((d8.a_2) this.target).I(null);
    }
}
