/*
 * The selection lives in its own list and is filled only from the items' own isSelected flags,
 * through initItem, initItems or syncSelected; nothing here sets those flags. Callbacks get
 * positions from indexOf in the current items, so a selected item that is not in them reports -1.
 */
package com.garlavo.utils.handle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selection of a list of items. An item that is Selectable and reports isSelected is
 * taken as selected when it joins the list; in SINGLE mode that unselects the one selected
 * before. Callbacks hear each change with the item's position.
 */
public class SDSelectManager<T> {

    public enum Mode {
        SINGLE
    }

    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    public interface SelectCallback<T> {
        void onItemSelected(int position, T item);

        void onItemUnselected(int position, T item);
    }

    /**
     * SINGLE is the default and only mode, so each newly selected item replaces the one before.
     */
    private Mode mode = Mode.SINGLE;
    private List<T> items = new ArrayList<>();
    /**
     * Holds items in selection order; membership goes by equals, through contains and remove.
     */
    private final List<T> selected = new ArrayList<>();
    private final List<SelectCallback<T>> callbacks = new ArrayList<>();

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void addSelectCallback(SelectCallback<T> callback) {
        // Null and repeated callbacks are ignored, so each callback is called once per change.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Uses the list itself, so later changes to it are seen. The old selection is dropped.
     */
    public void setItems(List<T> items) {
        // Null becomes an empty list. The selection is cleared without telling the callbacks.
        this.items = items == null ? new ArrayList<T>() : items;
        selected.clear();
    }

    /**
     * Takes the selection from the items' own flags.
     */
    public void syncSelected() {
        // Works on a copy of the items. In SINGLE mode, when several items are flagged, the last
        // flagged one in list order ends up selected. For example, with items 1 and 3 flagged,
        // item 1 is selected, then unselected, and item 3 stays.
        initItems(new ArrayList<>(items));
    }

    public void initItems(List<T> list) {
        if (list == null) return;
        for (T item : list) {
            initItem(item);
        }
    }

    public void initItem(T item) {
        // Items that are already selected, unflagged or not Selectable are skipped without a
        // callback.
        if (item instanceof Selectable && ((Selectable) item).isSelected() && !selected.contains(item)) {
            if (mode == Mode.SINGLE) {
                // Iterates a copy because unselect removes from selected while the loop runs.
                for (T old : new ArrayList<>(selected)) {
                    unselect(old);
                }
            }
            selected.add(item);
            int position = items.indexOf(item);
            for (SelectCallback<T> callback : callbacks) {
                callback.onItemSelected(position, item);
            }
        }
    }

    /**
     * Call after the item at position has left the list; with notify, callbacks hear that a
     * selected item went away.
     */
    public void removeIndex(int position, boolean notify) {
        // Drops every selected item that is no longer in items, not only the one that was at
        // position. Each is reported with the given position, since its own index is gone.
        for (T item : new ArrayList<>(selected)) {
            if (!items.contains(item)) {
                selected.remove(item);
                if (notify) {
                    for (SelectCallback<T> callback : callbacks) {
                        callback.onItemUnselected(position, item);
                    }
                }
            }
        }
    }

    private void unselect(T item) {
        selected.remove(item);
        // The index in the current items, or -1 once the item has left them.
        int position = items.indexOf(item);
        for (SelectCallback<T> callback : callbacks) {
            callback.onItemUnselected(position, item);
        }
    }
}
