package views;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import standin.compose.HostLambda;

/**
 * The button labels of the message rows, each one composable lambda made once: the file row's
 * open button ("打开文件") and the voice row's play button ("播放语音"). Each shows its label as a
 * plain Text.
 */
public final class MessageViewSingletons {
    private static HostLambda openFileButton;
    private static HostLambda playVoiceButton;

    private MessageViewSingletons() {
    }

    public static HostLambda openFileButtonContent() {
        if (openFileButton == null) {
            openFileButton = label(-1151043011, "打开文件");
        }
        return openFileButton;
    }

    public static HostLambda playVoiceButtonContent() {
        if (playVoiceButton == null) {
            playVoiceButton = label(1462178140, "播放语音");
        }
        return playVoiceButton;
    }

    private static HostLambda label(int key, String text) {
        return new HostLambda(key, false, (Function3) (scope, composer, changed) -> {
            androidx.compose.material3.f6.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (runtime.UiComposer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        });
    }
}
