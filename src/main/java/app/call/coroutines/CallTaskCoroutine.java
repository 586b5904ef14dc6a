package app.call.coroutines;

import app.meeting.CallPhraseManager;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine bodies launched by callbacks, picked by kind; the five values take their roles from
 * the kind.
 * Kind 8 (ComposeAction kind 3): the call phrase the user typed is synced to the server
 * (CallPhraseManager, server address, user id, phrase, status state); the status state then shows
 * the message of the reply (synced, or why it failed).
 * Kind 7 (CallSessionCoroutine): the same sync with the phrase read from a state (manager, server
 * address, user id, phrase state, status state).
 * Kind 5 (ComposeAction kind 2: a picked chat background image): the image behind the Uri is
 * copied into the app's files and the background settings take its path (enabled, no preset,
 * blur and opacity kept); the loading flag is on meanwhile and a failure is shown in the message
 * state (Uri, Context, loading, message, settings).
 */
public final class CallTaskCoroutine extends j8.i_2 implements q8.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public CallTaskCoroutine(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object B(Object scope, Object continuation) {
        return ((CallTaskCoroutine) c((Continuation) continuation, scope)).i(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new CallTaskCoroutine(first, second, third, fourth, fifth, continuation, kind);
    }

    @Override
    public final Object i(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 7: {
                CallPhraseManager manager = (CallPhraseManager) first;
                String phrase = (String) ((i0.t0_2) fourth).getValue();
                Pair reply = manager.syncPhraseToServer((String) second, (String) third, phrase);
                ((i0.t0_2) fifth).setValue(reply.getSecond());
                return Unit.INSTANCE;
            }
            case 8: {
                CallPhraseManager manager = (CallPhraseManager) first;
                Pair reply = manager.syncPhraseToServer((String) second, (String) third, (String) fourth);
                ((i0.t0_2) fifth).setValue(reply.getSecond());
                return Unit.INSTANCE;
            }
            case 5: {
                android.net.Uri uri = (android.net.Uri) first;
                android.content.Context context = (android.content.Context) second;
                i0.t0_2 loading = (i0.t0_2) third;
                i0.t0_2 message = (i0.t0_2) fourth;
                i0.t0_2 settings = (i0.t0_2) fifth;
                loading.setValue(Boolean.TRUE);
                message.setValue("");
                java.io.File file = new java.io.File(context.getFilesDir(),
                        "chat_background_" + System.currentTimeMillis() + ".jpg");
                try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
                        java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                    in.transferTo(out);
                    settings.setValue(app.meeting.ChatBackgroundSettings.copy(
                            (app.meeting.ChatBackgroundSettings) settings.getValue(), file.getAbsolutePath(), 0, 0, null, 12));
                } catch (Exception e) {
                    message.setValue("图片读取失败: " + e.getMessage());
                }
                loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CallTaskCoroutine kind " + kind + " is not known");
        }
    }
}
