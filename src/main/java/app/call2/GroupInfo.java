package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.webrtc.VideoTrack;

/**
 * Restart block of CallScreenHelper.renderVideoPanel: when the panel's group is recomposed on its
 * own, it calls renderVideoPanel again with the same arguments (extraOption and mirrored as they
 * were resolved) and the caller's flags marked as forced.
 */
public final class GroupInfo implements q8.e_2 {
    public final boolean isLocal;
    public final q8.e_2 toggleMute;
    public final q8.c_2 callback;
    public final VideoTrack localVideoTrack;
    public final VideoTrack remoteVideoTrack;
    public final boolean extraOption;
    public final boolean mirrored;
    public final int changed;
    public final int defaults;

    public GroupInfo(boolean isLocal, q8.e_2 toggleMute, q8.c_2 callback, VideoTrack localVideoTrack,
            VideoTrack remoteVideoTrack, boolean extraOption, boolean mirrored, int changed, int defaults) {
        this.isLocal = isLocal;
        this.toggleMute = toggleMute;
        this.callback = callback;
        this.localVideoTrack = localVideoTrack;
        this.remoteVideoTrack = remoteVideoTrack;
        this.extraOption = extraOption;
        this.mirrored = mirrored;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object B(Object composer, Object flags) {
        ((Integer) flags).getClass();
        CallScreenHelper.renderVideoPanel(this.isLocal, this.toggleMute, this.callback, this.localVideoTrack,
                this.remoteVideoTrack, this.extraOption, this.mirrored, (i0.p_2) composer,
                i0.q_2.T(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
