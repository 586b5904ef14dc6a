package app.call.coroutines;

/**
 * The placement block ContentMeasurePolicy hands to layout(). No line shows what it places, so
 * running it fails, naming the class.
 */
public final class ExpireFilter implements q8.c_2 {
    public static final ExpireFilter instance = new ExpireFilter();

    @Override
    public final Object I(Object placementScope) {
        throw new IllegalStateException("ExpireFilter");
    }
}
