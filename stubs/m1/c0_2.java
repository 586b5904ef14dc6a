/*
 * Part of the Compose stand-in: a layout's measure policy under its obfuscated name m1.c0_2. The
 * stand-in measures nothing: a policy names the kind of layout it places (see
 * standin.compose.LayoutPolicy). It extends the invented names the code gives a measure policy,
 * so one policy goes into a variable of any of them.
 */
package m1;

public interface c0_2 extends app.measure.MeasurePolicy, measure.MeasurePolicy, m1.MeasurePolicy,
        app.measure.LayoutPolicy, measure.LayoutPolicy, app.measure.MeasureRule {
}
