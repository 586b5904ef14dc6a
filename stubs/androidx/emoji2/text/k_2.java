/*
 * Stand-in for the Runnable lambdas that R8 merged into one class under the obfuscated name
 * androidx.emoji2.text.k_2 (the int says which lambda it is; the three objects are what it
 * captured). Their bodies are the app's own code, which the first commit does not have, so
 * running one throws until its kind is filled in here:
 * - 0: (MessageManager, requestId, type), a request's reply did not come in time
 *   (MessageManager.sendRequest keeps it in the request's PendingCallback);
 * - 3: (MainActivity, message, peer), run on the UI thread when a restored call timed out: the
 *   message (the server's reason, or "通话恢复超时") is shown as a notice;
 * - 12: (sessionId, peerId, payload), posted to the main looper when an answer came in
 *   (FriendEventBridge.onAnswerReceived);
 * - 13: (Image, Segmenter, BlurRenderer), run on the segmentation executor for a camera frame
 *   (MaskImageListener).
 */
package androidx.emoji2.text;

public final class k_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public k_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            ((app.call.MessageManager) this.first).onRequestTimeout((String) this.second, (String) this.third);
            return;
        }
        if (this.kind == 3) {
            android.widget.Toast.makeText((android.content.Context) this.first, (String) this.second,
                    android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        throw new IllegalStateException("androidx.emoji2.text.k_2 kind " + this.kind + " is not known");
    }
}
