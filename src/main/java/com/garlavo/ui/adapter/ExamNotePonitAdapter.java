/*
 * Lists KnowledgeNoteModle notes as numbered rows with a title and contents, plus a selection area
 * that shows only while selectMode is on. getView reuses a recycled row through its tagged
 * ViewHolder or inflates item_exam_note_menu. It then sets the selection area's visibility, the
 * check image from each note's isSelector, and the texts. setSelectMode and setItems notify the
 * list so visible rows redraw, and addItems ignores null and otherwise appends or adopts the list.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.KnowledgeNoteModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class ExamNotePonitAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public boolean selectMode;
    public List<KnowledgeNoteModle> items;

    public ExamNotePonitAdapter(Context context) {
        inflater=LayoutInflater.from(context);
        this.context = context;
    }

    public void addItems(List<KnowledgeNoteModle> items) {
        // A null batch is ignored, leaving the list and the view unchanged.
        if(items!=null){
            if(this.items==null){
                setItems(items);
            }else {
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    public List<KnowledgeNoteModle> getItems(){
        if(items == null){
            items=new ArrayList<>();
        }
        return items;
    }

    public boolean isSelectMode(){
        return selectMode;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
    	// Out-of-range positions and a missing list give null instead of throwing.
    	return items == null || position>=items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // There is one row layout, so any recycled row can serve any position.
        return 1;
    }
    
    /**
     * Declared as an inner class, so each holder also keeps a reference to its adapter.
     */
    public class ViewHolder{

        @BindView(R.id.rl_sel)   RelativeLayout rl_sel;
        @BindView(R.id.check_job)ImageView check_job;
        
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_note)TextView tv_note;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int postion, View convertView, ViewGroup parent) {

        // Reads the note before the row is prepared, so a position outside the list throws here.
        KnowledgeNoteModle item = items.get(postion);
        ViewHolder holder = null;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_exam_note_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        if(selectMode){
            ViewUtil.INSTANCE.show(holder.rl_sel);
        }else {
            ViewUtil.INSTANCE.hide(holder.rl_sel);
        }

        holder.check_job.setSelected(item.isSelector());
        // Numbers rows from 1, e.g. position 0 with title X shows 1、X.
        TextViewUtil.setText(holder.tv_title,(postion+1)+"、"+item.getTitle());
        TextViewUtil.setText(holder.tv_note,item.getContents());

        return convertView;
    }

    public void setItems(List<KnowledgeNoteModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
}
