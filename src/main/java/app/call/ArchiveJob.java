package app.call;

import com.secure.messenger.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;

/**
 * Suspend lambda on the activity whose body is chosen by kind; StartTransferJob launches it.
 * No caller shows what any kind does, so running one throws IllegalStateException naming it.
 */
public final class ArchiveJob extends SuspendLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ArchiveJob(MainActivity mainActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ArchiveJob(this.activity, continuation, this.kind);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        throw new IllegalStateException("ArchiveJob kind " + this.kind + " is not known");
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ArchiveJob) create((Continuation) obj2, obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
