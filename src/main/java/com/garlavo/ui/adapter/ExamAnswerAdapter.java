/*
 * Shows the answer options of one exam question as rows, each with a letter image, a title and a
 * right-answer image. getView reuses or inflates a row and hands it to bindItem. bindItem reads
 * the row position as the option letter, compares that position with selectedIndex and errorIndex,
 * and compares the item's id with correctId. The setters for these marks only store the value, so
 * the change shows after the rows are bound again, for instance through setItems or
 * notifyDataSetChanged. clearSelection resets all three marks to -1.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.ExamAnswerModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class ExamAnswerAdapter extends BaseAdapter {

    public Context context;
    public List<ExamAnswerModle> items;
    /**
     * selectedIndex and errorIndex hold row positions and correctId holds an item id; each starts
     * at -1, meaning no mark.
     */
    public int selectedIndex = -1;
    public int errorIndex = -1;
    public int correctId = -1;
    public boolean showResult;
    public boolean showId = false;//是否显示ID

    public ExamAnswerAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder {

        @BindView(R.id.tv_title)    TextView tv_title;
        @BindView(R.id.img_tag)     ImageView img_tag;
        @BindView(R.id.img_answer) ImageView img_answer;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public final void bindItem(int position, ViewHolder holder) {

        // Positions 0 to 3 map to letters A to D, and every other position falls to the E images;
        // a selected option gets its own drawable.
        if (position == 0) {//A

            if (selectedIndex == 0) {
                holder.img_tag.setImageResource(R.drawable.answer_aa);
            } else {
                holder.img_tag.setImageResource(R.drawable.answer_a);
            }

            // The error check runs after the selection check, so when both marks point at the same
            // row the error image wins. Example: selectedIndex 0 and errorIndex 0 leave
            // answer_error on row A.
            if(errorIndex==0){
                holder.img_tag.setImageResource(R.drawable.answer_error);
            }

        } else if (position == 1) {//B

            if (selectedIndex == 1) {
                holder.img_tag.setImageResource(R.drawable.answer_bb);
            } else {
                holder.img_tag.setImageResource(R.drawable.answer_b);
            }

            if(errorIndex==1){
                holder.img_tag.setImageResource(R.drawable.answer_error);
            }

        } else if (position == 2) {//C

            if (selectedIndex == 2) {
                holder.img_tag.setImageResource(R.drawable.answer_cc);
            } else {
                holder.img_tag.setImageResource(R.drawable.answer_c);
            }

            if(errorIndex==2){
                holder.img_tag.setImageResource(R.drawable.answer_error);
            }

        } else if (position == 3) {//D

            if (selectedIndex == 3) {
                holder.img_tag.setImageResource(R.drawable.answer_dd);
            } else {
                holder.img_tag.setImageResource(R.drawable.answer_d);
            }

            if(errorIndex==3){
                holder.img_tag.setImageResource(R.drawable.answer_error);
            }

        } else {//E

            if (selectedIndex == 4) {
                holder.img_tag.setImageResource(R.drawable.answer_ee);
            } else {
                holder.img_tag.setImageResource(R.drawable.answer_e);
            }

            if(errorIndex==4){
                holder.img_tag.setImageResource(R.drawable.answer_error);
            }

        }

        // The right-answer image replaces the letter image on the row whose item id equals
        // correctId, whichever row is selected. Every other row shows its letter image again,
        // which also resets a recycled row.
        if(correctId==items.get(position).getId()){
            ViewUtil.INSTANCE.show(holder.img_answer);
            ViewUtil.INSTANCE.hide(holder.img_tag);
            holder.img_answer.setImageResource(R.drawable.answer_right);
        }else{
            ViewUtil.INSTANCE.hide(holder.img_answer);
            ViewUtil.INSTANCE.show(holder.img_tag);
        }

        if(showId){
            // With showId set, the title starts with the item id and four spaces, e.g. an item
            // with id 12 shows 12, four spaces, then its option title.
            TextViewUtil.setText(holder.tv_title,items.get(position).getId()+"    "+items.get(position).getAtitle());
        }else {
            TextViewUtil.setText(holder.tv_title,items.get(position).getAtitle());
        }

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Creates an empty list when none is set so that callers can add to it; this does not notify
     * the list.
     */
    public List<ExamAnswerModle> getItems(){
        if(items==null){
            items= new ArrayList<>();
        }
        return items;
    }

    public boolean isShowResult() {
        return showResult;
    }

    public boolean isShowId() {
        return showId;
    }

    /**
     * Resets the marks without notifying, so rows keep their look until they are bound again.
     */
    public void clearSelection(){
        selectedIndex=-1;
        errorIndex=-1;
        correctId=-1;
    }

    /**
     * The first batch becomes the list itself through setItems; later batches are appended to it.
     */
    public void addItems(List<ExamAnswerModle> items) {
        if(this.items==null){
            setItems(items);
        }else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_answer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        bindItem(position, holder);

        return convertView;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setItems(List<ExamAnswerModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setErrorIndex(int errorIndex) {
        this.errorIndex = errorIndex;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    public void setCorrectId(int correctId) {
        this.correctId = correctId;
    }

    public void setShowId(boolean showId) {
        this.showId = showId;
    }
}
