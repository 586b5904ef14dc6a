/*
 * Handles the app's call-timeout broadcast. onReceive reads the other user's id and a reason from
 * the intent, logs them, and passes the reason to MainActivity.handleCallTimeout along with the
 * activity, callRegistrar, scope and forty-nine state holders this receiver was built with. The
 * fields are set once and never changed, so each receiver only relays its constructor arguments.
 * CallTimeoutRegistrar builds one receiver per registration and hands it the same holders it holds
 * itself.
 */
package app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.secure.messenger.MainActivity;
import kotlin.jvm.functions.Function1;

public final class CallTimeoutReceiver extends BroadcastReceiver {
   /**
    * Supplies the log tag and is the first argument of handleCallTimeout.
    */
   public final MainActivity activity;
   public final Function1 callRegistrar;
   public final f9.d scope;
   public final i0.t0_2 state1;
   public final i0.t0_2 state2;
   public final i0.t0_2 state3;
   public final i0.t0_2 state4;
   public final i0.t0_2 state5;
   public final i0.t0_2 state6;
   public final i0.t0_2 state7;
   public final i0.t0_2 state8;
   public final i0.t0_2 state9;
   public final i0.t0_2 state10;
   public final i0.t0_2 state11;
   public final i0.t0_2 state12;
   public final i0.t0_2 state13;
   public final i0.t0_2 state14;
   public final i0.t0_2 state15;
   public final i0.t0_2 state16;
   public final i0.t0_2 state17;
   public final i0.t0_2 state18;
   public final i0.t0_2 state19;
   public final i0.t0_2 state20;
   public final i0.t0_2 state21;
   public final i0.t0_2 state22;
   public final i0.t0_2 state23;
   public final i0.t0_2 state24;
   public final i0.t0_2 state25;
   public final i0.t0_2 state26;
   public final i0.t0_2 state27;
   public final i0.t0_2 state28;
   public final i0.t0_2 state29;
   public final i0.t0_2 state30;
   public final i0.t0_2 state31;
   public final i0.t0_2 state32;
   public final i0.t0_2 state33;
   public final i0.t0_2 state34;
   public final i0.t0_2 state35;
   public final i0.t0_2 state36;
   public final i0.t0_2 state37;
   public final i0.t0_2 state38;
   public final i0.t0_2 state39;
   public final i0.t0_2 state40;
   public final i0.t0_2 state41;
   public final i0.t0_2 state42;
   public final i0.t0_2 state43;
   public final i0.t0_2 state44;
   public final i0.t0_2 state45;
   public final i0.t0_2 state46;
   public final i0.t0_2 state47;
   public final i0.t0_2 state48;
   public final i0.t0_2 state49;

   /**
    * Arguments are kept and later passed on in the same order, so state1 to state49 here must line
    * up with the order handleCallTimeout expects.
    */
   public CallTimeoutReceiver(MainActivity activity, Function1 callRegistrar, f9.d scope, i0.t0_2 state1, i0.t0_2 state2, i0.t0_2 state3, i0.t0_2 state4, i0.t0_2 state5, i0.t0_2 state6, i0.t0_2 state7, i0.t0_2 state8, i0.t0_2 state9, i0.t0_2 state10, i0.t0_2 state11, i0.t0_2 state12, i0.t0_2 state13, i0.t0_2 state14, i0.t0_2 state15, i0.t0_2 state16, i0.t0_2 state17, i0.t0_2 state18, i0.t0_2 state19, i0.t0_2 state20, i0.t0_2 state21, i0.t0_2 state22, i0.t0_2 state23, i0.t0_2 state24, i0.t0_2 state25, i0.t0_2 state26, i0.t0_2 state27, i0.t0_2 state28, i0.t0_2 state29, i0.t0_2 state30, i0.t0_2 state31, i0.t0_2 state32, i0.t0_2 state33, i0.t0_2 state34, i0.t0_2 state35, i0.t0_2 state36, i0.t0_2 state37, i0.t0_2 state38, i0.t0_2 state39, i0.t0_2 state40, i0.t0_2 state41, i0.t0_2 state42, i0.t0_2 state43, i0.t0_2 state44, i0.t0_2 state45, i0.t0_2 state46, i0.t0_2 state47, i0.t0_2 state48, i0.t0_2 state49) {
      this.activity = activity;
      this.callRegistrar = callRegistrar;
      this.scope = scope;
      this.state1 = state1;
      this.state2 = state2;
      this.state3 = state3;
      this.state4 = state4;
      this.state5 = state5;
      this.state6 = state6;
      this.state7 = state7;
      this.state8 = state8;
      this.state9 = state9;
      this.state10 = state10;
      this.state11 = state11;
      this.state12 = state12;
      this.state13 = state13;
      this.state14 = state14;
      this.state15 = state15;
      this.state16 = state16;
      this.state17 = state17;
      this.state18 = state18;
      this.state19 = state19;
      this.state20 = state20;
      this.state21 = state21;
      this.state22 = state22;
      this.state23 = state23;
      this.state24 = state24;
      this.state25 = state25;
      this.state26 = state26;
      this.state27 = state27;
      this.state28 = state28;
      this.state29 = state29;
      this.state30 = state30;
      this.state31 = state31;
      this.state32 = state32;
      this.state33 = state33;
      this.state34 = state34;
      this.state35 = state35;
      this.state36 = state36;
      this.state37 = state37;
      this.state38 = state38;
      this.state39 = state39;
      this.state40 = state40;
      this.state41 = state41;
      this.state42 = state42;
      this.state43 = state43;
      this.state44 = state44;
      this.state45 = state45;
      this.state46 = state46;
      this.state47 = state47;
      this.state48 = state48;
      this.state49 = state49;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      MainActivity activity = this.activity;
      // Both log lines use the activity's own tag, so they show up next to its other output.
      String tag = activity.logTag;
      Log.d(tag, "收到通话超时广播");
      String otherUserId;
      // A null intent and a missing extra both fall back to an empty id. The id only feeds the log
      // line below and is not passed to handleCallTimeout.
      if (intent == null || (otherUserId = intent.getStringExtra("otherUserId")) == null) {
         otherUserId = "";
      }

      String reason;
      // Uses the same null handling as the id, but with a fixed default text meaning "call
      // recovery timed out", so handleCallTimeout always gets a non-null reason. For example, an
      // intent with only otherUserId set yields that default.
      if (intent == null || (reason = intent.getStringExtra("reason")) == null) {
         reason = "通话恢复超时";
      }

      Log.d(tag, "通话超时: " + reason + ", 对方: " + otherUserId);
      // The two trailing flags are fixed, so every broadcast on this path is handled with false
      // then true. The state holders follow the field order, with reason after state49.
      MainActivity.handleCallTimeout(activity, this.callRegistrar, this.scope, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40, this.state41, this.state42, this.state43, this.state44, this.state45, this.state46, this.state47, this.state48, this.state49, reason, false, true);
   }
}
