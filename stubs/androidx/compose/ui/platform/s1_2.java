/*
 * Part of the Compose stand-in: a merged class of LaunchedEffect bodies (compiled suspend
 * lambdas, kotlin SuspendLambda, as j8.i_2) under the obfuscated name s1_2; the int given to the
 * constructor picks the body. Kind 14 loads a video thumbnail: on Dispatchers.IO the frame at
 * time 0 of the Uri held first in the pair is read with MediaMetadataRetriever (null when it
 * throws), then written into the state. Kind 15 follows a playing VideoView: while the effect
 * lives it writes the view's current position into the position state every 500 ms, except
 * while the user is seeking or no view is stored yet. Other kinds fail, naming the kind. The
 * four-argument constructor is the bring-into-view body (a responder node, the child's layout
 * coordinates, its rectangle provider), kind -1, which the plain tree never runs (no layout).
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.VideoView;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class s1_2 extends j8.i_2 implements q8.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public int label;

    public s1_2(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public s1_2(Object node, Object coordinates, Object rectProvider, Continuation completion) {
        this(node, coordinates, rectProvider, completion, -1);
    }

    @Override
    public Object B(Object scope, Object completion) {
        return ((s1_2) c((Continuation) completion, scope)).i(Unit.INSTANCE);
    }

    @Override
    public Continuation c(Continuation completion, Object value) {
        return new s1_2(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public Object i(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 14: {
                Context context = (Context) this.first;
                Uri uri = (Uri) ((Pair) this.second).getFirst();
                i0.t0_2 thumbnailState = (i0.t0_2) this.third;
                Object frame;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        frame = BuildersKt.withContext(Dispatchers.getIO(),
                                (scope, continuation) -> frameAtStart(context, uri), this);
                        if (frame == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        frame = result;
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                thumbnailState.setValue((Bitmap) frame);
                return Unit.INSTANCE;
            }
            case 15: {
                i0.t0_2 player = (i0.t0_2) this.first;
                i0.t0_2 isSeeking = (i0.t0_2) this.second;
                i0.t0_2 position = (i0.t0_2) this.third;
                switch (this.label) {
                    case 0:
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                while (true) {
                    VideoView view = (VideoView) player.getValue();
                    if (view != null && !(Boolean) isSeeking.getValue()) {
                        position.setValue(view.getCurrentPosition());
                    }
                    this.label = 1;
                    if (DelayKt.delay(500L, this) == suspended) {
                        return suspended;
                    }
                }
            }
            default:
                throw new IllegalStateException("androidx.compose.ui.platform.s1_2 kind " + this.kind + " is not known");
        }
    }

    private static Bitmap frameAtStart(Context context, Uri uri) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);
            Bitmap frame = retriever.getFrameAtTime(0L);
            retriever.release();
            return frame;
        } catch (Exception e) {
            return null;
        }
    }
}
