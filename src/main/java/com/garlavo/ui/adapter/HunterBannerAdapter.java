/*
 * Binds banner entries, each with a title and a description, into cards for a RecyclerView banner.
 * Card clicks are reported through an optional BannerLayout.BannerClickListener. The list is held
 * by reference, so the caller's list is what gets shown. A null or empty list gives zero items.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.R;
import com.garlavo.ui.modle.HunterBannerModle;
import com.garlavo.ui.widget.recyclerbanner.BannerLayout;

import java.util.List;

public class HunterBannerAdapter extends RecyclerView.Adapter<HunterBannerAdapter.BannerHolder> {
    private Context context;
    private List<HunterBannerModle> banners;
    private BannerLayout.BannerClickListener listener;

    public HunterBannerAdapter(Context context, List<HunterBannerModle> picList) {
        this.context = context;
        this.banners = picList;
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView adds the view itself
        // while the layout params come from the parent.
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hunter_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, final int position) {
        // Nothing is bound when the list is null or empty, which also keeps the modulo below from
        // dividing by zero.
        if (banners == null || banners.isEmpty()) {
            return;
        }
        // Folds the adapter position into the list's range; for example, position 4 with 3 banners
        // maps to banner 1. This index is what the listener receives.
        final int realPosition = position % banners.size();
        HunterBannerModle modle = banners.get(realPosition);
        holder.title.setText(modle.getTitle());
        holder.description.setText(modle.getDec());
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setListener may be called after cards are
                // bound. With no listener set, clicks are ignored.
                if (listener != null) {
                    listener.onBannerClick(realPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == banners ? 0 : banners.size();
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView description;
        private LinearLayout card;

        public BannerHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.dec);
            card = itemView.findViewById(R.id.card_view);
        }
    }

    public void setListener(BannerLayout.BannerClickListener listener) {
        this.listener = listener;
    }
}
