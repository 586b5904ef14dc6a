package app.settings;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The update install job, launched on the IO dispatcher by ChatSuspendAction (kind 0 from API 26
 * on, kind 1 below it) and by ActionTask (kind 2, after the install-unknown-apps permission was
 * granted). It receives the context, the asset name or path and six states. The job's body is
 * not known, so every kind throws when the job runs.
 */
public final class CacheClearJob implements q8.e_2 {
    public final Context context;
    public final String path;
    public final i0.t0_2 first;
    public final i0.t0_2 second;
    public final i0.t0_2 third;
    public final i0.t0_2 fourth;
    public final i0.t0_2 fifth;
    public final i0.t0_2 sixth;
    public final Continuation completion;
    public final int kind;

    public CacheClearJob(Context context, String path, i0.t0_2 first, i0.t0_2 second, i0.t0_2 third, i0.t0_2 fourth,
            i0.t0_2 fifth, i0.t0_2 sixth, Continuation completion, int kind) {
        this.context = context;
        this.path = path;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        throw new IllegalStateException("CacheClearJob kind " + this.kind);
    }
}
