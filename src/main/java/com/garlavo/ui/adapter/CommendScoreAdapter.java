/*
 * Renders one rating row per model, labelling it by position and filling its five stars up to the
 * model's current score. A star tap only reports the row position and the chosen score through
 * ScoreListener. The adapter never writes the score into the model, so the listener must update
 * the model and call notifyDataSetChanged before the stars redraw.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.CompanyCommendModle;

import java.util.ArrayList;
import java.util.List;

/**
 * The four rating rows of CommendScoreActivity, in the order the scores are submitted (welfare,
 * development, environment, scale), each with five stars; a tap on star n reports score n.
 */
public class CommendScoreAdapter extends BaseAdapter {

    /**
     * Indexed by position modulo its length, so a fifth row would reuse the first title.
     */
    public static final String[] TITLES = {"福利待遇", "发展前景", "工作环境", "公司规模"};
    /**
     * Five ids, so scores run from 1 to 5; the star at index i stands for score i + 1.
     */
    public static final int[] STAR_IDS = {R.id.start, R.id.start1, R.id.start2, R.id.start3, R.id.start4};

    public Context context;
    public List<CompanyCommendModle> items = new ArrayList<>();
    public ScoreListener listener;

    public interface ScoreListener {
        void onScoreChanged(int position, int newScore);
    }

    public CommendScoreAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<CompanyCommendModle> addItems) {
        items.addAll(addItems);
        notifyDataSetChanged();
    }

    public void setListener(ScoreListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commend_score, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(TITLES[position % TITLES.length]);
        for (int i = 0; i < STAR_IDS.length; i++) {
            // A fresh final copy on each pass, so each star's click reports its own score rather
            // than the loop's final value.
            final int score = i + 1;
            ImageView star = convertView.findViewById(STAR_IDS[i]);
            // A star is filled when its score is at or below the model's: with getStart() of 3,
            // stars 1–3 are selected and 4–5 plain, and 0 leaves all five plain.
            star.setImageResource(score <= items.get(position).getStart() ? R.drawable.ic_start_sel : R.drawable.ic_start_nom);
            // Re-attached on every getView, so a recycled row reports its current position, not
            // the one it was first inflated for.
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onScoreChanged(position, score);
                    }
                }
            });
        }
        return convertView;
    }
}
