/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView's adapter part (served only as an
 * Android archive): RecyclerView.Adapter makes and binds item views through ViewHolders and tells
 * its observers (the ViewPager2 stand-in) when its data changed. The list view itself is not
 * needed by the app.
 */
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RecyclerView {
    private RecyclerView() {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final CopyOnWriteArrayList<AdapterDataObserver> observers = new CopyOnWriteArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : observers) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }
    }
}
