/*
 * Switches the launcher icon by enabling one of three activity aliases of this package and
 * disabling the others, and records the chosen preset key in a private preferences file. setIcon
 * writes both the component states and the preference, then broadcasts a package-changed intent.
 * getIcon reads the component states back and uses the stored preset when no alias reports
 * ENABLED. A stored custom label can be read, and roundIcon makes a square bitmap with rounded
 * corners.
 */
package app.meeting;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.util.Map;

import checks.ObjectUtils;
import collections.MapUtils;
import kotlin.Pair;

public final class AppIconManager {
    public final Context context;
    public final String customLabelKey;
    public final String customPathKey;
    public final SharedPreferences prefs;
    public final String presetKey;

    public AppIconManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
        this.presetKey = "app_icon_preset";
        this.customPathKey = "app_icon_custom_path";
        this.customLabelKey = "app_icon_custom_label";
    }

    /**
     * Every alias whose key differs from presetKey is disabled. An unknown key such as "alt3"
     * therefore leaves all three aliases disabled, yet it is still saved as the preset.
     */
    public void setIcon(String presetKey) {
        Map<String, String> packageManager = MapUtils.mapOf(new Pair[]{
            new Pair("default", this.context.getPackageName() + ".MainActivityDefaultAlias"),
            new Pair("alt1", this.context.getPackageName() + ".MainActivityAltAlias1"),
            new Pair("alt2", this.context.getPackageName() + ".MainActivityAltAlias2")
        });
        android.content.pm.PackageManager pm = this.context.getPackageManager();
        for (Map.Entry<String, String> activityAlias : packageManager.entrySet()) {
            // DONT_KILL_APP keeps the app process running while the component state changes.
            pm.setComponentEnabledSetting(
                new android.content.ComponentName(this.context.getPackageName(), activityAlias.getValue()),
                ObjectUtils.areEqual(activityAlias.getKey(), presetKey) ? android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED : android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                android.content.pm.PackageManager.DONT_KILL_APP
            );
        }
        // commit writes synchronously, so the preference is stored before the broadcast below.
        this.prefs.edit().putString(this.presetKey, presetKey).commit();
        notifyPackageChanged();
    }

    public String getIcon() {
        android.content.pm.PackageManager pm = this.context.getPackageManager();
        android.content.ComponentName cn_default = new android.content.ComponentName(this.context.getPackageName(), this.context.getPackageName() + ".MainActivityDefaultAlias");
        android.content.ComponentName cn_alt1 = new android.content.ComponentName(this.context.getPackageName(), this.context.getPackageName() + ".MainActivityAltAlias1");
        android.content.ComponentName cn_alt2 = new android.content.ComponentName(this.context.getPackageName(), this.context.getPackageName() + ".MainActivityAltAlias2");

        // An explicitly enabled alias wins; otherwise the saved preset is used
        String matchedPreset = "default";
        // When several aliases report ENABLED, the checks below prefer alt1, then alt2, then
        // default. Any other state, such as the manifest default state, is not ENABLED and falls
        // through to the stored preset.
        int s_default = pm.getComponentEnabledSetting(cn_default);
        int s_alt1 = pm.getComponentEnabledSetting(cn_alt1);
        int s_alt2 = pm.getComponentEnabledSetting(cn_alt2);
        if (s_alt1 == android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            matchedPreset = "alt1";
        } else if (s_alt2 == android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            matchedPreset = "alt2";
        } else if (s_default == android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            matchedPreset = "default";
        } else {
            String defaultVal = "default";
            matchedPreset = this.prefs.getString(this.presetKey, defaultVal);
            if (matchedPreset == null) {
                matchedPreset = defaultVal;
            }
        }

        // The resolved preset is written back, so the preference follows whatever the component
        // states show.
        this.prefs.edit().putString(this.presetKey, matchedPreset).commit();
        return matchedPreset;
    }

    /**
     * Returns the built-in label both when the key is missing and when it holds null.
     */
    public String getCustomLabel() {
        String label = this.prefs.getString(this.customLabelKey, "安全信使");
        return label != null ? label : "安全信使";
    }

    /**
     * Any exception from building or sending the broadcast is caught and ignored, so setIcon
     * returns normally.
     */
    public void notifyPackageChanged() {
        try {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PACKAGE_CHANGED);
            intent.setData(android.net.Uri.parse("package:" + this.context.getPackageName()));
            this.context.sendBroadcast(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Scales the source to 432 by 432 with filtering, then draws it into a new ARGB_8888 bitmap
     * clipped to a rounded rectangle with a 96 pixel corner radius. Pixels outside the clip stay
     * transparent.
     */
    public static Bitmap roundIcon(Bitmap source) {
        int size = 432;
        Bitmap resized = Bitmap.createScaledBitmap(source, size, size, true);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(result);
        android.graphics.Paint paint1 = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        android.graphics.RectF rect = new android.graphics.RectF(0f, 0f, (float) size, (float) size);
        float radius = 96f;
        android.graphics.Path path = new android.graphics.Path();
        path.addRoundRect(rect, radius, radius, android.graphics.Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawBitmap(resized, 0f, 0f, paint1);
        return result;
    }
}
