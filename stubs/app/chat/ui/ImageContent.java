/*
 * Part of the Compose stand-in: foundation's Image(bitmap/painter, contentDescription, modifier,
 * contentScale) under the invented name app.chat.ui.ImageContent (image, draw and render are the
 * same call); it hands on to app.chat.ui.te.b, which emits an "Image" node.
 */
package app.chat.ui;

public final class ImageContent {
    private ImageContent() {
    }

    public static Object image(Object image, String contentDescription, Object modifier, Object contentScale,
            runtime.UiComposer composer, int changed, int defaults) {
        return te.b(image, contentDescription, modifier, contentScale, composer, changed, defaults);
    }

    public static Object draw(Object image, String contentDescription, Object modifier, Object contentScale,
            runtime.UiComposer composer, int changed, int defaults) {
        return te.b(image, contentDescription, modifier, contentScale, composer, changed, defaults);
    }

    public static Object render(Object image, String contentDescription, Object modifier, Object contentScale,
            runtime.UiComposer composer, int changed, int defaults) {
        return te.b(image, contentDescription, modifier, contentScale, composer, changed, defaults);
    }
}
