/*
 * Feeds a list widget with contact rows, where each TelUs item fills one inflated item_tel_us row
 * with a consultant name, phone, tv_qq1, area and tv_wx1 text. Clicks on the tv_qq1 text, the
 * tv_wx1 text or the ll_chat area are passed to an optional OnContactListener. setItems replaces
 * the item list and appendItems extends it, and both call notifyDataSetChanged so the list
 * redraws. getCount reports zero while no list has been set.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.TelUsModle;
import com.garlavo.ui.modle.TelUsModle.TelUs;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class TelUsAdapter extends BaseAdapter {
	public Context context;
	public List<TelUs> items;
	public LayoutInflater inflater;
	public OnContactListener listener;

	/**
	 * Row click callbacks: onContactClick receives the row's qq or weixin value as text, and
	 * onChatClick receives the row position.
	 */
	public interface OnContactListener{
		void onContactClick(String qqOrWx);
		void onChatClick(int position);
	}

	/**
	 * When no list is held yet, the given list itself becomes the adapter's list, so later appends
	 * add into the caller's list object.
	 */
	public void appendItems(List<TelUs> items) {
		if (this.items == null) {
			setItems(items);
		} else {
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}

	/**
	 * Creates an empty list on the first call, so callers can add to the result even before
	 * setItems.
	 */
	public List<TelUs> getItems() {
		if (items == null) {
			items = new ArrayList<>();
		}
		return items;
	}

	@Override
	public TelUs getItem(int position) {

		// Returns null for a position at or past the end, or when no list is set.
		return items != null && position < items.size() ? items.get(position)
				: null;
	}

	public void setItems(List<TelUs> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public TelUsAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setListener(OnContactListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final TelUsModle.TelUs item;
		ViewHolder holder = null;
		// items is read without a null check because getCount returns 0 while it is null, so the
		// widget asks for no rows then.
		item = items.get(position);
		// A recycled row already carries its ViewHolder as its tag, so only a freshly inflated row
		// is bound by ButterKnife.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_tel_us, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TextViewUtil.setText(holder.name,item.getConsultant() + "："); //顾问名字
		TextViewUtil.setText(holder.tv_phone1, item.getTel());
		TextViewUtil.setText(holder.tv_qq1, item.getQq());
		TextViewUtil.setText(holder.tv_area1, item.getArea());
		TextViewUtil.setText(holder.tv_wx1, item.getWeixin());

		// Listeners are set again on every call because the row may be reused for another item,
		// and each listener captures the current item or position.
		holder.tv_qq1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener!=null){
					listener.onContactClick(item.getQq());
				}
			}
		});

		holder.tv_wx1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener!=null){
					listener.onContactClick(item.getWeixin());
				}

			}
		});

		holder.ll_chat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener!=null){
					listener.onChatClick(position);
				}
			}
		});

		return convertView;
	}

	public class ViewHolder {
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.tv_phone1)
		TextView tv_phone1;
		@BindView(R.id.tv_qq1)
		TextView tv_qq1;
		@BindView(R.id.tv_area1)
		TextView tv_area1;
		@BindView(R.id.tv_wx1)
		TextView tv_wx1;
		@BindView(R.id.ll_chat)
		LinearLayout ll_chat;//商谈

	}

	/**
	 * With one view type, every recycled convertView was inflated from item_tel_us and has a
	 * ViewHolder tag.
	 */
	@Override
	public int getViewTypeCount() {
		return 1;
	}
}
