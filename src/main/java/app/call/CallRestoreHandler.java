/*
 * Applies a restore-status map (keys status, callWith, reason, sessionId) to the shared
 * MessageManager and then to each registered chat screen's observable state. The manager step sets
 * inCall and currentPartner from the status. For timeout and calling it also posts work onto every
 * held activity's UI thread. The screen step loops over callRestoreListeners, where each screen
 * reads the map on its own. It skips statuses from another session and ignores leftover group-call
 * restores; otherwise it moves that screen's call state, partner, prompt, banner and page. The
 * handler keeps no state besides the manager reference.
 */
package app.call;

import android.util.Log;
import androidx.emoji2.text.k_2;
import app.call2.CallState;
import app.meeting.MeetingDetail;
import app.state.Logger;
import app.state.MutableState;
import com.secure.messenger.MainActivity;
import kotlin.jvm.functions.Function1;
import intrinsics.ObjectUtils;
import app.callmode.CallModeRunnable;
import kotlinx.coroutines.CoroutineScope;
import strings.StringBuilders;
import text.StringMatcher;
import text.StringUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CallRestoreHandler {
   /**
    * Shared manager; this handler reads activityHolders and callRestoreListeners and writes inCall
    * and currentPartner.
    */
   public final MessageManager manager;

   public CallRestoreHandler(MessageManager manager) {
      this.manager = manager;
   }

   /**
    * Every entry is read with an instanceof check, so a missing key or a non-String value becomes
    * null rather than throwing. The whole manager-level switch finishes before any screen is
    * touched, so screens already see the updated inCall and currentPartner.
    */
   public final void handleRestoreStatus(LinkedHashMap map) {
      MessageManager manager = this.manager;
      ArrayList holders = manager.activityHolders;
      Object statusValue = map.get("status");
      String status = statusValue instanceof String ? (String)statusValue : null;

      Object callWithValue = map.get("callWith");
      String callWith = callWithValue instanceof String ? (String)callWithValue : null;

      Object reasonValue = map.get("reason");
      String reason = reasonValue instanceof String ? (String)reasonValue : null;
      // A null status leaves the manager untouched, but the screen loop below still runs and only
      // logs it as unknown.
      if (status != null) {
         switch (status) {
            // Clears the call flags, then hands each activity the reason and the peer so it can
            // react on its UI thread.
            case "timeout": {
               Log.d("MessageManager", "\u901a\u8bdd\u6062\u590d\u8d85\u65f6: \u4e0e " + callWith + " \u7684\u901a\u8bdd\u5df2\u7ed3\u675f, reason=" + reason);
               manager.inCall = false;
               manager.currentPartner = null;
               int size = holders.size();
               // Walks the holders by index up to the size read before the loop.
               for (int i = 0; i < size; i++) {
                  ActivityHolder holder = (ActivityHolder)holders.get(i);
                  String peer;
                  // Defaults keep nulls out of the posted runnable: callWith null and reason "x"
                  // give peer "" and message "x".
                  if (callWith == null) {
                     peer = "";
                  } else {
                     peer = callWith;
                  }

                  String message;
                  if (reason == null) {
                     message = "\u901a\u8bdd\u6062\u590d\u8d85\u65f6";
                  } else {
                     message = reason;
                  }

                  MainActivity activity = holder.activity;
                  Log.d(activity.logTag, "\u901a\u8bdd\u6062\u590d\u8d85\u65f6: " + message + ", \u5bf9\u65b9: " + peer);
                  // Posted through runOnUiThread so the activity handles it on its UI thread; the
                  // trailing 3 is passed as given.
                  activity.runOnUiThread(new k_2(activity, message, peer, 3));
               }
               break;
            }
            // Only clears the flags; unlike timeout, no activity is notified at the manager level.
            case "ended": {
               Log.d("MessageManager", "\u901a\u8bdd\u5df2\u7ed3\u675f: " + reason);
               manager.inCall = false;
               manager.currentPartner = null;
               break;
            }
            case "calling": {
               // Calling without a partner leaves inCall and currentPartner exactly as they were.
               if (callWith == null) {
                  break;
               }
               Log.d("MessageManager", "\u68c0\u6d4b\u5230\u4e4b\u524d\u7684\u901a\u8bdd\u72b6\u6001: \u6b63\u5728\u4e0e " + callWith + " \u901a\u8bdd");
               manager.inCall = true;
               manager.currentPartner = callWith;
               int size = holders.size();
               for (int i = 0; i < size; i++) {
                  ActivityHolder holder = (ActivityHolder)holders.get(i);
                  MainActivity activity = holder.activity;
                  Log.d(activity.logTag, "\u68c0\u6d4b\u5230\u4e4b\u524d\u7684\u901a\u8bdd\u72b6\u6001\uff0c\u6b63\u5728\u4e0e " + callWith + " \u6062\u590d\u901a\u8bdd");
                  // Each activity gets a CallModeRunnable carrying the partner, run on its UI
                  // thread; 6 is passed as given.
                  activity.runOnUiThread(new CallModeRunnable(activity, 6, callWith));
               }
               break;
            }
            case "waiting": {
               Log.d("MessageManager", "\u7b49\u5f85\u5bf9\u65b9\u91cd\u8fde: " + callWith);
               // With a null partner the flags are not changed, and waiting never notifies
               // activities.
               if (callWith != null) {
                  manager.inCall = true;
                  manager.currentPartner = callWith;
               }
               break;
            }
            default:
               break;
         }
      }

      // Each screen gets its own pass; a continue below skips only that screen, never the rest of
      // the set.
      for (ChatScreen listener : (LinkedHashSet<ChatScreen>)manager.callRestoreListeners) {
         MainActivity activity = listener.activity;
         String tag = activity.logTag;
         Function1 onStatusMessage = listener.onStatusMessage;
         MutableState callSessionId = listener.callSessionId;
         MutableState callState = listener.callState;
         MutableState currentScreen = listener.currentScreen;
         MutableState groupCallUi = listener.groupCallUi;
         MutableState activeMeeting = listener.activeMeeting;
         MutableState groupCallGuard = listener.groupCallGuard;
         MutableState groupGuardPeer = listener.groupGuardPeer;
         MutableState callPartner = listener.callPartner;
         MutableState callPrompt = listener.callPrompt;
         MutableState callBanner = listener.callBanner;
         Function1 callUiCallback = listener.callUiCallback;
         CoroutineScope scope = listener.scope;
         MutableState callUiState1 = listener.callUiState1;
         MutableState callUiState2 = listener.callUiState2;
         MutableState callUiState3 = listener.callUiState3;
         MutableState callUiState4 = listener.callUiState4;
         MutableState callUiState5 = listener.callUiState5;
         MutableState callUiState6 = listener.callUiState6;
         MutableState callUiState7 = listener.callUiState7;
         MutableState callUiState8 = listener.callUiState8;
         MutableState callUiState9 = listener.callUiState9;
         MutableState callUiState10 = listener.callUiState10;
         MutableState callUiState11 = listener.callUiState11;
         MutableState callUiState12 = listener.callUiState12;
         MutableState callUiState13 = listener.callUiState13;
         MutableState callUiState14 = listener.callUiState14;
         MutableState callUiState15 = listener.callUiState15;
         MutableState callUiState16 = listener.callUiState16;
         MutableState callUiState17 = listener.callUiState17;
         MutableState callUiState18 = listener.callUiState18;
         MutableState callUiState19 = listener.callUiState19;
         MutableState callUiState20 = listener.callUiState20;
         MutableState callUiState21 = listener.callUiState21;
         MutableState callUiState22 = listener.callUiState22;
         MutableState callUiState23 = listener.callUiState23;
         MutableState callUiState24 = listener.callUiState24;
         MutableState callUiState25 = listener.callUiState25;
         MutableState callUiState26 = listener.callUiState26;
         MutableState callUiState27 = listener.callUiState27;
         MutableState callUiState28 = listener.callUiState28;
         MutableState callUiState29 = listener.callUiState29;
         MutableState callUiState30 = listener.callUiState30;
         MutableState callUiState31 = listener.callUiState31;
         MutableState callUiState32 = listener.callUiState32;
         MutableState callUiState33 = listener.callUiState33;
         MutableState callUiState34 = listener.callUiState34;
         MutableState callUiState35 = listener.callUiState35;
         MutableState callUiState36 = listener.callUiState36;
         MutableState callUiState37 = listener.callUiState37;
         MutableState callUiState38 = listener.callUiState38;
         MutableState callUiState39 = listener.callUiState39;
         String[] permissions = MainActivity.PERMISSIONS;
         Object restoreStatusValue = map.get("status");
         String restoreStatus = restoreStatusValue instanceof String ? (String)restoreStatusValue : null;

         Object partnerValue = map.get("callWith");
         String partner = partnerValue instanceof String ? (String)partnerValue : null;

         Object restoreReasonValue = map.get("reason");
         String restoreReason = restoreReasonValue instanceof String ? (String)restoreReasonValue : null;

         Object sessionIdValue = map.get("sessionId");
         String sessionId = sessionIdValue instanceof String ? (String)sessionIdValue : null;

         // The stale check is bypassed only when the screen has no session (null or blank) and the
         // incoming one is non-blank; then the incoming id is adopted. Example: local null,
         // incoming "s1" gives local "s1" and processing goes on. Local "s1", incoming "s2" goes
         // to hasDifferentValue, and if it reports a difference the screen skips this map.
         String localSessionId = (String)callSessionId.getValue();
         if (localSessionId != null && !StringUtils.isBlank(localSessionId) || sessionId == null || StringUtils.isBlank(sessionId)) {
            if (MainActivity.hasDifferentValue(callSessionId, sessionId)) {
               Logger.log(StringBuilders.startBuilder("\u5ffd\u7565\u65e7\u6062\u590d\u72b6\u6001 incoming=", sessionId, ", local="), (String)callSessionId.getValue(), tag);
               continue;
            }
         } else {
            callSessionId.setValue(sessionId);
         }

         Log.d(tag, Logger.build("handleCallRestoreStatus: status=", restoreStatus, ", callWith=", partner, ", reason=").append(restoreReason).append(", sessionId=").append(sessionId).append(", callState=").append((CallState)callState.getValue()).toString());
         StringBuilder builder = new StringBuilder("FIRST_CALL_ROUTE_TRACE restore status=").append(restoreStatus).append(" callWith=").append(partner).append(" screen=").append((NavPage)currentScreen.getValue()).append(" isGroupCallUi=").append(MainActivity.readStartedFlag(groupCallUi)).append(" activeMeeting=");
         MeetingDetail meeting = (MeetingDetail)activeMeeting.getValue();
         Logger.log(builder, meeting != null ? meeting.meeting.meetingId : null, tag);
         // Marks a partner id that is non-blank and starts with the "group-" prefix as a group
         // call.
         boolean groupPartner = partner != null && !StringUtils.isBlank(partner) && StringMatcher.startsWith(partner, "group-", false);

         // Unboxing assumes groupCallUi always holds a non-null Boolean.
         boolean groupUiActive = (Boolean)groupCallUi.getValue();
         NavPage callPage = NavPage.Call;
         // A group call counts as shown if the group call UI is on, or if the Call page is current
         // and the active meeting's groupId equals the partner. Example: Call page, groupId
         // "group-7", partner "group-7" gives true; partner "group-8" gives false.
         boolean inGroupCall;
         if (!groupUiActive) {
            if ((NavPage)currentScreen.getValue() == callPage) {
               MeetingDetail currentMeeting = (MeetingDetail)activeMeeting.getValue();
               if (ObjectUtils.isEqual(currentMeeting != null ? currentMeeting.meeting.groupId : null, partner)) {
                  inGroupCall = true;
               } else {
                  inGroupCall = false;
               }
            } else {
               inGroupCall = false;
            }
         } else {
            inGroupCall = true;
         }

         // A leftover group-call restore is ignored while the group guard is active or no matching group call is shown
         if (groupPartner && (MainActivity.isWithinDeadline(groupCallUi, groupCallGuard) || !inGroupCall)) {
            // Only the trace log, the status message and a call-ended notice happen here; none of
            // this screen's call state is changed.
            StringBuilder ignoreBuilder = StringBuilders.startBuilder("FIRST_CALL_ROUTE_TRACE ignore_group_restore callWith=", partner, " screen=").append((NavPage)currentScreen.getValue()).append(" activeMeetingGroup=");
            MeetingDetail currentMeeting = (MeetingDetail)activeMeeting.getValue();
            Log.d(tag, ignoreBuilder.append(currentMeeting != null ? currentMeeting.meeting.groupId : null).append(" guardActive=").append(MainActivity.isWithinDeadline(groupCallUi, groupCallGuard)).append(" guardPeer=").append((String)groupGuardPeer.getValue()).toString());
            onStatusMessage.invoke("\u5ffd\u7565\u6b8b\u7559\u7fa4\u901a\u8bdd\u6062\u590d\u72b6\u6001: status=" + restoreStatus + " callWith=" + partner);
            // A missing messageManager is reported and then `throw null` raises a
            // NullPointerException, which this catch swallows like any other Exception. So the
            // ignore path never propagates an error out of the loop.
            try {
               MessageManager messageManager = activity.messageManager;
               if (messageManager == null) {
                  ObjectUtils.reportMissing("messageManager");
                  throw null;
               }
               messageManager.setCallEnded(sessionId, partner);
            } catch (Exception ignored) {
            }
         } else {
            // A null status skips the switch and reaches the unknown-status log at the end.
            if (restoreStatus != null) {
               CallState ended = CallState.ENDED;
               switch (restoreStatus) {
                  // Timeout defaults the reason to "restore_timeout" and passes every state holder
                  // to applyRestore with the final flags false, true. The continue skips the
                  // unknown-status log.
                  case "timeout":
                     Log.d(tag, Logger.build("handleReconnectedWithCallStatus: status=timeout, reason=", restoreReason, ", callWith=", partner, ", t=").append(System.currentTimeMillis()).toString());
                     if (restoreReason == null) {
                        restoreReason = "restore_timeout";
                     }
                     MainActivity.applyRestore(activity, callUiCallback, scope, callState, callPrompt, currentScreen, callSessionId, callUiState1, callBanner, callUiState2, groupCallUi, callPartner, callUiState3, activeMeeting, callUiState4, callUiState5, callUiState6, callUiState7, callUiState8, callUiState9, callUiState10, groupCallGuard, groupGuardPeer, callUiState11, callUiState12, callUiState13, callUiState14, callUiState15, callUiState16, callUiState17, callUiState18, callUiState19, callUiState20, callUiState21, callUiState22, callUiState23, callUiState24, callUiState25, callUiState26, callUiState27, callUiState28, callUiState29, callUiState30, callUiState31, callUiState32, callUiState33, callUiState34, callUiState35, callUiState36, callUiState37, callUiState38, callUiState39, restoreReason, false, true);
                     Log.d(tag, "\u6062\u590d\u8d85\u65f6\uff0c\u7ed3\u675f\u672c\u6b21\u901a\u8bdd");
                     continue;
                  // Ended works like timeout but uses "restore_ended" and the flags false, false.
                  case "ended":
                     Log.d(tag, Logger.build("handleReconnectedWithCallStatus: status=ended, reason=", restoreReason, ", callWith=", partner, ", t=").append(System.currentTimeMillis()).toString());
                     if (restoreReason == null) {
                        restoreReason = "restore_ended";
                     }
                     MainActivity.applyRestore(activity, callUiCallback, scope, callState, callPrompt, currentScreen, callSessionId, callUiState1, callBanner, callUiState2, groupCallUi, callPartner, callUiState3, activeMeeting, callUiState4, callUiState5, callUiState6, callUiState7, callUiState8, callUiState9, callUiState10, groupCallGuard, groupGuardPeer, callUiState11, callUiState12, callUiState13, callUiState14, callUiState15, callUiState16, callUiState17, callUiState18, callUiState19, callUiState20, callUiState21, callUiState22, callUiState23, callUiState24, callUiState25, callUiState26, callUiState27, callUiState28, callUiState29, callUiState30, callUiState31, callUiState32, callUiState33, callUiState34, callUiState35, callUiState36, callUiState37, callUiState38, callUiState39, restoreReason, false, false);
                     Log.d(tag, "\u6062\u590d\u72b6\u6001ended\uff0c\u7ed3\u675f\u672c\u6b21\u901a\u8bdd");
                     continue;
                  // Needs a non-empty partner; otherwise nothing changes and nothing is logged. An
                  // ENDED screen still gets the partner, the hidden prompt and banner and the
                  // status message, but keeps its state and page. Any other state becomes
                  // CONNECTED on the Call page.
                  case "calling":
                     if (partner != null && partner.length() != 0) {
                        callPartner.setValue(partner);
                        MainActivity.setCallPrompt(callPrompt, false);
                        MainActivity.setCallBanner(callBanner, false);
                        if ((CallState)callState.getValue() != ended) {
                           callState.setValue(CallState.CONNECTED);
                           currentScreen.setValue(callPage);
                        }
                        onStatusMessage.invoke("\u6062\u590d\u901a\u8bdd: ".concat(partner));
                        Log.d(tag, "\u6062\u590d\u4e3a\u901a\u8bdd\u4e2d: partner=" + partner + ", sessionId=" + sessionId);
                     }
                     continue;
                  // Only IDLE or ENDED is promoted to CALLING; a screen already CONNECTED or
                  // CALLING keeps its state. No status message is sent for waiting.
                  case "waiting":
                     if (partner != null && partner.length() != 0) {
                        callPartner.setValue(partner);
                        MainActivity.setCallPrompt(callPrompt, false);
                        MainActivity.setCallBanner(callBanner, false);
                        if ((CallState)callState.getValue() == CallState.IDLE || (CallState)callState.getValue() == ended) {
                           callState.setValue(CallState.CALLING);
                        }
                        Log.d(tag, "\u6062\u590d\u4e3a\u7b49\u5f85\u5bf9\u65b9\u91cd\u8fde: partner=" + partner + ", sessionId=" + sessionId);
                     }
                     continue;
                  default:
                     break;
               }
            }

            // Reached for a null status or any value other than the four handled above.
            Log.d(tag, "\u672a\u77e5\u6062\u590d\u72b6\u6001\uff0c\u5ffd\u7565: " + restoreStatus);
         }
      }
   }
}
