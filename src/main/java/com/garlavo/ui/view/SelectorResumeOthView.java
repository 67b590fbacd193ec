/*
 * Builds a resume filter panel with five single-choice tag grids. Each grid has a
 * ConstellationAdapter over a list of JobFilterOth options, and initData fills those lists in code
 * before the adapters are built. A tap on a grid item copies that item's id and tag into the
 * matching *Selected holder and marks the position in its adapter. Reset blanks all five holders
 * and clears every adapter mark. Confirm passes the five holders, in fixed order, to the
 * registered OthSelectorListener; they are the same objects on every confirm, so a listener that
 * keeps them sees later taps change them.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.adapter.ConstellationAdapter;
import com.garlavo.ui.modle.JobFilterOth;
import com.garlavo.ui.modle.JobFilterOthModle;
import com.garlavo.ui.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历筛选框View(经验,学历,更新时间,工作性质,性别)
 */
public class SelectorResumeOthView extends SDAppView {

    /**
     * Each grid pairs with the adapter and the selection holder of the same prefix, so changing
     * one filter group means touching all three.
     */
    public MyGridView salaryGrid;
    public MyGridView expGrid;
    public MyGridView eduGrid;
    public MyGridView natureGrid;
    public MyGridView scaleGrid;
    public TextView resetView;
    public TextView confirmView;
    public LinearLayout bottomLayout;
    /**
     * Holds the five option lists; initData must set them before initView builds the adapters,
     * which read them back through the getters.
     */
    public JobFilterOthModle filterModel = new JobFilterOthModle();

    /**
     * Holders keep whatever JobFilterOth starts with until a tap or reset; this class only
     * overwrites their id and tag in place, so references a listener keeps stay tied to the
     * current selection.
     */
    public JobFilterOth salarySelected = new JobFilterOth();
    public JobFilterOth expSelected = new JobFilterOth();
    public JobFilterOth eduSelected = new JobFilterOth();
    public JobFilterOth natureSelected = new JobFilterOth();
    public JobFilterOth scaleSelected = new JobFilterOth();

    /**
     * Each adapter keeps the selected position for its grid; -1 is the value reset passes for no
     * selection.
     */
    public ConstellationAdapter salaryAdapter;
    public ConstellationAdapter expAdapter;
    public ConstellationAdapter eduAdapter;
    public ConstellationAdapter natureAdapter;
    public ConstellationAdapter scaleAdapter;
    /**
     * Null until setOnOthSelectorListener is called; confirm does nothing while it is null.
     */
    public OthSelectorListener selectorListener;

    /**
     * Every constructor ends in initView, so layout, options and listeners are ready as soon as
     * the view exists.
     */
    public SelectorResumeOthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectorResumeOthView(Context context) {
        super(context);
        initView(context);
    }

    public SelectorResumeOthView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Order matters: the layout is set before the findView lookups, initData fills filterModel
     * before the adapters read it, and bindListeners runs last because its handlers use the grids,
     * adapters and buttons found here.
     */
    public final void initView(Context context) {
        setContentView(R.layout.layout_resume_sel_oth);
        initData();
        bottomLayout = findView(R.id.ll_bottom);
        resetView = findView(R.id.tv_rest);
        confirmView = findView(R.id.tv_ok);

        salaryGrid = findView(R.id.constellation);
        expGrid = findView(R.id.constellation2);
        eduGrid = findView(R.id.constellation3);
        natureGrid = findView(R.id.constellation4);
        scaleGrid = findView(R.id.constellation5);

        // Adapter positions match list indexes, so position 0 in every grid is the 不限 entry added
        // first in initData.
        salaryAdapter = new ConstellationAdapter(context, filterModel.getSalarys());
        expAdapter = new ConstellationAdapter(context, filterModel.getExps());
        eduAdapter = new ConstellationAdapter(context, filterModel.getEdus());
        natureAdapter = new ConstellationAdapter(context, filterModel.getNatures());
        scaleAdapter = new ConstellationAdapter(context, filterModel.getScales());


        salaryGrid.setAdapter(salaryAdapter);
        expGrid.setAdapter(expAdapter);
        eduGrid.setAdapter(eduAdapter);
        natureGrid.setAdapter(natureAdapter);
        scaleGrid.setAdapter(scaleAdapter);

        bindListeners();
    }

    /**
     * Every list starts with a 不限 (no limit) entry whose id is the empty string, the same id reset
     * writes; picking it or pressing reset gives an equal id, but the tag is 不限 in one case and
     * empty in the other.
     */
    public final void initData() {
        // salaryData holds work-experience ranges ending with the fresh-graduate option; it
        // becomes filterModel's salary list and so fills salaryGrid.
        List<JobFilterOth> salaryData = new ArrayList<>();


        JobFilterOth none = new JobFilterOth();
        none.setId("");
        none.setTag("不限");
        salaryData.add(none);

        JobFilterOth s11 = new JobFilterOth();
        s11.setId("2834");
        s11.setTag("1-2年");
        salaryData.add(s11);

        JobFilterOth s1 = new JobFilterOth();
        s1.setId("2835");
        s1.setTag("3-5年");
        salaryData.add(s1);


        JobFilterOth s2 = new JobFilterOth();
        s2.setId("2836");
        s2.setTag("6-9年");
        salaryData.add(s2);


        JobFilterOth s3 = new JobFilterOth();
        s3.setId("2837");
        s3.setTag("10年以上");
        salaryData.add(s3);


        JobFilterOth s4 = new JobFilterOth();
        s4.setId("2838");
        s4.setTag("应届毕业生(0-1年)");
        salaryData.add(s4);


        filterModel.setSalarys(salaryData);


        // exps holds education levels from 初中 to 博后 under ids 65 to 73, and fills expGrid.
        List<JobFilterOth> exps = new ArrayList<>();

        JobFilterOth p1 = new JobFilterOth();
        p1.setId("");
        p1.setTag("不限");
        exps.add(p1);

        JobFilterOth p2 = new JobFilterOth();
        p2.setId("65");
        p2.setTag("初中");
        exps.add(p2);


        JobFilterOth p3 = new JobFilterOth();
        p3.setId("66");
        p3.setTag("高中");
        exps.add(p3);


        JobFilterOth p4 = new JobFilterOth();
        p4.setId("67");
        p4.setTag("中技");
        exps.add(p4);

        JobFilterOth p5 = new JobFilterOth();
        p5.setId("68");
        p5.setTag("中专");
        exps.add(p5);

        JobFilterOth p6 = new JobFilterOth();
        p6.setId("69");
        p6.setTag("大专");
        exps.add(p6);

        JobFilterOth p7 = new JobFilterOth();
        p7.setId("70");
        p7.setTag("本科");
        exps.add(p7);

        JobFilterOth p8 = new JobFilterOth();
        p8.setId("71");
        p8.setTag("硕士");
        exps.add(p8);

        JobFilterOth p9 = new JobFilterOth();
        p9.setId("72");
        p9.setTag("博士");
        exps.add(p9);

        JobFilterOth p10 = new JobFilterOth();
        p10.setId("73");
        p10.setTag("博后");
        exps.add(p10);

        filterModel.setExps(exps);

        // edus holds update windows whose ids are the day counts themselves, matching the numbers
        // in their tags; it fills eduGrid.
        List<JobFilterOth> edus = new ArrayList<>();

        JobFilterOth edu0 = new JobFilterOth();
        edu0.setId("");
        edu0.setTag("不限");
        edus.add(edu0);

        //3天内，7天内，15天内，30天内
        JobFilterOth edu1 = new JobFilterOth();
        edu1.setId("3");
        edu1.setTag("3天内");
        edus.add(edu1);

        JobFilterOth edu2 = new JobFilterOth();
        edu2.setId("7");
        edu2.setTag("7天内");
        edus.add(edu2);

        JobFilterOth edu3 = new JobFilterOth();
        edu3.setId("15");
        edu3.setTag("15天内");
        edus.add(edu3);

        JobFilterOth edu4 = new JobFilterOth();
        edu4.setId("30");
        edu4.setTag("30天内");
        edus.add(edu4);
        filterModel.setEdus(edus);


        // natures holds the work types 全职, 兼职 and 实习 under ids 62 to 64, and fills natureGrid.
        List<JobFilterOth> natures = new ArrayList<>();

        JobFilterOth nature0 = new JobFilterOth();
        nature0.setId("");
        nature0.setTag("不限");
        natures.add(nature0);

        JobFilterOth nature1 = new JobFilterOth();
        nature1.setId("62");
        nature1.setTag("全职");
        natures.add(nature1);

        JobFilterOth nature2 = new JobFilterOth();
        nature2.setId("63");
        nature2.setTag("兼职");
        natures.add(nature2);

        JobFilterOth nature3 = new JobFilterOth();
        nature3.setId("64");
        nature3.setTag("实习");
        natures.add(nature3);

        filterModel.setNatures(natures);


        // scales holds the gender choices 男 and 女 under ids 1 and 2, and fills scaleGrid.
        List<JobFilterOth> scales = new ArrayList<>();

        JobFilterOth scale0 = new JobFilterOth();
        scale0.setId("");
        scale0.setTag("不限");
        scales.add(scale0);

        JobFilterOth scale1 = new JobFilterOth();
        scale1.setId("1");
        scale1.setTag("男");
        scales.add(scale1);

        JobFilterOth scale2 = new JobFilterOth();
        scale2.setId("2");
        scale2.setTag("女");
        scales.add(scale2);

        filterModel.setScales(scales);

    }

    /**
     * Only clears the adapter marks and leaves the selection holders untouched, so a caller that
     * wants a full reset must also blank the holders, as the reset button does.
     */
    public final void clearAdapterSelections() {
        salaryAdapter.setSelectedPosition(-1);
        expAdapter.setSelectedPosition(-1);
        eduAdapter.setSelectedPosition(-1);
        natureAdapter.setSelectedPosition(-1);
        scaleAdapter.setSelectedPosition(-1);
    }

    public void setOnOthSelectorListener(OthSelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }


    /**
     * Each grid handler reads the tapped item from its own adapter by position and copies id and
     * tag into the holder instead of storing the item, so a selection never changes the option
     * lists.
     */
    public final void bindListeners() {
        salaryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Tapping position 2 copies id 2835 and tag 3-5年 into salarySelected and marks
                // position 2; tapping another cell overwrites both, so each grid keeps one choice.
                salarySelected.setId(salaryAdapter.getItem(position).getId());
                salarySelected.setTag(salaryAdapter.getItem(position).getTag());
                salaryAdapter.setSelectedPosition(position);
            }
        });

        expGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                expSelected.setId(expAdapter.getItem(position).getId());
                expSelected.setTag(expAdapter.getItem(position).getTag());
                expAdapter.setSelectedPosition(position);
            }
        });

        eduGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                eduSelected.setId(eduAdapter.getItem(position).getId());
                eduSelected.setTag(eduAdapter.getItem(position).getTag());
                eduAdapter.setSelectedPosition(position);
            }
        });

        natureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                natureSelected.setId(natureAdapter.getItem(position).getId());
                natureSelected.setTag(natureAdapter.getItem(position).getTag());
                natureAdapter.setSelectedPosition(position);
            }
        });

        scaleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                scaleSelected.setId(scaleAdapter.getItem(position).getId());
                scaleSelected.setTag(scaleAdapter.getItem(position).getTag());
                scaleAdapter.setSelectedPosition(position);
            }
        });


        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Reset fires no callback; the listener only sees the cleared values on the next confirm.
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salarySelected.setId("");
                salarySelected.setTag("");
                expSelected.setId("");
                expSelected.setTag("");
                eduSelected.setId("");
                eduSelected.setTag("");
                natureSelected.setId("");
                natureSelected.setTag("");
                scaleSelected.setId("");
                scaleSelected.setTag("");
                clearAdapterSelections();
            }
        });


        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A grid that was never tapped sends its holder's initial values.
                if (selectorListener != null) {
                    selectorListener.onConfirm(salarySelected, expSelected, eduSelected, natureSelected, scaleSelected);
                }


            }
        });
    }


    /********************
     * 其他
     ************************/

    /**
     * 筛选监听
     *
     */
    public interface OthSelectorListener {
        /**
         * Arguments are positional: first salarySelected, then expSelected, eduSelected,
         * natureSelected and scaleSelected, as the confirm handler passes them.
         */
        void onConfirm(JobFilterOth koudan, JobFilterOth jiesuan, JobFilterOth yongong, JobFilterOth xueli, JobFilterOth xingbie);
    }

}
