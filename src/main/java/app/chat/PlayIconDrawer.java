package app.chat;

import android.graphics.Path;

import drawing.DrawScope;
import geometry.SizeUtils;
import graphics.ColorBuilder;
import graphics.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The draw block of the play icon (ChatScreenKt.Separator, a Canvas of the given size): a play
 * triangle in the given color, scaled to the canvas, with its vertices at (30%,15%), (30%,85%)
 * and (85%,50%) like the other play icon of the chat screen.
 */
public final class PlayIconDrawer implements q8.c_2 {
    public final float size;
    public final long color;

    public PlayIconDrawer(float size, long color) {
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object I(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        PathBuilder triangle = ColorBuilder.newPath();
        Path path = triangle.path;
        path.moveTo(SizeUtils.width(drawScope.size()) * 0.3f, SizeUtils.height(drawScope.size()) * 0.15f);
        triangle.lineTo(SizeUtils.width(drawScope.size()) * 0.3f, SizeUtils.height(drawScope.size()) * 0.85f);
        triangle.lineTo(SizeUtils.width(drawScope.size()) * 0.85f, SizeUtils.height(drawScope.size()) * 0.5f);
        path.close();
        DrawScope.drawPath(drawScope, triangle, this.color, null, 60);
        return Unit.INSTANCE;
    }
}
