/*
 * Stand-in for androidx.collection.SimpleArrayMap under the invented name collection.PropertyMap;
 * it is the real SimpleArrayMap (androidx.collection, on the class path).
 */
package collection;

import androidx.collection.SimpleArrayMap;

public class PropertyMap<K, V> extends SimpleArrayMap<K, V> {
    public PropertyMap() {
        super();
    }
}
