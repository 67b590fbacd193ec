/*
 * Presents the images attached to a feedback form as cells. The first cell is always an add icon,
 * and later cells load their image and show a delete button. Image paths or URLs live in one list
 * that replaceImages overwrites in place. Delete clicks go, with the cell's position, to the
 * OnDeleteListener registered through setOnDeleteListener, which is left to do the removal.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;

public class FeedbackImgAdapter extends BaseAdapter {

    public List<String> images;
    public Context context;

    //删除监听
    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public OnDeleteListener listener;

    public FeedbackImgAdapter(List<String> images, Context context) {
        // A null list is replaced by an empty one so replaceImages can clear and refill it; a
        // given list is kept by reference, so replaceImages also changes the caller's list.
        if (images != null) {
            this.images = images;
        } else {
            this.images = new ArrayList<>();
        }
        this.context = context;
    }

    public List<String> getImages() {
        return images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public String getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void replaceImages(ArrayList<String> selectedImages) {
        // Clearing first and then copying means a null or empty selection leaves the adapter empty
        // rather than keeping the old images.
        images.clear();
        if (selectedImages != null && !selectedImages.isEmpty()) {
            images.addAll(selectedImages);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder vh;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_feedback_img, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            view = convertView;
        }
        vh = (ViewHolder) view.getTag();

        // Element 0 is never loaded as an image; for a list of three entries only positions 1 and
        // 2 show pictures.
        if (position == 0) {//不管是url还是文件，第一张都默认显示可选择添加的图标
            vh.iv_delete.setVisibility(View.GONE);
            ImageLoader2.loadResource(R.mipmap.bga_pp_ic_plus, vh.iv_img);
        } else {//其它张则显示删除图标
            vh.iv_delete.setVisibility(View.VISIBLE);
            ImageLoader2.loadUrl(images.get(position), vh.iv_img);
        }

        // The listener is set again on every bind because a recycled cell may now stand for a
        // different position.
        vh.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position);
                }
            }
        });
        return view;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
