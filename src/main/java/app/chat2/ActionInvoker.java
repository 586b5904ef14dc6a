package app.chat2;

/**
 * 以固定的会议参数调用单参回调。
 */
public final class ActionInvoker implements q8.a_2 {
    public final int _mode;
    public final q8.c_2 likes;
    public final app.meeting.MeetingDetail pronouns;

    public ActionInvoker(q8.c_2 function, app.meeting.MeetingDetail arg, int mode) {
        this._mode = mode;
        this.likes = function;
        this.pronouns = arg;
    }

    @Override
    public Object f() {
        // Both branches make the same call, so the _mode value does not change the effect.
        switch (_mode) {
            case 0:
                this.likes.I(this.pronouns);
                break;
            default:
                this.likes.I(this.pronouns);
                break;
        }
        return c8.j_2.a;
    }
}
