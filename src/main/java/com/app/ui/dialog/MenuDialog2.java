/*
 * Builds a bottom menu dialog from a fixed layout and reports item taps, cancel taps and dismissal
 * to one stored listener. The constructor runs initViews, which finds the views, works out the
 * corner size and then calls initListeners, which hides the title, styles the backgrounds and sets
 * the padding. The setters can be chained in any order after construction. Item taps are wired
 * only when an adapter is set through setAdapter, setItems or setItemsArray. Every tap on an item
 * or on cancel calls the listener first and then dismissIfCancelable.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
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

/**
 * Bottom menu dialog with an optional title, a list of items and an optional cancel button, all
 * reporting to one MenuListener.
 */
public class MenuDialog2 extends BaseDialog {

    /**
     * Views are found and styled here, so every setter below can be chained right after
     * construction.
     */
    public MenuDialog2(Activity context) {
        super(context);
        initViews();
    }

    /** 点击监听 */
    public MenuListener listener;

    /** 标题文本 */
    public TextView titleView;

    /** 取消按钮 */
    public TextView cancelView;

    /** 内容布局 */
    public LinearLayout contentLayout;

    /** 列表视图 */
    public ListView listView;

    /** 外边距，圆角 */
    public int margin;

    /**
     * Order matters: the content view must be set before the lookups, and margin must be set
     * before initListeners styles the backgrounds with it.
     */
    public final void initViews() {

        setContentView(R.layout.dialog_menu);

        titleView = (TextView) findViewById(R.id.dialog_menu_tv_title);
        cancelView = (TextView) findViewById(R.id.dialog_menu_tv_cancel);
        contentLayout = (LinearLayout) findViewById(R.id.dialog_menu_ll_content);
        listView = (ListView) findViewById(R.id.dialog_menu_lv_content);

        int r = getTheme().getCornerRadius();
        // Two pixels more than the theme corner radius, e.g. radius 8 gives 10; used as the corner
        // radius of the title, cancel and content backgrounds.
        margin = r + 2;

        initListeners();
    }

    public final void setupButtonStyles() {
        // The title gets a white background rounded top and bottom by margin, so it reads as a
        // separate card above the list.
        ViewUtil.INSTANCE.setBackground(titleView,
                new ShapeBuilder().color(Color.WHITE).topRadius(margin).bottomRadius(margin));

        // The cancel background is a selector: white normally, and the theme pressed colour in the
        // last slot.
        ViewUtil.INSTANCE.setBackground(cancelView, ShapeBuilder.createStateList(
                new ShapeBuilder().color(Color.WHITE).setRadius(margin),
                null,
                null,
                new ShapeBuilder().color(getTheme().getPressedColor()).setRadius(margin)
        ));
    }

    /**
     * The content layout's background comes from builder.createBackground with margin as its
     * radius. Dividers are then switched on, so the list starts with theme-coloured lines between
     * rows.
     */
    public final void setupContentBackground() {
        ViewUtil.INSTANCE.setBackground(contentLayout, builder.createBackground(true, margin));
        setDividerVisible(true);
    }

    /**
     * This runs last in initViews because it reads the views and margin that initViews has just
     * set. Cancel clicks go to onClick below.
     */
    public final void initListeners() {
        cancelView.setOnClickListener(this);
        // With null text the title starts hidden until setTitleText gets non-empty text.
        setTitleText(null);
        setupButtonStyles();
        setupContentBackground();
        // Gives ten density-independent pixels of padding on every side of the dialog's decor,
        // converted to pixels for the current screen.
        setDecorPaddingAll(ViewUtil.INSTANCE.dpToPx(10.0F));
    }

    /**
     * Each call replaces the adapter and installs a fresh item-click handler. The handler reads
     * the listener field at tap time, so a listener set later still receives taps.
     */
    public MenuDialog2 setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(view, position, MenuDialog2.this);
                }
                // Runs after the listener on every tap, whether or not a listener is set.
                dismissIfCancelable();
            }
        });
        return this;
    }

    /**
     * There is one listener slot for item, cancel and dismiss events, and a later call overwrites
     * it.
     */
    public MenuDialog2 setListener(MenuListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shown dividers take colour and height from the theme; hidden ones get a null drawable and
     * height 0.
     */
    public MenuDialog2 setDividerVisible(boolean visible) {
        if (visible) {
            listView.setDivider(new ShapeBuilder().color(getTheme().getLineColor()));
            listView.setDividerHeight(getTheme().getLineWidth());
        } else {
            listView.setDivider(null);
            listView.setDividerHeight(0);
        }
        return this;
    }

    /**
     * A null or empty list is ignored and any earlier adapter stays in place.
     */
    public MenuDialog2 setItems(List<String> items) {
        // Only a non-empty list builds a new SimpleTextAdapter with the owner activity. Passing
        // null or an empty list keeps the current rows.
        if (items != null && items.size() > 0) {
            setAdapter(new SimpleTextAdapter<String>(items, getOwnerActivity()));
        }
        return this;
    }

    public MenuDialog2 setItemsArray(String[] items) {
        if (items != null && items.length > 0) {
            // Arrays.asList wraps the array without copying it, so later writes to the array show
            // through the list the adapter holds.
            setItems(Arrays.asList(items));
        }
        return this;
    }

    /**
     * Null or empty text hides the cancel button; any other text shows it.
     */
    public MenuDialog2 setCancelText(String text) {
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.hide(cancelView);
        } else {
            ViewUtil.INSTANCE.show(cancelView);
            cancelView.setText(text);
        }
        return this;
    }

    public MenuDialog2 setCancelTextColor(int color) {
        cancelView.setTextColor(color);
        return this;
    }

    /**
     * This follows the same rule as setCancelText: null or "" hides the title, and any other text
     * shows it and sets it.
     */
    public MenuDialog2 setTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.hide(titleView);
        } else {
            ViewUtil.INSTANCE.show(titleView);
            titleView.setText(text);
        }
        return this;
    }

    public MenuDialog2 setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    /**
     * Stored in the same field as setListener, so a later setListener call replaces it and
     * onDismiss stops firing.
     */
    public MenuDialog2 setDismissListener(MenuDismissListener listener) {
        return setListener(listener);
    }

    /**
     * The listener sees the cancel tap before dismissIfCancelable runs, so it can still act on the
     * open dialog.
     */
    public final void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel(v, this);
        }
        dismissIfCancelable();
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view was given this dialog as its click listener, and clicks from any
        // other view are ignored.
        if (v == cancelView) {
            onCancelClicked(v);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Forwarded only when the stored listener also implements MenuDismissListener.
        if (listener != null && listener instanceof MenuDismissListener) {
            ((MenuDismissListener) listener).onDismiss(this);
        }
    }

    /**
     * Receives the tapped row view and its adapter position, for example 0 for the first item. It
     * also receives cancel taps along with the dialog itself.
     */
    public interface MenuListener {

        void onItemClick(View view, int position, MenuDialog2 dialog);

        void onCancel(View view, MenuDialog2 dialog);
    }


    /**
     * A listener of this type set through setListener or setDismissListener also gets onDismiss,
     * because onDismiss checks the stored listener's type.
     */
    public interface MenuDismissListener extends MenuListener {
        void onDismiss(MenuDialog2 dialog);
    }
}
