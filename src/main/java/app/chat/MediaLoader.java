/*
 * Loads the picker's media list as a two-step suspend state machine. invoke copies the lambda
 * through c and runs invokeSuspend. Step 0 hands listMedia to the IO dispatcher and may return the
 * suspension marker; step 1 takes the list delivered on resume. Both steps end by writing
 * imagesState, then loadingState.
 */
package app.chat;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.state.MutableState;

import j8.SuspendLambda;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

/**
 * LaunchedEffect body of the media picker (ChatScreenKt.ImagePicker): lists the device's images
 * and videos, newest first, as (content Uri, display name) pairs into imagesState, off the main
 * thread, then sets loadingState to false, also when the listing fails. Kind 0 is the only kind
 * the callers build; any other kind throws.
 */
public final class MediaLoader extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableState imagesState;
    public final MutableState loadingState;
    public final int kind;
    /**
     * Resume point: 0 before the IO call, 1 once that call has produced the list. Any other value
     * reaches the default branch and throws.
     */
    public int label;

    public MediaLoader(Context context, MutableState imagesState, MutableState loadingState, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.imagesState = imagesState;
        this.loadingState = loadingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each launch runs a fresh copy, so it starts at label 0 with its own resume point.
        return ((MediaLoader) c((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Continuation completion, Object value) {
        return new MediaLoader(this.context, this.imagesState, this.loadingState, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            throw new IllegalStateException("MediaLoader kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object items;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before withContext: if the call suspends, the resume lands in case 1 with
                // the list as result instead of querying again.
                this.label = 1;
                final Context context = this.context;
                // The query blocks on the content resolver, so it runs on the IO dispatcher.
                items = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> listMedia(context), this);
                if (items == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed or cancelled resume rethrows here and leaves both states unwritten.
                ResultKt.throwOnFailure(result);
                items = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The list is written before loading turns false, so the picker never sees the finished
        // state together with the old list.
        this.imagesState.setValue(items);
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private static List<Pair> listMedia(Context context) {
        ArrayList<Pair> items = new ArrayList<>();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.MEDIA_TYPE};
        // The constants are inlined, so the selection has no placeholders; that is why the
        // selection args are null.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN ("
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        try (Cursor cursor = context.getContentResolver().query(filesUri, projection, selection, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            // query may return null; the list then stays empty.
            if (cursor == null) {
                return items;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                // The Files row id is appended to the matching typed collection. A video row with
                // id 42 becomes the video collection uri ending in /42; every other row becomes an
                // image uri.
                Uri base = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // A null name becomes "", so the pair's second element is never null.
                items.add(new Pair(ContentUris.withAppendedId(base, id), name == null ? "" : name));
            }
        } catch (Exception e) {
            // No permission or no media provider: the picker shows what was found (nothing).
        }
        // After an exception, the rows read before it are still returned.
        return items;
    }
}
