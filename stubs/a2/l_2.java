/*
 * Part of the Compose stand-in: ui-graphics' DrawContext under the obfuscated name a2.l_2: F is
 * the drawing area's Size (a packed long, see y0.f_2), M sets it, E is its transform
 * (Transform: h(dx, dy) translates the drawing, e runs the drawing in the current frame). The
 * text field's key input (app.call.coroutines.MessageComposer) also calls the name as ui-text's
 * EditProcessor: h(editCommands) applies the commands and gives the new a2.b0_2 (TextFieldValue).
 */
package a2;

public interface l_2 {
    Transform E();

    long F();

    void M(long size);

    b0_2 h(java.util.List editCommands);

    interface Transform {
        void h(float dx, float dy);

        void e();
    }
}
