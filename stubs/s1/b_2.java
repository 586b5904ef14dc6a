/*
 * Part of the Compose stand-in: CollectionInfo (ui semantics) under its obfuscated name s1.b_2:
 * how many rows and columns a list has, for accessibility. The plain tree keeps no semantics.
 */
package s1;

public final class b_2 {
    public final int rowCount;
    public final int columnCount;

    public b_2(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
