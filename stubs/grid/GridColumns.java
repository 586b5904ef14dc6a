/*
 * Part of the Compose stand-in: a lazy grid's GridCells under the invented name
 * grid.GridColumns, as the decompiled code constructs it (no argument). The plain tree lays the
 * grid's items out in one list, so it carries nothing.
 */
package grid;

public final class GridColumns {
    public GridColumns() {
    }
}
