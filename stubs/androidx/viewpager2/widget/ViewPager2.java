/*
 * Stand-in for androidx.viewpager2.widget.ViewPager2: a view holding a page adapter, the current
 * page (getCurrentItem, setCurrentItem) and the page-change callbacks registered on it
 * (OnPageChangeCallback). With a RecyclerView.Adapter (stand-in) the current page is made and
 * bound by the adapter and shown as the pager's only child, again whenever the adapter's data
 * changes; setCurrentItem tells the callbacks onPageSelected. No swiping, no neighbour pages.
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
        if (adapter instanceof androidx.recyclerview.widget.RecyclerView.Adapter) {
            ((androidx.recyclerview.widget.RecyclerView.Adapter<?>) adapter).registerAdapterDataObserver(
                    new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            showCurrentPage();
                        }
                    });
            showCurrentPage();
        }
    }

    public Object getAdapter() {
        return this.adapter;
    }

    public void setCurrentItem(int item) {
        this.currentItem = item;
        showCurrentPage();
        for (OnPageChangeCallback callback : callbacks) {
            callback.onPageSelected(item);
        }
    }

    /** Makes and binds the current page through the adapter and shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showCurrentPage() {
        removeAllViews();
        if (!(adapter instanceof androidx.recyclerview.widget.RecyclerView.Adapter)) {
            return;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter pages = (androidx.recyclerview.widget.RecyclerView.Adapter) adapter;
        int count = pages.getItemCount();
        if (count == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                pages.onCreateViewHolder(this, pages.getItemViewType(currentItem));
        pages.onBindViewHolder(holder, currentItem);
        addView(holder.itemView);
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
