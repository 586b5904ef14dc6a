/*
 * Part of the Compose stand-in: ui's MeasureScope under its obfuscated name m1.f0_2, the receiver
 * of a measure policy's measure; k is layout(width, height, alignmentLines, placementBlock). The
 * stand-in measures nothing, so no class implements it.
 */
package m1;

import java.util.Map;

public interface f0_2 {
    d0_2 k(int width, int height, Map alignmentLines, q8.c_2 placementBlock);
}
