package app.call;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;

import app.call.coroutines.CallTaskCoroutine;
import app.chat.PlaybackCompletionListener;
import app.chat.VideoPreparedListener;
import app.meeting.CallPhraseManager;
import app.meeting.PhraseSanitizeResult;
import com.secure.messenger.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeAction implements q8.c_2 {
    /**
     * Selects the branch of I, and any value other than 0 to 3 runs the default phrase branch.
     */
    public final int kind;
    public final Object subject;
    public final i0.t0_2 firstState;
    public final i0.t0_2 secondState;
    public final Object firstExtra;
    public final Object secondExtra;

    /**
     * Kind 2 stores the scope in subject, the context in secondExtra and the third holder in
     * firstExtra, which is the layout case 2 reads back.
     */
    public ComposeAction(f9.d scope, Context context, i0.t0_2 firstState, i0.t0_2 secondState, i0.t0_2 thirdState) {
        this.kind = 2;
        this.subject = scope;
        this.secondExtra = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstExtra = thirdState;
    }

    public ComposeAction(int kind, i0.t0_2 firstState, i0.t0_2 secondState, Object subject, Object firstExtra, Object secondExtra) {
        this.kind = kind;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    /**
     * Unlike kind 2, the context goes into firstExtra here and the MessageManager into
     * secondExtra.
     */
    public ComposeAction(String userId, Context context, MessageManager messageManager, i0.t0_2 firstState, i0.t0_2 secondState) {
        this.kind = 3;
        this.subject = userId;
        this.firstExtra = context;
        this.secondExtra = messageManager;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object I(Object obj) {
        switch (this.kind) {
            case 0:
                // Ignores the argument, registers a new FriendRequestHandler with the activity's
                // MessageManager, and returns an object built from the activity and that handler.
                MainActivity activity = (MainActivity) this.subject;
                FriendRequestHandler friendRequestHandler = new FriendRequestHandler(activity, this.firstState, this.secondState, (i0.t0_2) this.firstExtra, (i0.t0_2) this.secondExtra);
                MessageManager messageManager = activity.messageManager;
                if (messageManager != null) {
                    messageManager.eventListeners.add(friendRequestHandler);
                    return new androidx.compose.ui.platform.t0_2(activity, 2, friendRequestHandler);
                }
                // Reached only when messageManager was never set, so the handler is not
                // registered.
                Intrinsics.throwUninitializedPropertyAccessException("messageManager");
                throw null;
            case 1:
                File file = (File) this.subject;
                // The argument must be a Context, and layout params of -1 by -1 make the view fill
                // its parent in both directions.
                VideoView videoView = new VideoView((Context) obj);
                videoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                videoView.setVideoPath(file.getAbsolutePath());
                videoView.setOnPreparedListener(new VideoPreparedListener(videoView, this.firstState, this.secondState));
                videoView.setOnCompletionListener(new PlaybackCompletionListener(this.secondState, this.firstState, (i0.t0_2) this.firstExtra));
                ((i0.t0_2) this.secondExtra).setValue(videoView);
                return videoView;
            case 2:
                Uri uri = (Uri) obj;
                // A null Uri does nothing and still returns Unit.
                if (uri != null) {
                    Context context = (Context) this.secondExtra;
                    a9.y_2.n((f9.d) this.subject, null, new CallTaskCoroutine(uri, context, this.firstState, this.secondState, (i0.t0_2) this.firstExtra, null, 5), 3);
                }
                return Unit.INSTANCE;
            case 3:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    Context context2 = (Context) this.firstExtra;
                    // The timestamp gives each save a new file name, for example
                    // avatar_u1_<millis>.jpg for user u1.
                    String fileName = "avatar_" + (String) this.subject + "_" + System.currentTimeMillis() + ".jpg";
                    File file2 = new File(context2.getFilesDir(), fileName);
                    try (InputStream inputStream = context2.getContentResolver().openInputStream(uri2)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        // If the stream cannot be decoded, nothing is written, no holder changes
                        // and nothing is logged.
                        if (bitmap != null) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            float targetSize = 200;
                            // Scales the longer side to 200 pixels and keeps the aspect ratio. For
                            // example, 1000x500 gives a scale of 0.2 and a size of 200x100, and
                            // 100x50 is enlarged by 2 to the same size.
                            float scale = targetSize / ((float) (width > height ? width : height));
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                            fileOutputStream.close();
                            bitmap.recycle();
                            scaledBitmap.recycle();
                            MessageManager messageManager2 = (MessageManager) this.secondExtra;
                            String absolutePath = file2.getAbsolutePath();
                            // The path is handed to the MessageManager only after the file is
                            // written and closed, and then it is shown through firstState.
                            messageManager2.setSelfAvatar(absolutePath);
                            String absolutePath2 = file2.getAbsolutePath();
                            this.firstState.setValue(absolutePath2);
                            this.secondState.setValue(Boolean.FALSE);
                        }
                    } catch (Exception e) {
                        // A failure while opening, decoding, writing or saving is logged under the
                        // SettingsScreen tag and leaves both holders unchanged.
                        i0.z0_2.s(e, new StringBuilder("保存头像失败: "), "SettingsScreen");
                    }
                }
                return Unit.INSTANCE;
            default:
                CallPhraseManager callPhraseManager = (CallPhraseManager) this.subject;
                String str = (String) obj;
                PhraseSanitizeResult sanitizeResult = CallPhraseManager.sanitizePhrase(str);
                boolean isValid = sanitizeResult.isValid;
                // The raw text is stored even when it is invalid.
                this.firstState.setValue(str);
                // The hint is chosen in this order: empty when z8.f_2.A(str) holds, else the
                // allowed-characters message if the text was filtered, else the 2-30 length
                // message if it was truncated or invalid, else the valid-and-syncing message.
                this.secondState.setValue(z8.f_2.A(str) ? "" : sanitizeResult.filtered ? "仅允许汉字、字母、数字和常用中文标点" : (sanitizeResult.truncated || !isValid) ? "长度需为 2-30 字符" : "格式合法，正在同步");
                // Saving needs a valid result and sanitized text equal to the input, so input the
                // sanitizer changed is shown but never saved or sent to a9.y_2.n.
                if (isValid && sanitizeResult.text.equals(str)) {
                    callPhraseManager.savePhrase(str);
                    a9.y_2.n(a9.y_2.a(a9.e0.b), null, new CallTaskCoroutine(callPhraseManager, (String) this.firstExtra, (String) this.secondExtra, str, this.secondState, null, 8), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
