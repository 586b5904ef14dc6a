/*
 * Runnable that writes a progress fraction into a float state and a percentage message into a text
 * state. classId picks only the wording. The video wording is used for 0 and for any value other
 * than 1 or 2, and the photo wording for 1 and 2.
 */
package app.chat;

import app.chat.ui.ChatScreenKt;

public final class ProgressUpdater implements Runnable {
   public final int classId;
   public final float value;
   public final int percent;
   public final i0.t0_2 state;
   public final i0.t0_2 text;


   public ProgressUpdater(float value, int percent, i0.t0_2 state, i0.t0_2 text, int classId) {
      this.classId = classId;
      this.value = value;
      this.percent = percent;
      this.state = state;
      this.text = text;
   }

   @Override
   public final void run() {
      switch (this.classId) {
      case 0: {
         // value and percent are both passed in by the caller and are never derived from each
         // other, so the bar and the text show whatever the caller computed.
         ChatScreenKt.writeFloatState(this.state, this.value);
         // The percent is appended as an integer followed by a percent sign; for example 42 ends
         // the text with 42%.
         String message = "读取视频中... " + this.percent + "%";
         this.text.setValue(message);
         return;
      }
      case 1: {
         ChatScreenKt.writeFloatState(this.state, this.value);
         String message = "读取照片中... " + this.percent + "%";
         this.text.setValue(message);
         return;
      }
      case 2: {
         ChatScreenKt.writeFloatState(this.state, this.value);
         String message = "读取照片中... " + this.percent + "%";
         this.text.setValue(message);
         return;
      }
      default: {
         ChatScreenKt.writeFloatState(this.state, this.value);
         String message = "读取视频中... " + this.percent + "%";
         this.text.setValue(message);
         return;
      }
      }
   }
}
