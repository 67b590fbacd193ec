/*
 * Presents a menu dialog with an optional title, a ListView of choices and a cancel button, all
 * styled from the base theme. The constructor inflates the menu layout through
 * BaseDialog.setContentView, finds the views, derives the corner radius and styles them. Item taps
 * and cancel taps go to one MenuListener and then close the dialog if autoDismiss allows. A
 * listener that also implements MenuDismissListener is told whenever the dialog is dismissed.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.adapter.SimpleTextAdapter;

import java.util.Arrays;
import java.util.List;

import util.ViewUtil;
import shape.ShapeBuilder;

public class ListDialog extends BaseDialog {
    /**
     * Theme corner radius plus 2, e.g. 8 becomes 10; shared by the title, cancel and content
     * backgrounds.
     */
    public int radius;
    public TextView cancelView;
    public TextView titleView;
    public MenuListener listener;
    public LinearLayout contentLayout;
    public ListView listView;

    public ListDialog(Activity context) {
        super(context);
        initViews();
    }

    /**
     * Static accessor used by the item-click listener to read the current listener at click time.
     */
    public static MenuListener getListener(ListDialog dialog) {
        return dialog.listener;
    }

    /**
     * The listener runs before the optional dismiss, so it still sees an open dialog.
     */
    public final void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel(view, this);
        }
        dismissIfCancelable();
    }

    /**
     * Order matters: content must be set before findViewById, and radius before setupViews, whose
     * styling reads it.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_menu);
        titleView = (TextView) findViewById(R.id.dialog_menu_tv_title);
        cancelView = (TextView) findViewById(R.id.dialog_menu_tv_cancel);
        contentLayout = (LinearLayout) findViewById(R.id.dialog_menu_ll_content);
        listView = (ListView) findViewById(R.id.dialog_menu_lv_content);
        radius = getTheme().getCornerRadius() + 2;
        setupViews();
    }

    /**
     * The title gets a white fill rounded on its top corners only; the cancel button gets a fully
     * rounded white background that switches to the theme's pressed colour while pressed.
     */
    public final void styleButtons() {
        ShapeBuilder title = new ShapeBuilder()
                .color(Color.WHITE)
                .setTopLeftRadius(radius)
                .setTopRightRadius(radius);
        ViewUtil.INSTANCE.setBackground(titleView, title);
        StateListDrawable drawable = ShapeBuilder.createStateList(
                new ShapeBuilder().color(Color.WHITE).setRadius(radius),
                null,
                null,
                new ShapeBuilder().color(getTheme().getPressedColor()).setRadius(radius)
        );

        ViewUtil.INSTANCE.setBackground(cancelView, drawable);
    }

    /**
     * The content background comes from the shared defaults with the same radius, and dividers
     * start visible.
     */
    public final void styleContent() {
        ViewUtil.INSTANCE.setBackground(contentLayout, builder.createBackground(true, radius));
        setDividerVisible(true);
    }

    public final void setupViews() {
        cancelView.setOnClickListener(this);
        // Hides the title until setTitleText gets a non-empty value.
        setTitleText(null);
        styleButtons();
        styleContent();
        // Replaces the padding attachContentView applied with 10dp on every side.
        setDecorPaddingAll(ViewUtil.INSTANCE.dpToPx(10));
    }

    public ListDialog setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
        // Each call replaces the adapter and click listener; the menu listener is looked up on
        // each click, so setListener may be called before or after this.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getListener(ListDialog.this) != null) {
                    getListener(ListDialog.this).onItemClick(view, position, ListDialog.this);
                }
                dismissIfCancelable();
            }
        });
        return this;
    }

    public ListDialog setListener(MenuListener listener) {
        this.listener = listener;
        return this;
    }

    public ListDialog setDividerVisible(boolean visible) {
        if (visible) {
            // The divider is a plain fill in the theme's line colour, as tall as the theme's line
            // width.
            listView.setDivider(new ShapeBuilder().color(getTheme().getLineColor()));
            listView.setDividerHeight(getTheme().getLineWidth());
        } else {
            listView.setDivider(null);
            listView.setDividerHeight(0);
        }
        return this;
    }

    public ListDialog setItems(List<String> items) {
        // Null or empty input leaves the current adapter untouched rather than clearing the list.
        if (items != null && items.size() > 0) {
            setAdapter(new SimpleTextAdapter<>(items, getOwnerActivity()));
        }
        return this;
    }

    public ListDialog setItemsArray(String[] items) {
        if (items != null && items.length > 0) {
            // Arrays.asList wraps the array without copying it.
            setItems(Arrays.asList(items));
        }
        return this;
    }

    public ListDialog setCancelText(String text) {
        // Empty or null text hides the cancel button entirely; any other text shows it.
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.hide(cancelView);
        } else {
            ViewUtil.INSTANCE.show(cancelView);
            cancelView.setText(text);
        }
        return this;
    }

    public ListDialog setCancelTextColor(int color) {
        cancelView.setTextColor(color);
        return this;
    }

    public ListDialog setTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.hide(titleView);
        } else {
            ViewUtil.INSTANCE.show(titleView);
            titleView.setText(text);
        }
        return this;
    }

    /**
     * Shares the single listener field with setListener, so it replaces whatever listener was set
     * before.
     */
    public ListDialog setDismissListener(MenuDismissListener listener) {
        return setListener(listener);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            onCancelClicked(v);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only MenuDismissListener implementations are notified; a plain MenuListener gets no
        // dismiss callback.
        if (listener != null && listener instanceof MenuDismissListener) {
            ((MenuDismissListener) listener).onDismissed(this);
        }
    }

    public interface MenuListener {
        void onItemClick(View view, int position, ListDialog dialog);

        void onCancel(View view, ListDialog dialog);
    }

    public interface MenuDismissListener extends MenuListener {
        void onDismissed(ListDialog dialog);
    }
}
