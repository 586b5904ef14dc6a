/*
 * View model based on j0_2 that keeps registered items in an ItemList. a() throws
 * BitHelper.asThrowable of the first item whenever the list holds any; only when it is empty does
 * it reset the slots and size.
 */
package app.viewmodel;

import androidx.lifecycle.j0_2;

import collection.ItemList;

import util.BitHelper;

public class ClearableViewModel extends j0_2 {
    public final ItemList closeables = new ItemList();

    @Override
    public final void a() {
        ItemList closeables = this.closeables;
        int size = closeables.size;
        Object[] items = closeables.items;
        // Clearing fails on the first registered item.
        if (size > 0) {
            throw BitHelper.asThrowable(items[0]);
        }
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        closeables.size = 0;
    }
}
