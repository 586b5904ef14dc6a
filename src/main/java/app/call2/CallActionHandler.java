/*
 * Wraps one q8.a_2 action and forwards every f() call to it. The kind only decides whether a debug
 * line is logged first and whether a null delegate is tolerated.
 */
package app.call2;

import android.util.Log;

public final class CallActionHandler implements q8.a_2 {
    /**
     * Selects the branch in f(). Values outside 0 to 18 take the default branch, which forwards
     * like most other cases.
     */
    public final int kind;
    public final q8.a_2 delegate;

    public CallActionHandler(q8.a_2 action, int kind) {
        this.kind = kind;
        this.delegate = action;
    }

    @Override
    public final Object f() {
        // The same kotlin.Unit object is returned whichever kind ran.
        kotlin.Unit unit = c8.j_2.a;
        switch (this.kind) {
            case 0:
                this.delegate.f();
                break;
            case 1:
                // Kinds 1 and 2 write a debug line tagged CallScreen before forwarding. The lines
                // say that the voice-call or the video-call voice-changer button was clicked.
                Log.d("CallScreen", "语音通话变声按钮被点击!");
                this.delegate.f();
                break;
            case 2:
                Log.d("CallScreen", "视频通话变声按钮被点击!");
                this.delegate.f();
                break;
            case 3:
                this.delegate.f();
                break;
            case 4:
                this.delegate.f();
                break;
            case 5:
                this.delegate.f();
                break;
            case 6:
                this.delegate.f();
                break;
            case 7:
                // Kind 7 is the only branch that accepts a null delegate; it then does nothing.
                // Every other kind calls delegate.f() directly, so a null delegate there throws
                // NullPointerException.
                q8.a_2 action = this.delegate;
                if (action != null) {
                    action.f();
                }
                break;
            case 8:
                this.delegate.f();
                break;
            case 9:
                this.delegate.f();
                break;
            case 10:
                this.delegate.f();
                break;
            case 11:
                this.delegate.f();
                break;
            case 12:
                this.delegate.f();
                break;
            case 13:
                this.delegate.f();
                break;
            case 14:
                this.delegate.f();
                break;
            case 15:
                this.delegate.f();
                break;
            case 16:
                this.delegate.f();
                break;
            case 17:
                this.delegate.f();
                break;
            case 18:
                this.delegate.f();
                break;
            default:
                this.delegate.f();
                break;
        }
        return unit;
    }
}
