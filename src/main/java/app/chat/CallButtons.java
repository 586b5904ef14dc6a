/*
 * Builds the composable content for a pair of call buttons in a chat screen. Kind 0 renders a
 * voice-call row and any other kind renders a video-call row, both through
 * ChatScreenKt.VoiceMessageRow. Each invocation receives a layout scope, a composer and a
 * dirty-bits int, then either skips or re-renders. The click action is a MediaModeSwitch kept in
 * the composer's remembered slot and rebuilt only when the chat kind, group session or peer id
 * changes, and the four MutableState fields are passed to it unchanged. Whether the button is
 * enabled depends on canStartCall and, in group chats, on the three readiness flags.
 */
package app.chat;

import app.chat.ui.ChatScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CallButtons implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the voice button and every other value gives the video
     * button.
     */
    public final int kind;
    public final boolean isGroupChat;
    public final functions.GroupSession groupSession;
    public final String peerId;
    /**
     * Gates both buttons, so false disables them in any chat.
     */
    public final boolean canStartCall;
    /**
     * Read only for group chats, together with cameraReady and speakerReady.
     */
    public final boolean micReady;
    public final boolean cameraReady;
    public final boolean speakerReady;
    public final app.state.MutableState muteState;
    public final app.state.MutableState videoState;
    public final app.state.MutableState speakerState;
    public final app.state.MutableState cameraState;

    public CallButtons(boolean isGroupChat, functions.GroupSession peer, String peerId, boolean canStart, boolean mic, boolean camera, boolean speaker, app.state.MutableState mute, app.state.MutableState video, app.state.MutableState spk, app.state.MutableState cam, int kind) {
        this.kind = kind;
        this.isGroupChat = isGroupChat;
        this.groupSession = peer;
        this.peerId = peerId;
        this.canStartCall = canStart;
        this.micReady = mic;
        this.cameraReady = camera;
        this.speakerReady = speaker;
        this.muteState = mute;
        this.videoState = video;
        this.speakerState = spk;
        this.cameraState = cam;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                app.layout.LayoutScope scope = (app.layout.LayoutScope) obj;
                app.state.Composer composer = (app.state.Composer) obj2;
                int dirty = ((Integer) obj3).intValue();
                // Skips the whole body when the masked bits equal 16 and the composer allows
                // skipping. For example, dirty 16 masks to 16 and can skip, while dirty 17 masks
                // to 17 and always re-renders.
                if ((dirty & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    // The non-short-circuit | makes every changed() call run on each pass, so each
                    // input is compared even after an earlier one has already reported a change.
                    boolean groupChanged = composer.changed(this.isGroupChat) | composer.changed(this.groupSession);
                    String str = this.peerId;
                    boolean inputsChanged = groupChanged | composer.changed(str);
                    Object remembered = composer.rememberedValue();
                    // ComposerEmpty marks a slot with nothing stored yet. The action is therefore
                    // created on first composition and afterwards only when one of the three
                    // inputs changed.
                    if (inputsChanged || remembered == app.state.ComposerEmpty.INSTANCE) {
                        // The final 1 selects the voice variant of MediaModeSwitch, and the video
                        // branch passes 0.
                        remembered = new app.chat.MediaModeSwitch(this.isGroupChat, this.groupSession, str, this.muteState, this.videoState, this.speakerState, this.cameraState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // Closes the group opened above, so the remembered action sits in its own
                    // group before the row is emitted.
                    composer.end(false);
                    // For example, a group chat with mic and speaker ready but camera not ready
                    // gives false. A one-to-one chat ignores all three flags and uses canStartCall
                    // alone.
                    boolean enabled = this.canStartCall && (!this.isGroupChat || (this.micReady && this.cameraReady && this.speakerReady));
                    ChatScreenKt.VoiceMessageRow("📞", "语音通话", (q8.a_2) action, enabled, 0L, 0.0f, composer, 54, 112);
                }
                return Unit.INSTANCE;
            default:
                // Same steps as kind 0, but it renders the video-call row and builds the action
                // with variant 0.
                app.layout.LayoutScope scope2 = (app.layout.LayoutScope) obj;
                app.state.Composer composer2 = (app.state.Composer) obj2;
                int dirty2 = ((Integer) obj3).intValue();
                if ((dirty2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1224400529);
                    boolean groupChanged2 = composer2.changed(this.isGroupChat) | composer2.changed(this.groupSession);
                    String str2 = this.peerId;
                    boolean inputsChanged2 = groupChanged2 | composer2.changed(str2);
                    Object remembered2 = composer2.rememberedValue();
                    if (inputsChanged2 || remembered2 == app.state.ComposerEmpty.INSTANCE) {
                        remembered2 = new app.chat.MediaModeSwitch(this.isGroupChat, this.groupSession, str2, this.muteState, this.videoState, this.speakerState, this.cameraState, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    composer2.end(false);
                    boolean enabled2 = this.canStartCall && (!this.isGroupChat || (this.micReady && this.cameraReady && this.speakerReady));
                    ChatScreenKt.VoiceMessageRow("📹", "视频通话", (q8.a_2) action2, enabled2, 0L, 0.0f, composer2, 54, 112);
                }
                return Unit.INSTANCE;
        }
    }
}
