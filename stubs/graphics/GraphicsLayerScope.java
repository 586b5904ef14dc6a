/*
 * Part of the Compose stand-in: ui's GraphicsLayerScope (the graphicsLayer block's receiver)
 * under the invented name graphics.GraphicsLayerScope: the layer properties the code sets
 * (scale and translation), kept as values; nothing is drawn.
 */
package graphics;

public class GraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
}
