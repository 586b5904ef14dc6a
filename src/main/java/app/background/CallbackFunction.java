package app.background;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.n_2;
import androidx.activity.q_2;
import androidx.activity.r_2;

import app.compat.BackCompat;

import kotlin.Unit;

import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.secure.messenger.MainActivity;

import app.state.ChangeListener;
import app.state.MutableState;

import app.call.CameraInfoResult;
import app.call.CleanupHandler;
import app.call.DispatchRunnable;
import app.call.Message;
import app.call.MessageManager;
import app.call.PendingFile;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.call2.CallState;
import app.call2.ElapsedTimerTask;

import app.chat.ChatMessageListener;

import util.ObjectUtils;

import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazy.LazyListScope;

import app.dialog.RequestItemContent;

import composable.ComposableLambdas;

public final class CallbackFunction implements q8.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second; BackgroundBlurProcessor passes (maskBuffer, 0,
     * latch).
     */
    public CallbackFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object I(Object arg) {
        // Kinds 0 through 8 have their own case, and any other value falls to default.
        switch (kind) {
            case 0: {
                AtomicReference maskRef = (AtomicReference) first;
                CountDownLatch latch = (CountDownLatch) second;
                // The buffer is stored before countDown; actions before countDown are visible to
                // the thread returning from await, so the waiter reads the new value.
                maskRef.set(((SegmentationMask) arg).getBuffer());
                latch.countDown();
                return Unit.INSTANCE;
            }
            case 1: {
                Activity activity = (MainActivity) first;
                MutableState state = (MutableState) second;
                int value = (Integer) arg;
                activity.runOnUiThread(new DispatchRunnable(value, state));
                return Unit.INSTANCE;
            }
            case 2: {
                String chatId = (String) first;
                Message message = (Message) second;
                PendingFile file = (PendingFile) arg;
                // Returns a Boolean that is true only when both the chat id and the message id
                // comparisons hold.
                return ObjectUtils.areEqual(file.chatId, chatId) && ObjectUtils.areEqual(file.messageId, message.id);
            }
            case 3: {
                List items = (List) first;
                MessageManager manager = (MessageManager) second;
                LazyListScope scope = (LazyListScope) arg;
                // Adds items.size() entries to the scope, each built by RequestItemContent over
                // the same list and manager.
                LazyListScope.items(scope, items.size(),
                        ComposableLambdas.composableLambda(-1281706381, new RequestItemContent(items, manager, 0), true));
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) first;
                MutableState state = (MutableState) second;
                return new androidx.compose.ui.platform.t0_2(text, 9, state);
            }
            case 5: {
                MutableState state = (MutableState) first;
                ChangeListener listener = (ChangeListener) second;
                CameraInfoResult result;
                // Only a CONNECTED state posts an ElapsedTimerTask, holding the current time, to
                // the main thread after 1000 ms; results 3 and 4 tell the caller which branch ran.
                if ((CallState) state.getValue() == CallState.CONNECTED) {
                    long currentTimeMillis = System.currentTimeMillis();
                    new Handler(Looper.getMainLooper()).postDelayed(new ElapsedTimerTask(currentTimeMillis, listener), 1000L);
                    result = new CameraInfoResult(3);
                } else {
                    result = new CameraInfoResult(4);
                }
                return result;
            }
            case 6: {
                MessageManager manager = (MessageManager) first;
                ChatMessageListener listener = (ChatMessageListener) second;
                // The listener is added as a side effect before the returned object is built from
                // the manager and listener.
                manager.listeners.add(listener);
                return new androidx.compose.ui.platform.t0_2(manager, 14, listener);
            }
            case 7: {
                Function2 callback = (Function2) first;
                MutableState visible = (MutableState) second;
                String text = (String) arg;
                // The callback receives TRUE and the text before visible is set to FALSE.
                callback.invoke(Boolean.TRUE, text);
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                Collection items = (List) first;
                MutableState state = (MutableState) second;
                // A true state becomes false; a false state becomes true only when items is
                // non-empty. For example, false with an empty list stays false.
                state.setValue(!(Boolean) state.getValue() && !items.isEmpty());
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) first;
                Action onBack = (Action) second;
                n_2 invokedCallback = null;
                ComponentActivity activity;
                // Unwrap the context until the hosting activity is found
                while (true) {
                    // Reaching a context that is not a wrapper ends the search with no activity,
                    // and both registrations below are then skipped.
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof ComponentActivity) {
                        activity = (ComponentActivity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // pressedCallback is created even when no activity is found, and it reaches
                // CleanupHandler either way.
                r_2 pressedCallback = new r_2(3, onBack);
                if (activity != null) {
                    q_2 dispatcher = activity.l;
                    if (dispatcher != null) {
                        dispatcher.b(pressedCallback);
                    }
                }
                // getOnBackInvokedDispatcher exists only from API 33, so below that
                // invokedCallback stays null.
                if (Build.VERSION.SDK_INT >= 33 && activity != null) {
                    invokedCallback = new n_2(onBack, 1);
                    BackCompat.registerOnBackInvokedCallback(activity.getOnBackInvokedDispatcher(), invokedCallback);
                }
                // CleanupHandler receives the activity and both callbacks, including nulls when no
                // activity was found or the API level is lower.
                return new CleanupHandler(activity, invokedCallback, pressedCallback, 5);
            }
        }
    }
}
