/*
 * Shows welfare tags fetched from the server as a selectable list, with any tags named in the
 * incoming EXTRA_SELECTED_TAG marked in advance. selectedWelfares and selectedCount track the
 * choice, which taps toggle up to a limit of five. Saving returns the chosen names joined by ","
 * and each item's toString joined by "|" through the result intent, then closes the screen.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.WelfareModle;
import com.garlavo.ui.modle.receive.WelfareReceive;
import com.garlavo.utils.SpecLayoutManager;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;
import util.ViewUtil;

/**
 * 界面功能：选标签
 */
public class WelfareActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_save)
    Button btn_save;

    public MyTagAdapter tagAdapter;
    /**
     * Stays equal to selectedWelfares.size(): both grow on preselection and on each tap that
     * selects, and both shrink on deselect.
     */
    public int selectedCount = 0;
    public String selectedTag;
    public List<WelfareModle> selectedWelfares = new ArrayList<>();
    public final static String EXTRA_SELECTED_TAG = "sel_tag_extra";

    public static final String EXTRA_WALFARE_DATA = "intent_walfare_extra";
    public static final String EXTRA_WALFARE_NAME = "chooice_walfare_name";
    public static final String EXTRA_WALFARE_TAG = "chooice_walfare_tag";
    public int resultCode;
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tagAdapter = new MyTagAdapter();
        RecyclerView.LayoutManager manager = new SpecLayoutManager();
        manager.setAutoMeasureEnabled(true);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(tagAdapter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_welfare_tag;
    }
    @Override
    public void initParams() {
        super.initParams();
        // May be null or empty; in that case nothing is preselected, and the sel flags stay as the
        // server sent them.
        selectedTag=getIntent().getStringExtra(EXTRA_SELECTED_TAG);
        loadWelfareTags();
    }

    /**
     * 功能描述：获取福利待遇标签
     */
    public final void loadWelfareTags() {
        // On a non-null response, the tags are matched against selectedTag, shown in the list, and
        // btn_save is enabled. A null response leaves the list empty and the button untouched.
        ApiRequests.getWelfareTags(new JsonResponseCallback<WelfareReceive>() {
            @Override
            public void onSuccess(final WelfareReceive obj) {
                super.onSuccess(obj);
                if (obj != null){
                    // Preselects by whole-name match against the tag string, split at "," and "|".
                    // With "1,Bonus|2,Meals", tags "Bonus" and "Meals" are marked, but a tag named
                    // "Meal" is not.
                    if (!TextUtils.isEmpty(selectedTag)){
                        for (int i=0;i<obj.getData().size();i++){
                            if (("," + selectedTag.replace('|', ',') + ",").contains("," + obj.getData().get(i).getName() + ",")){
                                obj.getData().get(i).setSel(true);
                                selectedWelfares.add(obj.getData().get(i));
                                selectedCount++;
                            }else {
                                obj.getData().get(i).setSel(false);
                            }
                        }
                    }
                    tagAdapter.replaceData(obj.getData());
                    ViewUtil.INSTANCE.enable(btn_save);
                }
            }
        });
    }
    @Override
    public void initListener2() {
        super.initListener2();
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap flips the tapped item's flag; deselecting drops the item from
                // selectedWelfares through List.remove(Object).
                if (tagAdapter.getData().get(position).isSel()) {
                    selectedCount--;
                    selectedWelfares.remove(tagAdapter.getData().get(position));
                    tagAdapter.getData().get(position).setSel(false);
                } else {
                    // The cap applies only when adding. With five selected, tapping an unselected
                    // tag shows the toast and returns before any refresh, while deselecting is
                    // always allowed.
                    if (selectedCount >= 5) {
                        ToastUtil.INSTANCE.show("最多选择5个!");
                        return;
                    }
                    selectedCount++;
                    selectedWelfares.add(tagAdapter.getData().get(position));
                    tagAdapter.getData().get(position).setSel(true);
                }
                tagAdapter.notifyDataSetChanged();
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedWelfares.size()==0){
                    ToastUtil.INSTANCE.show("请选择福利待遇!");
                    return;
                }
                // Builds both strings in selection order with no trailing separator. For selected
                // tags A then B, tag is "A,B" and tag_fromat is A's toString, then "|", then B's.
                // Passing "A,B" back as EXTRA_SELECTED_TAG would preselect both, because the
                // matcher splits on commas.
                String tag = "";
                String tag_fromat = "";
                for (int i = 0; i < selectedWelfares.size(); i++) {
                    if (i == selectedWelfares.size() - 1) {
                        tag += selectedWelfares.get(i).getName();
                        tag_fromat += selectedWelfares.get(i).toString();
                    } else {
                        tag += selectedWelfares.get(i).getName() + ",";
                        tag_fromat += selectedWelfares.get(i).toString() + "|";
                    }
                }
                Log.i("TAG", "tag:" + tag);
                Log.i("TAG", "tag_fromat:" + tag_fromat);
                Intent intent = new Intent();
                intent.putExtra(EXTRA_WALFARE_NAME, tag);
                intent.putExtra(EXTRA_WALFARE_TAG, tag_fromat);
                setResult(resultCode,intent);
                finish();
            }
        });
    }

    /**
     * Binds each WelfareModle to item_welfare_tag. The tag text gets the name, the view's selected
     * state mirrors isSel, and the text colour is white when selected and gray otherwise.
     */
    public class MyTagAdapter extends BaseQuickAdapter<WelfareModle, BaseViewHolder> {
        public MyTagAdapter() {
            super(R.layout.item_welfare_tag);
        }

        @Override
        public void convert(BaseViewHolder helper, final WelfareModle item) {
            final TextView tv = (TextView) helper.getView(R.id.tag);
            helper.setText(R.id.tag, item.getName());
            tv.setSelected(item.isSel());
            if (item.isSel()) {
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_gray6));
            }
        }
    }
}
