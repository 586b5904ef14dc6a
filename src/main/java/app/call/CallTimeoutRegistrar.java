/*
 * Registers a CallTimeoutReceiver for the CALL_TIMEOUT broadcast each time it is invoked as a
 * one-argument Kotlin function, and returns an object built from the activity and that receiver.
 * The receiver gets this object's activity, callRegistrar, scope and forty-nine state holders
 * unchanged, so a timeout broadcast reaches MainActivity.handleCallTimeout working on the same
 * holders. The argument passed to invoke is not read; only the stored fields decide what gets
 * registered.
 */
package app.call;

import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;
import com.secure.messenger.MainActivity;
import kotlin.jvm.functions.Function1;

/**
 * Every field is final and only forwarded, so nothing is kept between calls; invoking this twice
 * registers two separate receivers.
 */
public final class CallTimeoutRegistrar implements Function1 {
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
    * Takes activity, callRegistrar and scope first, then state1 to state49, the same order
    * CallTimeoutReceiver's constructor uses, so invoke can forward them one to one.
    */
   public CallTimeoutRegistrar(MainActivity activity, Function1 callRegistrar, f9.d scope, i0.t0_2 state1, i0.t0_2 state2, i0.t0_2 state3, i0.t0_2 state4, i0.t0_2 state5, i0.t0_2 state6, i0.t0_2 state7, i0.t0_2 state8, i0.t0_2 state9, i0.t0_2 state10, i0.t0_2 state11, i0.t0_2 state12, i0.t0_2 state13, i0.t0_2 state14, i0.t0_2 state15, i0.t0_2 state16, i0.t0_2 state17, i0.t0_2 state18, i0.t0_2 state19, i0.t0_2 state20, i0.t0_2 state21, i0.t0_2 state22, i0.t0_2 state23, i0.t0_2 state24, i0.t0_2 state25, i0.t0_2 state26, i0.t0_2 state27, i0.t0_2 state28, i0.t0_2 state29, i0.t0_2 state30, i0.t0_2 state31, i0.t0_2 state32, i0.t0_2 state33, i0.t0_2 state34, i0.t0_2 state35, i0.t0_2 state36, i0.t0_2 state37, i0.t0_2 state38, i0.t0_2 state39, i0.t0_2 state40, i0.t0_2 state41, i0.t0_2 state42, i0.t0_2 state43, i0.t0_2 state44, i0.t0_2 state45, i0.t0_2 state46, i0.t0_2 state47, i0.t0_2 state48, i0.t0_2 state49) {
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
   public final Object invoke(Object effectScope) {
      String[] permissions = MainActivity.PERMISSIONS;
      MainActivity activity = this.activity;
      // A new receiver is made on each call, so each registration is paired with the one receiver
      // placed in the returned object.
      CallTimeoutReceiver receiver = new CallTimeoutReceiver(activity, this.callRegistrar, this.scope, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40, this.state41, this.state42, this.state43, this.state44, this.state45, this.state46, this.state47, this.state48, this.state49);
      // Only intents whose action equals this exact string reach the receiver, so senders must use
      // the same action.
      IntentFilter filter = new IntentFilter("com.secure.messenger.CALL_TIMEOUT");
      // API level 33 is Android 13. From that level the registration goes through h_2.x, and below
      // it through ContextCompat.
      if (Build.VERSION.SDK_INT >= 33) {
         androidx.compose.ui.platform.h_2.x(activity, receiver, filter);
      } else {
         // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
         ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
      }

      // The returned object is built from the activity, the fixed number 4 and the receiver just
      // registered, so the caller gets that same receiver back with it.
      return new androidx.compose.ui.platform.t0_2(activity, 4, receiver);
   }
}
