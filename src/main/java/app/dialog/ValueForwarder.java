/*
 * Forwards one value to next and returns Unit. Mode 0 passes a String unchanged, mode 1 passes the
 * result of ConnectionScreensKt.normalizeFullWidth on it, and any other mode passes a Boolean.
 */
package app.dialog;

import app.call.ConnectionScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements q8.c_2 {
   public final int mode;
   public final Function1 next;

   public ValueForwarder(Function1 next, int mode) {
      this.mode = mode;
      this.next = next;
   }

   @Override
   public final Object I(Object value) {
      switch (this.mode) {
      case 0: {
         String text = (String) value;
         this.next.invoke(text);
         break;
      }
      case 1: {
         String raw = (String) value;
         // For mode 1, next only ever receives the normalized text, never the raw input.
         String normalized = ConnectionScreensKt.normalizeFullWidth(raw);
         this.next.invoke(normalized);
         break;
      }
      default: {
         Boolean checked = (Boolean) value;
         // The cast throws ClassCastException for a value that is not a Boolean. A null value
         // throws NullPointerException here, before next is invoked.
         checked.booleanValue();
         this.next.invoke(checked);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
