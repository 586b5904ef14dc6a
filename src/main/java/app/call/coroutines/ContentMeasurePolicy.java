/*
 * Shared stateless measure policy. It never measures the child list, and only derives a width and
 * height from the constraints, passing them with ExpireFilter.instance to scope.k.
 */
package app.call.coroutines;

import java.util.List;

public final class ContentMeasurePolicy implements m1.c0_2 {
    public static final ContentMeasurePolicy instance = new ContentMeasurePolicy();

    @Override
    public final m1.d0_2 d(m1.f0_2 scope, List list, long constraints) {
        int width = g2.a_2.h(constraints);
        int height = g2.a_2.g(constraints);
        ExpireFilter expireFilter = ExpireFilter.instance;
        return scope.k(width, height, d8.v_2.f, expireFilter);
    }
}
