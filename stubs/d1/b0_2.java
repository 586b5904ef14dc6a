/*
 * Part of the Compose stand-in: ui's PathNode.VerticalTo (an absolute vertical line to y) under
 * the obfuscated name d1.b0_2. It carries the real PathNode, which a path builder adds.
 * app.vector.VerticalLine extends it.
 */
package d1;

import androidx.compose.ui.graphics.vector.PathNode;

public class b0_2 {
    public final PathNode node;

    public b0_2(float y) {
        this.node = new PathNode.VerticalTo(y);
    }
}
