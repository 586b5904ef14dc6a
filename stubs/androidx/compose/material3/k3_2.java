/*
 * Part of the Compose stand-in: a lambda class R8 merged into material3's package under the
 * obfuscated name k3_2: LazyListScope.items(list, key)'s index-to-key lambda,
 * { index -> key(items[index]) }. The int is R8's selector of the merged lambda; every use here
 * is this one.
 */
package androidx.compose.material3;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class k3_2 extends Lambda<Object> implements Function1<Object, Object> {
    private final Object key;
    private final int selector;
    private final List<?> items;

    public k3_2(Object key, int selector, List<?> items) {
        super(1);
        this.key = key;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return ((Function1) this.key).invoke(this.items.get(((Number) index).intValue()));
    }
}
