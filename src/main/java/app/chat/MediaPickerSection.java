/*
 * Composable body for a media-picker row. It remembers a MediaAccessRequest click action built
 * from the context, the pick and capture launchers, and the image and upload states, and draws it
 * as a VoiceMessageRow with a fixed emoji and label. The remembered action is rebuilt only when
 * the context or either launcher changes. Whether the row is enabled combines enabledState with
 * the restriction and admin flags.
 */
package app.chat;

import android.content.Context;

import app.activity.ImageCallback;
import app.chat.ui.ChatScreenKt;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MediaPickerSection implements Function3 {
    public final Context context;
    public final ImageCallback pickLauncher;
    public final ImageCallback captureLauncher;
    public final boolean restricted;
    public final boolean isAdmin;
    public final boolean adminAllowed;
    public final MutableState imageState;
    public final MutableState uploadState;
    public final MutableState enabledState;

    public MediaPickerSection(Context context, ImageCallback pickLauncher, ImageCallback captureLauncher, boolean restricted, boolean isAdmin, boolean adminAllowed, MutableState imageState, MutableState uploadState, MutableState enabledState) {
        this.context = context;
        this.pickLauncher = pickLauncher;
        this.captureLauncher = captureLauncher;
        this.restricted = restricted;
        this.isAdmin = isAdmin;
        this.adminAllowed = adminAllowed;
        this.imageState = imageState;
        this.uploadState = uploadState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body runs unless the masked flags equal 16, meaning no change, and the composer can
        // also skip.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            // This replace group brackets only the remember step and must be closed by end(false)
            // before the row is drawn.
            composer.startReplaceGroup(-1224400529);
            Context context = this.context;
            boolean changed = composer.changed(context);
            ImageCallback pick = this.pickLauncher;
            boolean changed2 = changed | composer.changed(pick);
            ImageCallback capture = this.captureLauncher;
            boolean changed3 = changed2 | composer.changed(capture);
            Object remembered = composer.rememberedValue();
            // A new action is built when any of the three keys changed or nothing is cached yet
            // (EMPTY). Otherwise the cached one is reused, together with the imageState and
            // uploadState it captured, because those two states are not keys.
            if (changed3 || remembered == ComposerEmpty.EMPTY) {
                MediaAccessRequest action = new MediaAccessRequest(context, pick, capture, this.imageState, this.uploadState);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            // Enabled needs enabledState true and either no restriction or both isAdmin and
            // adminAllowed. For example, restricted=true, isAdmin=true, adminAllowed=false gives a
            // disabled row. The message id and progress are fixed at 0.
            ChatScreenKt.VoiceMessageRow("\ud83d\uddbc\ufe0f", "\u7167\u7247", (q8.a_2) onClick, (Boolean) this.enabledState.getValue() && (!this.restricted || this.isAdmin && this.adminAllowed), 0L, 0.0F, composer, 54, 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
