/*
 * Part of the Compose stand-in: a layout's measure policy (MeasurePolicy, ui; obfuscated m1.c0_2, which extends this
 * name, and whose one stand-in class is standin.compose.LayoutPolicy) under the invented name app.measure.LayoutPolicy. It is one of the
 * names of one thing; see the aggregate type named below, which every value of it implements.
 */
package app.measure;

public interface LayoutPolicy {
}
