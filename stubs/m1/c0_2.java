/*
 * Part of the Compose stand-in: a layout's measure policy under its obfuscated name m1.c0_2. The
 * stand-in measures nothing: a policy names the kind of layout it places (see
 * standin.compose.LayoutPolicy). It extends the invented names the code gives a measure policy,
 * so one policy goes into a variable of any of them.
 */
package m1;

public interface c0_2 extends app.measure.MeasurePolicy, measure.MeasurePolicy, m1.MeasurePolicy,
        app.measure.LayoutPolicy, measure.LayoutPolicy, app.measure.MeasureRule {
    /**
     * measure(scope, measurables, constraints) under its obfuscated name d. The stand-in tree
     * measures nothing, so its policies never measure; one that the code writes overrides it.
     */
    default d0_2 d(f0_2 scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("the Compose stand-in measures nothing");
    }
}
