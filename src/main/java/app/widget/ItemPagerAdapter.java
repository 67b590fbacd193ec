/*
 * Gives ViewPager pages one persistent object per position. instantiateItem looks the position up
 * in items, creates and stores an object only on first use, then binds it on every call.
 * destroyItem only hands the object to removeItemView and leaves it in items, so returning to a
 * page rebinds the same object.
 */
package app.widget;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * @desc : 可以复用view的adapter
 */
public abstract class ItemPagerAdapter extends PagerAdapter {

    public SparseArray<Object> items = new SparseArray<>();

    public abstract @NonNull
    Object createItemView(@NonNull ViewGroup container, int position);

    public abstract void removeItemView(@NonNull ViewGroup container, int position, @NonNull Object object);

    public abstract void bindItemView(@NonNull ViewGroup container, @NonNull Object object, int position);

    public void forEachItem(@NonNull ItemPredicate predicate) {
        int count = items.size();
        for (int i = 0; i < count; i++) {
            // Visits stored items in ascending position order and stops at the first item for
            // which the predicate returns true.
            if (predicate.call(items.valueAt(i))) {
                return;
            }
        }
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        removeItemView(container, position, object);
    }


    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object itemView = items.get(position);
        if (itemView == null) {
            itemView = createItemView(container, position);
            items.put(position, itemView);
        }
        bindItemView(container, itemView, position);
        return itemView;
    }

    public interface ItemPredicate {
        boolean call(Object item);
    }

}
