/*
 * Handles a picked media list. It stores the list in mediaList, hides the picker, and starts one
 * background thread per item, each running a MediaLoadTask. Each task gets the item's Uri, name
 * and position, the whole list, and the shared progress, result, error, messages and sending
 * states. The two constructors differ only in the variant they set. Each variant builds
 * MediaLoadTask with the same values in a different argument order. The threads are not joined, so
 * the method returns at once while the tasks run concurrently.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import app.call.MessageManager;
import app.state.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MediaUploadHandler implements Function1 {
    public final int variant;
    public final MutableState mediaList;
    public final MutableState pickerVisible;
    public final Context context;
    public final MutableState progressState;
    public final MutableState resultState;
    public final MutableState errorState;
    public final MessageManager client;
    public final MutableState messagesState;
    public final MutableState sendingState;
    public final boolean isGroup;
    public final String chatId;
    public final String userId;

    /**
     * Sets variant 1.
     */
    public MediaUploadHandler(MutableState mediaList, MutableState pickerVisible, Context context, MutableState progressState, MutableState resultState, MutableState errorState, MessageManager messageManager, MutableState messagesState, MutableState sendingState, boolean isGroup, String chatId, String userId) {
        this.variant = 1;
        this.mediaList = mediaList;
        this.pickerVisible = pickerVisible;
        this.context = context;
        this.progressState = progressState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.client = messageManager;
        this.messagesState = messagesState;
        this.sendingState = sendingState;
        this.isGroup = isGroup;
        this.chatId = chatId;
        this.userId = userId;
    }

    /**
     * Sets variant 0.
     */
    public MediaUploadHandler(MutableState mediaList, MutableState pickerVisible, Context context, MutableState progressState, MutableState resultState, MutableState errorState, boolean isGroup, MessageManager messageManager, String chatId, String userId, MutableState messagesState, MutableState sendingState) {
        this.variant = 0;
        this.mediaList = mediaList;
        this.pickerVisible = pickerVisible;
        this.context = context;
        this.progressState = progressState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.isGroup = isGroup;
        this.client = messageManager;
        this.chatId = chatId;
        this.userId = userId;
        this.messagesState = messagesState;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Every element must be a Pair of a Uri and a String name, or the casts below
                // throw.
                List list = (List) obj;
                // The list is published and the picker closed before any thread starts, including
                // when the list is empty.
                this.mediaList.setValue(list);
                this.pickerVisible.setValue(Boolean.FALSE);
                if (!list.isEmpty()) {
                    // Positions count from 0 and each task also receives the full list. For
                    // example, the third item gets index 2.
                    int index = 0;
                    for (Object item : list) {
                        int next = index + 1;
                        // The index stays non-negative unless the count overflows the int range.
                        // In that case throwIndexOverflow throws, and the throw null after it is
                        // never reached.
                        if (index >= 0) {
                            Pair pair = (Pair) item;
                            Uri uri = (Uri) pair.getFirst();
                            String name = (String) pair.getSecond();
                            // Each item gets its own thread and task. The states are cast to
                            // app.state.t0_2, so the stored MutableStates must implement that
                            // type.
                            new Thread(new MediaLoadTask(this.context, uri, index, list, (app.state.t0_2) this.progressState, (app.state.t0_2) this.resultState, (app.state.t0_2) this.errorState, this.isGroup, this.client, this.chatId, name, this.userId, (app.state.t0_2) this.messagesState, (app.state.t0_2) this.sendingState)).start();
                            index = next;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                this.mediaList.setValue(list2);
                this.pickerVisible.setValue(Boolean.FALSE);
                if (!list2.isEmpty()) {
                    int index2 = 0;
                    for (Object item2 : list2) {
                        int next2 = index2 + 1;
                        if (index2 >= 0) {
                            Pair pair2 = (Pair) item2;
                            Uri uri2 = (Uri) pair2.getFirst();
                            // Does the same per-item work as variant 0, but passes the name
                            // straight from the pair in this constructor's argument order.
                            new Thread(new MediaLoadTask(this.context, uri2, index2, list2, (app.state.t0_2) this.progressState, (app.state.t0_2) this.resultState, (app.state.t0_2) this.errorState, (String) pair2.getSecond(), this.client, (app.state.t0_2) this.messagesState, (app.state.t0_2) this.sendingState, this.isGroup, this.chatId, this.userId)).start();
                            index2 = next2;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
