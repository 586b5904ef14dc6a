/*
 * Stands in for the comparator that kotlin.comparisons.compareBy(vararg selectors) makes, under
 * the invented name comparisons.MultiSelectorComparator: compares by the first selector's value,
 * then the next on a tie (ComparisonsKt.compareValuesBy).
 */
package comparisons;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class MultiSelectorComparator implements Comparator<Object> {
    private final Function1[] selectors;

    public MultiSelectorComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValuesBy(a, b, this.selectors);
    }
}
