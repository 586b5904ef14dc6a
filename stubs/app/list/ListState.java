/*
 * Part of the Compose stand-in: LazyListState (foundation lazy) under the invented name
 * app.list.ListState: the scroll position of a LazyColumn or LazyRow, as the index of the first
 * visible item and its scroll offset. The stand-in's lazy list has no viewport (every item is
 * composed), so the position is kept and only changes when code sets it.
 */
package app.list;

public final class ListState {
    private int firstVisibleItemIndex;
    private int firstVisibleItemScrollOffset;

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public int getFirstVisibleItemIndex() {
        return this.firstVisibleItemIndex;
    }

    public int getFirstVisibleItemScrollOffset() {
        return this.firstVisibleItemScrollOffset;
    }
}
