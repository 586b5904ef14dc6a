/*
 * Stand-in for a growable object list of the libraries (the shape of Compose's MutableVector)
 * under the invented name collection.ItemList: items is the backing array, size the number of
 * slots in use.
 */
package collection;

public final class ItemList {
    public Object[] items = new Object[16];
    public int size;

    public ItemList() {
    }
}
