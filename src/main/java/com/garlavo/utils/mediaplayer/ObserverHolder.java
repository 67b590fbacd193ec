/*
 * Keeps a list of observers with no nulls or duplicates, and visits each in insertion order
 * through a callback.
 */
package com.garlavo.utils.mediaplayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverHolder<T> {
    /**
     * Copy-on-write lets foreach iterate a snapshot, so observers may add or remove themselves
     * during callbacks without errors.
     */
    private final List<T> mList = new CopyOnWriteArrayList<T>();

    public void add(T observer) {
        if (observer == null) {
            return;
        }

        if (mList.contains(observer)) {
            return;
        }

        mList.add(observer);
    }

    public void remove(T observer) {
        mList.remove(observer);
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    public void foreach(ForeachCallback<T> callback) {
        for (T it : mList) {
            callback.onNext(it);
        }
    }

    public interface ForeachCallback<T> {
        void onNext(T observer);
    }
}
