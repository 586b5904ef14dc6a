/*
 * Stand-in for androidx.viewpager2.widget.ViewPager2: a view holding a page adapter, the current
 * page (getCurrentItem) and the page-change callbacks registered on it (OnPageChangeCallback).
 * The adapter is kept, not drawn: its real type, RecyclerView.Adapter, has no stand-in, so no
 * page is shown, the current page stays the first and the callbacks are never called.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewPager2 extends FrameLayout {
    private final CopyOnWriteArrayList<OnPageChangeCallback> callbacks = new CopyOnWriteArrayList<>();
    private Object adapter;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Object adapter) {
        this.adapter = adapter;
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        this.callbacks.add(callback);
    }

    /** Told when the pager scrolls or settles on a page. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
