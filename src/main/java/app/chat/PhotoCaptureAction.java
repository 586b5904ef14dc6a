/*
 * One Action class holds three camera-related steps, and the constructor used fixes which one
 * runs. The constructors differ only in argument order: (Context, ImageCallback, …) gives step 1,
 * (ImageCallback, Context, …) step 2, and (MutableState, Context, …) step 0. All steps share the
 * same context, launcher and two state holders. flagState records that both permissions are
 * granted, and uriState receives either the capture Uri or a false reset. Any throwable from run
 * is rethrown unchanged.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import activity.ImageCallback;
import app.chat.ui.ChatScreenKt;
import app.chat.ui2.PermissionChecker;
import app.state.MutableState;
import com.example.weathercalculator.WeatherActivity;
import functions.Action;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

// Action: 拍摄照片流程 — 创建URI并拍摄 / 相机+录音权限检查 / 关闭并按需打开城市设置
public final class PhotoCaptureAction implements Action {
   // step 0: 创建URI + 拍摄
   // step 1: 检查相机与录音权限，缺少时申请
   // step 2: 关闭，标记已设置时打开天气页面进行城市设置
   public final int step;
   public final Context context;
   public final ImageCallback launcher;
   public final MutableState flagState;
   public final MutableState uriState;

   /**
    * Argument order alone selects step 1. Swapping the first two arguments selects step 2 instead.
    */
   public PhotoCaptureAction(Context context, ImageCallback launcher, MutableState flagState, MutableState uriState) {
      this.step = 1;
      this.context = context;
      this.launcher = launcher;
      this.flagState = flagState;
      this.uriState = uriState;
   }

   @Override // functions.Action
   public final Object run() {
      try {
         switch (this.step) {
            case 0: {
               ChatScreenKt.setFlag(this.flagState, false);
               // With no directory argument, createTempFile puts the file in the JVM's default
               // temporary directory. The random UUID keeps names from colliding between captures.
               File file = File.createTempFile("photo_" + UUID.randomUUID(), ".jpg");
               Uri uri = FileProvider.b(this.context, file);
               // The Uri is stored in uriState before the launch, and the same Uri is what the
               // launcher receives.
               this.uriState.setValue(uri);
               this.launcher.launch(uri);
               break;
            }
            case 1: {
               boolean hasCamera = PermissionChecker.checkPermission(this.context, "android.permission.CAMERA") == 0;
               boolean hasAudio = PermissionChecker.checkPermission(this.context, "android.permission.RECORD_AUDIO") == 0;
               // flagState is set only when both permissions are granted. Any missing permission
               // is requested through the launcher, camera first; for example, with only audio
               // missing the array holds just RECORD_AUDIO.
               if (hasCamera && hasAudio) {
                  ChatScreenKt.setFlag(this.flagState, true);
               } else {
                  ArrayList<String> missing = new ArrayList<>();
                  if (!hasCamera) {
                     missing.add("android.permission.CAMERA");
                  }
                  if (!hasAudio) {
                     missing.add("android.permission.RECORD_AUDIO");
                  }
                  Object[] permissions = missing.toArray(new String[0]);
                  this.launcher.launch(permissions);
               }
               // uriState is reset to false on both branches, whether or not permissions were
               // requested.
               this.uriState.setValue(Boolean.FALSE);
               break;
            }
            default: {
               // The flag is read before it is cleared, so the decision to launch uses its
               // previous value.
               boolean wasSet = (Boolean) this.flagState.getValue();
               this.flagState.setValue(Boolean.FALSE);
               this.uriState.setValue(Boolean.FALSE);
               if (wasSet) {
                  Intent intent = new Intent(this.context, WeatherActivity.class);
                  intent.putExtra("require_city_setup", true);
                  this.launcher.launch(intent);
               }
               return Unit.INSTANCE;
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public PhotoCaptureAction(ImageCallback launcher, Context context, MutableState flagState, MutableState uriState) {
      this.step = 2;
      this.launcher = launcher;
      this.context = context;
      this.flagState = flagState;
      this.uriState = uriState;
   }

   public PhotoCaptureAction(MutableState flagState, Context context, ImageCallback launcher, MutableState uriState) {
      this.step = 0;
      this.flagState = flagState;
      this.context = context;
      this.launcher = launcher;
      this.uriState = uriState;
   }

   // 将受检异常不经包装原样抛出
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
