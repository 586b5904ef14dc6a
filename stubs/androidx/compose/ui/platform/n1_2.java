/*
 * Part of the Compose stand-in: ui's DelegatingSoftwareKeyboardController (the keyboard controller
 * that hands its commands to the text input service) under the obfuscated name n1_2, with the
 * text input service and its platform service nested (each member under its obfuscated letter a
 * and its plain name). There is no keyboard on the plain tree: the platform service keeps the
 * last command sent. DelegatingKeyboardController extends it.
 */
package androidx.compose.ui.platform;

import a2.e0;

public class n1_2 implements KeyboardController {
    public final TextInputService a;

    public n1_2(TextInputService service) {
        this.a = service;
    }

    @Override
    public void hide() {
        a.platformService.sendCommand(e0.HideKeyboard);
    }

    /** Stand-in for androidx.compose.ui.text.input.TextInputService. */
    public static class TextInputService {
        public final PlatformService a;
        public final PlatformService platformService;

        public TextInputService(PlatformService platformService) {
            this.a = platformService;
            this.platformService = platformService;
        }
    }

    /** Stand-in for the platform text input service that receives the keyboard commands. */
    public static class PlatformService {
        private e0 lastCommand;

        public void sendCommand(e0 command) {
            lastCommand = command;
        }

        public void a(e0 command) {
            sendCommand(command);
        }

        public e0 getLastCommand() {
            return lastCommand;
        }
    }
}
