/*
 * Backs a list of JobFilterOth entries, showing each entry's tag in a single text view per row and
 * marking at most one row as selected. getView reuses a recycled row through the ViewHolder stored
 * in its tag, or inflates a new one. bindItem then picks the text color and background by
 * comparing the position with selectedPosition. setSelectedPosition stores the index and calls
 * notifyDataSetChanged so the visible rows redraw.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.JobFilterOth;

import java.util.List;

public class ConstellationAdapter extends BaseAdapter {

    public Context context;
    public List<JobFilterOth> items;
    /**
     * -1 matches no row index, so no row starts out selected.
     */
    public int selectedPosition = -1;

    public ConstellationAdapter(Context context, List<JobFilterOth> items) {
        this.context = context;
        this.items = items;
    }

    public static class ViewHolder {
        @BindView(R.id.text) TextView mText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public final void bindItem(int position, ViewHolder holder) {

        holder.mText.setText(items.get(position).getTag());

        // Each branch sets both the color and the background, so a recycled row that was selected
        // before loses its highlight.
        if (selectedPosition == position) {
            holder.mText.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.mText.setBackgroundResource(R.drawable.check_bg);
        } else {
            holder.mText.setTextColor(context.getResources().getColor(R.color.text_gray6));
            holder.mText.setBackgroundResource(R.drawable.uncheck_bg);
        }
    }


    @Override
    public JobFilterOth getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nearby_city_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        bindItem(position, holder);

        return convertView;
    }
}
