/*
 * Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController under the
 * invented name DelegatingKeyboardController: the bottom of the chain n1_2 <-
 * DelegatingKeyboardController, whose text input service is also named inputService.
 */
package androidx.compose.ui.platform;

public class DelegatingKeyboardController extends n1_2 {
    public final TextInputService inputService;

    public DelegatingKeyboardController(TextInputService inputService) {
        super(inputService);
        this.inputService = inputService;
    }
}
