/*
 * Builds a filled plus-shaped 24 by 24 vector once and returns the cached StateHolder on later
 * calls. A single closed path, filled solid black, is added to a VectorBuilder named Filled.Add
 * and the built result is stored in cachedAddIcon.
 */
package app.chat.ui;

import app.graphics.AlphaColor;
import app.graphics.SolidFill;
import app.vector.PathCommands;
import app.vector.StateHolder;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.vector.VerticalLine;

public abstract class FilledAddIconKt  {
    public static StateHolder cachedAddIcon;

    public static final StateHolder getAddIcon() {
        StateHolder cachedAddIcon = FilledAddIconKt.cachedAddIcon;
        if (cachedAddIcon != null) {
            return cachedAddIcon;
        }
        VectorBuilder builder = new VectorBuilder(
                "Filled.Add", 24.0f, 24.0f,
                24.0f, 24.0f,
                0L, 0, false, 224);
        int count = VectorDefaults.fillType;

        SolidFill solidColor = new SolidFill(AlphaColor.black);
        PathCommands path1Builder = new PathCommands(0);
        // Trace: from (19,13) the path walks to (13,13), (13,19), (11,19), (11,13), (5,13),
        // (5,11), (11,11), up to y 5, then (13,5), (13,11), (19,11) and down 2 back to the start,
        // outlining a plus with arms two units wide.
        path1Builder.moveTo(19.0f, 13.0f);
        path1Builder.horizontalLineBy(-6.0f);
        path1Builder.verticalLineBy(6.0f);
        path1Builder.horizontalLineBy(-2.0f);
        path1Builder.verticalLineBy(-6.0f);
        path1Builder.horizontalLineTo(5.0f);
        path1Builder.verticalLineBy(-2.0f);
        path1Builder.horizontalLineBy(6.0f);
        path1Builder.addNode(new VerticalLine(5.0f));
        path1Builder.horizontalLineBy(2.0f);
        path1Builder.verticalLineBy(6.0f);
        path1Builder.horizontalLineBy(6.0f);
        path1Builder.verticalLineBy(2.0f);
        path1Builder.close();
        VectorBuilder.addPath(builder, path1Builder.nodes, solidColor);
        return FilledAddIconKt.cachedAddIcon = builder.build();
    }
}
