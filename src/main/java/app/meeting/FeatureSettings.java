/*
 * Immutable value object carrying a full set of feature switches: 26 boolean flags, a trial length
 * in days and a recharge URL string. Instances are built in one step through the constructor,
 * which stores every argument as given, and are then compared, hashed and printed field by field.
 * FeatureSettingsStore supplies a default instance when none is cached and writes instances to two
 * preference files. The field set here must therefore stay in step with the constructor call and
 * the key lists there.
 */
package app.meeting;

import bits.BitHelper;
import hashing.IntHashing;
import internal.ObjectUtils;

/**
 * Final, so the instanceof test in equals cannot be satisfied by a subclass, and equality stays
 * symmetric.
 */
public final class FeatureSettings {
    /**
     * When false, FeatureSettingsStore.saveServerSettings ignores the other flags of the instance
     * and writes its own fixed fallbacks instead. This flag also seeds the hash value.
     */
    public final boolean serverSettingsEnabled;
    public final boolean serverUrlConfigEnabled;
    public final boolean cameraTestEnabled;
    public final boolean openglBlurTestEnabled;
    public final boolean voiceChangerEnabled;
    public final boolean backgroundBlurEnabled;
    public final boolean virtualBackgroundEnabled;
    public final boolean burnAfterReadingEnabled;
    public final boolean keyActivationEnabled;
    public final boolean watermarkEnabled;
    public final boolean hiddenContactsEnabled;
    public final boolean allowScreenshotRecord;
    public final boolean locationTrackingEnabled;
    public final boolean forwardSaveMediaEnabled;
    public final boolean groupChatEnabled;
    public final boolean invisibleWatermarkEnabled;
    public final boolean callOnlinePhraseEnabled;
    /**
     * One of the few flags that is false both in the FeatureSettingsStore.getSettings default and
     * in the saveServerSettings fallback.
     */
    public final boolean callUpNumberSwitchEnabled;
    public final boolean appIconCustomizationEnabled;
    public final boolean shellProtectionEnabled;
    public final boolean groupAvCallEnabled;
    /**
     * Defaults to false in getSettings, while meetingAllowSchedule, meetingAllowRecording and
     * meetingAllowScreenShare default to true there. saveServerSettings falls back to false for
     * all four.
     */
    public final boolean meetingEnabled;
    public final boolean meetingAllowSchedule;
    public final boolean meetingAllowRecording;
    public final boolean meetingAllowScreenShare;
    /**
     * False both in the getSettings default and as the saveServerSettings fallback.
     */
    public final boolean newUserUsageLimitEnabled;
    /**
     * Held exactly as passed, with no range check here. The preference writers in
     * FeatureSettingsStore bound it with 1 and 365 when storing it, and the default instance uses
     * 30.
     */
    public final int newUserTrialDays;
    /**
     * Must be non-null for hashCode, which calls rechargeUrl.hashCode() directly. The default
     * instance uses an empty string, and the store trims it before saving.
     */
    public final String rechargeUrl;

    /**
     * Assigns each argument to the field of the same name with no checks, so argument order must
     * match the field list exactly. Since almost all parameters are booleans, swapping two
     * neighbouring flags at a call site still compiles.
     */
    public FeatureSettings(boolean serverSettingsEnabled, boolean serverUrlConfigEnabled, boolean cameraTestEnabled, boolean openglBlurTestEnabled, boolean voiceChangerEnabled, boolean backgroundBlurEnabled, boolean virtualBackgroundEnabled, boolean burnAfterReadingEnabled, boolean keyActivationEnabled, boolean watermarkEnabled, boolean hiddenContactsEnabled, boolean allowScreenshotRecord, boolean locationTrackingEnabled, boolean forwardSaveMediaEnabled, boolean groupChatEnabled, boolean invisibleWatermarkEnabled, boolean callOnlinePhraseEnabled, boolean callUpNumberSwitchEnabled, boolean appIconCustomizationEnabled, boolean shellProtectionEnabled, boolean groupAvCallEnabled, boolean meetingEnabled, boolean meetingAllowSchedule, boolean meetingAllowRecording, boolean meetingAllowScreenShare, boolean newUserUsageLimitEnabled, int newUserTrialDays, String rechargeUrl) {
        this.serverSettingsEnabled = serverSettingsEnabled;
        this.serverUrlConfigEnabled = serverUrlConfigEnabled;
        this.cameraTestEnabled = cameraTestEnabled;
        this.openglBlurTestEnabled = openglBlurTestEnabled;
        this.voiceChangerEnabled = voiceChangerEnabled;
        this.backgroundBlurEnabled = backgroundBlurEnabled;
        this.virtualBackgroundEnabled = virtualBackgroundEnabled;
        this.burnAfterReadingEnabled = burnAfterReadingEnabled;
        this.keyActivationEnabled = keyActivationEnabled;
        this.watermarkEnabled = watermarkEnabled;
        this.hiddenContactsEnabled = hiddenContactsEnabled;
        this.allowScreenshotRecord = allowScreenshotRecord;
        this.locationTrackingEnabled = locationTrackingEnabled;
        this.forwardSaveMediaEnabled = forwardSaveMediaEnabled;
        this.groupChatEnabled = groupChatEnabled;
        this.invisibleWatermarkEnabled = invisibleWatermarkEnabled;
        this.callOnlinePhraseEnabled = callOnlinePhraseEnabled;
        this.callUpNumberSwitchEnabled = callUpNumberSwitchEnabled;
        this.appIconCustomizationEnabled = appIconCustomizationEnabled;
        this.shellProtectionEnabled = shellProtectionEnabled;
        this.groupAvCallEnabled = groupAvCallEnabled;
        this.meetingEnabled = meetingEnabled;
        this.meetingAllowSchedule = meetingAllowSchedule;
        this.meetingAllowRecording = meetingAllowRecording;
        this.meetingAllowScreenShare = meetingAllowScreenShare;
        this.newUserUsageLimitEnabled = newUserUsageLimitEnabled;
        this.newUserTrialDays = newUserTrialDays;
        this.rechargeUrl = rechargeUrl;
    }

    /**
     * The reference check is a shortcut, and the instanceof test also returns false for null.
     * Fields are then compared in declaration order, and the first difference ends the check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureSettings)) {
            return false;
        }
        FeatureSettings componentModel = (FeatureSettings) obj;
        if (this.serverSettingsEnabled != componentModel.serverSettingsEnabled) return false;
        if (this.serverUrlConfigEnabled != componentModel.serverUrlConfigEnabled) return false;
        if (this.cameraTestEnabled != componentModel.cameraTestEnabled) return false;
        if (this.openglBlurTestEnabled != componentModel.openglBlurTestEnabled) return false;
        if (this.voiceChangerEnabled != componentModel.voiceChangerEnabled) return false;
        if (this.backgroundBlurEnabled != componentModel.backgroundBlurEnabled) return false;
        if (this.virtualBackgroundEnabled != componentModel.virtualBackgroundEnabled) return false;
        if (this.burnAfterReadingEnabled != componentModel.burnAfterReadingEnabled) return false;
        if (this.keyActivationEnabled != componentModel.keyActivationEnabled) return false;
        if (this.watermarkEnabled != componentModel.watermarkEnabled) return false;
        if (this.hiddenContactsEnabled != componentModel.hiddenContactsEnabled) return false;
        if (this.allowScreenshotRecord != componentModel.allowScreenshotRecord) return false;
        if (this.locationTrackingEnabled != componentModel.locationTrackingEnabled) return false;
        if (this.forwardSaveMediaEnabled != componentModel.forwardSaveMediaEnabled) return false;
        if (this.groupChatEnabled != componentModel.groupChatEnabled) return false;
        if (this.invisibleWatermarkEnabled != componentModel.invisibleWatermarkEnabled) return false;
        if (this.callOnlinePhraseEnabled != componentModel.callOnlinePhraseEnabled) return false;
        if (this.callUpNumberSwitchEnabled != componentModel.callUpNumberSwitchEnabled) return false;
        if (this.appIconCustomizationEnabled != componentModel.appIconCustomizationEnabled) return false;
        if (this.shellProtectionEnabled != componentModel.shellProtectionEnabled) return false;
        if (this.groupAvCallEnabled != componentModel.groupAvCallEnabled) return false;
        if (this.meetingEnabled != componentModel.meetingEnabled) return false;
        if (this.meetingAllowSchedule != componentModel.meetingAllowSchedule) return false;
        if (this.meetingAllowRecording != componentModel.meetingAllowRecording) return false;
        if (this.meetingAllowScreenShare != componentModel.meetingAllowScreenShare) return false;
        if (this.newUserUsageLimitEnabled != componentModel.newUserUsageLimitEnabled) return false;
        if (this.newUserTrialDays != componentModel.newUserTrialDays) return false;
        // The only reference-typed field, so it alone is compared by value through
        // ObjectUtils.areEqual instead of with !=.
        if (!ObjectUtils.areEqual(this.rechargeUrl, componentModel.rechargeUrl)) return false;
        return true;
    }

    /**
     * Folds every field that equals compares into one int, so equal instances get equal hashes,
     * and any field added to equals must be added here too. Each flag goes through
     * BitHelper.mixBoolean with factor 31 in field order, so reordering these calls changes every
     * hash value but not equality.
     */
    @Override
    public final int hashCode() {
        // Seeds the fold from the first flag. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so a true serverSettingsEnabled starts the hash at 1231 * 31 = 38161.
        int hash = Boolean.hashCode(this.serverSettingsEnabled) * 31;
        hash = BitHelper.mixBoolean(hash, 31, this.serverUrlConfigEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.cameraTestEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.openglBlurTestEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.voiceChangerEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.backgroundBlurEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.virtualBackgroundEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.burnAfterReadingEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.keyActivationEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.watermarkEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.hiddenContactsEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.allowScreenshotRecord);
        hash = BitHelper.mixBoolean(hash, 31, this.locationTrackingEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.forwardSaveMediaEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.groupChatEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.invisibleWatermarkEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.callOnlinePhraseEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.callUpNumberSwitchEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.appIconCustomizationEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.shellProtectionEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.groupAvCallEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.meetingEnabled);
        hash = BitHelper.mixBoolean(hash, 31, this.meetingAllowSchedule);
        hash = BitHelper.mixBoolean(hash, 31, this.meetingAllowRecording);
        hash = BitHelper.mixBoolean(hash, 31, this.meetingAllowScreenShare);
        hash = BitHelper.mixBoolean(hash, 31, this.newUserUsageLimitEnabled);
        // The trial days are mixed in last among the primitive fields, then the URL hash is added
        // with no further factor; int overflow simply wraps.
        return this.rechargeUrl.hashCode() + IntHashing.mixInt(this.newUserTrialDays, hash, 31);
    }

    /**
     * Prints the class name, then every field in declaration order as name=value pairs, for
     * example FeatureSettings(serverSettingsEnabled=true, serverUrlConfigEnabled=true, ...). Each
     * label ends with '=' so that the next append supplies the value.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeatureSettings(serverSettingsEnabled=");
        sb.append(this.serverSettingsEnabled);
        sb.append(", serverUrlConfigEnabled=");
        sb.append(this.serverUrlConfigEnabled);
        sb.append(", cameraTestEnabled=");
        sb.append(this.cameraTestEnabled);
        sb.append(", openglBlurTestEnabled=");
        sb.append(this.openglBlurTestEnabled);
        sb.append(", voiceChangerEnabled=");
        sb.append(this.voiceChangerEnabled);
        sb.append(", backgroundBlurEnabled=");
        sb.append(this.backgroundBlurEnabled);
        sb.append(", virtualBackgroundEnabled=");
        sb.append(this.virtualBackgroundEnabled);
        sb.append(", burnAfterReadingEnabled=");
        sb.append(this.burnAfterReadingEnabled);
        sb.append(", keyActivationEnabled=");
        sb.append(this.keyActivationEnabled);
        sb.append(", watermarkEnabled=");
        sb.append(this.watermarkEnabled);
        sb.append(", hiddenContactsEnabled=");
        sb.append(this.hiddenContactsEnabled);
        sb.append(", allowScreenshotRecord=");
        sb.append(this.allowScreenshotRecord);
        sb.append(", locationTrackingEnabled=");
        sb.append(this.locationTrackingEnabled);
        sb.append(", forwardSaveMediaEnabled=");
        sb.append(this.forwardSaveMediaEnabled);
        sb.append(", groupChatEnabled=");
        sb.append(this.groupChatEnabled);
        sb.append(", invisibleWatermarkEnabled=");
        sb.append(this.invisibleWatermarkEnabled);
        sb.append(", callOnlinePhraseEnabled=");
        sb.append(this.callOnlinePhraseEnabled);
        sb.append(", callUpNumberSwitchEnabled=");
        sb.append(this.callUpNumberSwitchEnabled);
        sb.append(", appIconCustomizationEnabled=");
        sb.append(this.appIconCustomizationEnabled);
        sb.append(", shellProtectionEnabled=");
        sb.append(this.shellProtectionEnabled);
        sb.append(", groupAvCallEnabled=");
        sb.append(this.groupAvCallEnabled);
        sb.append(", meetingEnabled=");
        sb.append(this.meetingEnabled);
        sb.append(", meetingAllowSchedule=");
        sb.append(this.meetingAllowSchedule);
        sb.append(", meetingAllowRecording=");
        sb.append(this.meetingAllowRecording);
        sb.append(", meetingAllowScreenShare=");
        sb.append(this.meetingAllowScreenShare);
        sb.append(", newUserUsageLimitEnabled=");
        sb.append(this.newUserUsageLimitEnabled);
        sb.append(", newUserTrialDays=");
        sb.append(this.newUserTrialDays);
        sb.append(", rechargeUrl=");
        // IntHashing.closeWith receives the builder, the URL and the closing parenthesis and
        // produces the final string.
        return IntHashing.closeWith(sb, this.rechargeUrl, ')');
    }
}
