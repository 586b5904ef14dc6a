/*
 * Plain stand-in for a library queue that has a native handle and a list of pending items, each
 * handled by process(index), under the invented name ui.scroll.BatchQueue. The first commit does
 * not show which library class it is; subclasses give process.
 */
package ui.scroll;

import java.util.ArrayList;
import java.util.List;

public abstract class BatchQueue {
    public long handle;
    public final List items = new ArrayList();

    public abstract void process(int index);
}
