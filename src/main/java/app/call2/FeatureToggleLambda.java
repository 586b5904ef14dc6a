/*
 * Handles one settings or chat-list callback per kind, all sharing a message session and a state.
 * Most kinds take a Boolean or Float from the UI, write it into the state, and persist it to
 * shared preferences; for several flags the stored value is the user choice ANDed with a server
 * flag read from the session's prefs, while the state keeps the raw user choice. Kind 0 subscribes
 * to offline messages, and kind 1 builds a string key for a friend row.
 */
package app.call2;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.ui.platform.t0_2;

import app.call.Friend;
import app.call.MessageManager;
import app.meeting.WatermarkSettings;
import app.state.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FeatureToggleLambda implements q8.c_2 {
    public final int kind;
    /**
     * Supplies both preference stores used below: prefs directly, and the activity's preferences
     * file named watermarkPrefsName.
     */
    public final MessageManager session;
    public final MutableState state;

    public FeatureToggleLambda(MessageManager session, MutableState state, int kind) {
        this.kind = kind;
        this.session = session;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object I(Object arg) {
        switch (this.kind) {
            case 0:
                // The same callback object is added to offlineMessageObservers and put into the
                // returned t0_2 with the constant 8, so the returned value refers to the exact
                // observer registered.
                RemoteDescriptionCallback remoteDescriptionCallback = new RemoteDescriptionCallback(this.state, this.session);
                this.session.offlineMessageObservers.add(remoteDescriptionCallback);
                return new t0_2(this.session, 8, remoteDescriptionCallback);
            case 1:
                Friend friend = (Friend) arg;
                String friendId = friend.id;
                boolean encrypted = friend.isEncrypted;
                MessageManager messageManager = this.session;
                messageManager.getClass();
                // Locked status is a membership test on the session's lockedSessionIds.
                boolean locked = messageManager.lockedSessionIds.contains(friendId);
                Object value = this.state.getValue();
                // Joins id, encryption, lock and the state's number with underscores, e.g. id
                // "f1", encrypted, not locked and 3 gives "f1_true_false_3"; a change in any of
                // those values yields a different key.
                return friendId + "_" + encrypted + "_" + locked + "_" + ((Number) value).intValue();
            case 2:
                boolean watermarkEnabled = ((Boolean) arg).booleanValue();
                MutableState watermarkState = this.state;
                MessageManager watermarkManager = this.session;
                // The state gets a copy of the current settings carrying the user's flag, whereas
                // the preference file stores the flag only when the server flag also allows it.
                watermarkState.setValue(WatermarkSettings.copy((WatermarkSettings) watermarkState.getValue(), watermarkEnabled, 0, 0, 0, false, 30));
                SharedPreferences sharedPreferences = watermarkManager.activity.getSharedPreferences(watermarkManager.watermarkPrefsName, 0);
                boolean serverWatermarkEnabled = watermarkManager.prefs.getBoolean("feature_server_watermark_enabled", true);
                // The server flag defaults to true when unset, so an absent value leaves the
                // user's choice in effect; user on with server false stores false.
                sharedPreferences.edit().putBoolean(watermarkManager.watermarkEnabledKey, serverWatermarkEnabled && watermarkEnabled).apply();
                // The log reports the combined value that was stored.
                Log.d("MessageManager", "水印开关已".concat(serverWatermarkEnabled && watermarkEnabled ? "启用" : "禁用"));
                return Unit.INSTANCE;
            case 3:
                boolean offlineEnabled = ((Boolean) arg).booleanValue();
                MutableState offlineState = this.state;
                MessageManager offlineManager = this.session;
                // Unlike kind 2, the offline flag is stored as given, with no server gate.
                offlineState.setValue(WatermarkSettings.copy((WatermarkSettings) offlineState.getValue(), false, 0, 0, 0, offlineEnabled, 15));
                offlineManager.activity.getSharedPreferences(offlineManager.watermarkPrefsName, 0).edit().putBoolean(offlineManager.offlineKey, offlineEnabled).apply();
                return Unit.INSTANCE;
            case 4:
                // The Float is truncated toward zero, e.g. 7.9f becomes 7 and -0.5f becomes 0.
                int groupsValue = (int) ((Float) arg).floatValue();
                MutableState groupsState = this.state;
                MessageManager groupsManager = this.session;
                groupsState.setValue(WatermarkSettings.copy((WatermarkSettings) groupsState.getValue(), false, groupsValue, 0, 0, false, 29));
                // Kinds 4 to 6 follow the same pattern and differ only in which field the copy
                // sets and which key is written.
                groupsManager.activity.getSharedPreferences(groupsManager.watermarkPrefsName, 0).edit().putInt(groupsManager.groupsKey, groupsValue).apply();
                return Unit.INSTANCE;
            case 5:
                int contactsValue = (int) ((Float) arg).floatValue();
                MutableState contactsState = this.state;
                MessageManager contactsManager = this.session;
                contactsState.setValue(WatermarkSettings.copy((WatermarkSettings) contactsState.getValue(), false, 0, contactsValue, 0, false, 27));
                contactsManager.activity.getSharedPreferences(contactsManager.watermarkPrefsName, 0).edit().putInt(contactsManager.contactsKey, contactsValue).apply();
                return Unit.INSTANCE;
            case 6:
                int ackValue = (int) ((Float) arg).floatValue();
                MutableState ackState = this.state;
                MessageManager ackManager = this.session;
                ackState.setValue(WatermarkSettings.copy((WatermarkSettings) ackState.getValue(), false, 0, 0, ackValue, false, 23));
                ackManager.activity.getSharedPreferences(ackManager.watermarkPrefsName, 0).edit().putInt(ackManager.ackKey, ackValue).apply();
                return Unit.INSTANCE;
            case 7:
                boolean autoClearMedia = ((Boolean) arg).booleanValue();
                this.state.setValue(Boolean.valueOf(autoClearMedia));
                MessageManager autoClearManager = this.session;
                autoClearManager.prefs.edit().putBoolean(autoClearManager.autoClearMediaKey, autoClearMedia).apply();
                if (autoClearMedia) {
                    // Turning the option on also clears the transfer cache at once; turning it off
                    // clears nothing.
                    autoClearManager.clearTransferCache();
                }
                return Unit.INSTANCE;
            case 8:
                boolean forwardSaveMedia = ((Boolean) arg).booleanValue();
                this.state.setValue(Boolean.valueOf(forwardSaveMedia));
                SharedPreferences forwardPrefs = this.session.prefs;
                boolean serverForwardSaveMedia = forwardPrefs.getBoolean("feature_server_forward_save_media_enabled", true);
                // The combined flag is written into the same prefs the server flag is read from.
                forwardPrefs.edit().putBoolean("forward_save_media_enabled", serverForwardSaveMedia && forwardSaveMedia).apply();
                return Unit.INSTANCE;
            case 9:
                boolean groupChat = ((Boolean) arg).booleanValue();
                this.state.setValue(Boolean.valueOf(groupChat));
                SharedPreferences groupChatPrefs = this.session.prefs;
                boolean serverGroupChat = groupChatPrefs.getBoolean("feature_server_group_chat_enabled", true);
                groupChatPrefs.edit().putBoolean("group_chat_enabled", serverGroupChat && groupChat).apply();
                return Unit.INSTANCE;
            case 10:
                boolean invisibleWatermark = ((Boolean) arg).booleanValue();
                this.state.setValue(Boolean.valueOf(invisibleWatermark));
                SharedPreferences invisiblePrefs = this.session.prefs;
                boolean serverInvisibleWatermark = invisiblePrefs.getBoolean("feature_server_invisible_watermark_enabled", true);
                invisiblePrefs.edit().putBoolean("invisible_watermark_enabled", serverInvisibleWatermark && invisibleWatermark).apply();
                return Unit.INSTANCE;
            case 11:
                boolean groupAvCall = ((Boolean) arg).booleanValue();
                this.state.setValue(Boolean.valueOf(groupAvCall));
                MessageManager avCallManager = this.session;
                SharedPreferences avCallPrefs = avCallManager.prefs;
                boolean serverGroupAvCall = avCallPrefs.getBoolean("feature_server_group_av_call_enabled", true);
                boolean groupAvCallEnabled = true;
                // Enabled only when both the server flag and the user choice are true.
                if (!serverGroupAvCall || !groupAvCall) {
                    groupAvCallEnabled = false;
                }
                avCallPrefs.edit().putBoolean("group_av_call_enabled", groupAvCallEnabled).apply();
                // When the feature ends up off while a group call is active, the call is left and
                // an error message says the current group call was exited.
                if (!groupAvCallEnabled && avCallManager.getGroupCallManager().state != null) {
                    avCallManager.getGroupCallManager().leave();
                    avCallManager.handleErrorMessage("群聊音视频通话已关闭，当前群通话已退出");
                }
                return Unit.INSTANCE;
            case 12:
                boolean meeting = ((Boolean) arg).booleanValue();
                this.state.setValue(Boolean.valueOf(meeting));
                SharedPreferences meetingPrefs = this.session.prefs;
                // This server flag defaults to false, unlike the others, so with no stored server
                // value meeting_enabled is stored false whatever the user picks.
                boolean serverMeeting = meetingPrefs.getBoolean("feature_server_meeting_enabled", false);
                meetingPrefs.edit().putBoolean("meeting_enabled", serverMeeting && meeting).apply();
                return Unit.INSTANCE;
            default:
                // Any kind above 12 lands here.
                boolean burnAfterReading = ((Boolean) arg).booleanValue();
                this.state.setValue(Boolean.valueOf(burnAfterReading));
                SharedPreferences burnPrefs = this.session.prefs;
                boolean serverBurnAfterReading = burnPrefs.getBoolean("feature_server_burn_after_reading_enabled", true);
                burnPrefs.edit().putBoolean("burn_after_reading_enabled", serverBurnAfterReading && burnAfterReading).apply();
                return Unit.INSTANCE;
        }
    }
}
