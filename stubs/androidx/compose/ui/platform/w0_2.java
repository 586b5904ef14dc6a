/*
 * Part of the Compose stand-in: an Android platform helper of Compose ui (the text input
 * service's view holder) under its obfuscated name; b is the pending request, cleared by
 * SwitchTask. The plain tree has no platform views, so the stand-in makes none.
 */
package androidx.compose.ui.platform;

public class w0_2 {
    public Object b;
}
