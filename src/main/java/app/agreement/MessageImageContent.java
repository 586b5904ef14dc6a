/*
 * Function2 that, when called with a ComposerImpl, passes its stored settings, modifier, long
 * value and content lambda to BackgroundImage.show, along with the composer.
 */
package app.agreement;

import app.chat.ui.BackgroundImage;
import app.meeting.ChatBackgroundSettings;

import app.state.ComposerImpl;

public final class MessageImageContent implements kotlin.jvm.functions.Function2 {
    public final ChatBackgroundSettings source;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A long passed through to BackgroundImage.show untouched.
     */
    public final long opacity;
    public final q0.b_2 content;

    public MessageImageContent(
            ChatBackgroundSettings source,
            androidx.compose.ui.Modifier modifier,
            long opacity,
            q0.b_2 content,
            int flags) {
        this.source = source;
        this.modifier = modifier;
        this.opacity = opacity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        ComposerImpl composer = (ComposerImpl)composerObj;
        // The last argument is always i0.q_2.T(0xC01), whatever flags value invoke receives.
        BackgroundImage.show(
                source,
                modifier,
                opacity,
                content,
                composer,
                i0.q_2.T(0xC01));
        return kotlin.Unit.INSTANCE;
    }
}
