/*
 * Landing screen for the headhunting service: it fills a vertical banner with three fixed
 * title-and-text entries and sends the user to other screens. initData builds the banner adapter
 * and its click listener, and initListener2 wires the two buttons and the text view. A banner tap
 * and the text view both open MyContentActivity with TYPE_HUNTER_SHOW, while the buttons open
 * HeadhunterActivity and JobHoppingActivity.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.HunterBannerAdapter;
import com.garlavo.ui.modle.HunterBannerModle;
import com.garlavo.ui.widget.recyclerbanner.BannerLayout;

import java.util.ArrayList;
import java.util.List;

public class HunterHostActivity extends BaseActivity {

	@BindView(R.id.btn_to_job)
	Button btn_to_job;
	@BindView(R.id.btn_to_jump)
	Button btn_to_jump;
	@BindView(R.id.recycler_ver)
	BannerLayout bannerVertical;
	@BindView(R.id.img_logo)
	ImageView img_logo;
	@BindView(R.id.tv_youshi)
	TextView tv_youshi;

	public HunterBannerAdapter adapter;

	/**
	 * Opens HeadhunterActivity; btn_to_job's listener calls it.
	 */
	public final void openHeadhunter() {
		Intent toMine = new Intent(this, HeadhunterActivity.class);
		startActivity(toMine);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_headhunter_host;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The entries are built from fixed strings here, so the banner shows these three items in
		// this order.
		List<HunterBannerModle> modles = new ArrayList<HunterBannerModle>();
		modles.add(new HunterBannerModle("全面",
				"我们目前已经汇聚了10万多位行业精英级人才，并在不断增加"));
		modles.add(new HunterBannerModle("精准",
				"专业畜牧行业，对饲料、兽药、畜牧行业发展。人才需求状况及特点有着深刻理解，广泛的业内的人脉资源，深受行业HR和高端人得欢迎"));
		modles.add(new HunterBannerModle(
				"系统",
				"我们拥有经验丰富的顾问团队和多家合作伙伴，他们分布在全国各个地区，能够迅速，准确的搜寻需要的人才"));
		adapter = new HunterBannerAdapter(this, modles);
		bannerVertical.setAdapter(adapter);
		adapter.setListener(new BannerLayout.BannerClickListener() {

			@Override
			public void onBannerClick(int position) {
				Intent intent = new Intent(HunterHostActivity.this,
						MyContentActivity.class);
				intent.putExtra(MyContentActivity.EXTRA_TYPE,
						MyContentActivity.TYPE_HUNTER_SHOW);
				startActivity(intent);
			}
		});
	}

	@Override
	public void initListener2() {
		super.initListener2();
		btn_to_job.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openHeadhunter();
			}
		});
		btn_to_jump.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HunterHostActivity.this,
						JobHoppingActivity.class);
				startActivity(intent);
			}
		});
		tv_youshi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HunterHostActivity.this,
						MyContentActivity.class);
				intent.putExtra(MyContentActivity.EXTRA_TYPE,
						MyContentActivity.TYPE_HUNTER_SHOW);
				startActivity(intent);
			}
		});
	}

}
