/*
 * Shows the user's wallet balance above two tabs of MoneyDetailFragment pages, and sends the
 * header buttons either to leaving, to the cash-out screen or to its record list. initData runs
 * first. It subscribes to EventBus, moves the title bars below the status bar, fills fragments in
 * the same order as titles and then binds the MagicIndicator to the pager. After a TAKE_CASH_OK
 * event the balance is fetched again and written into tv_money. The cash-out button later passes
 * on whatever text tv_money holds. The subscription taken in initData is released in onDestroy.
 */
package com.garlavo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlavo.R;
import com.garlavo.ui.adapter.FragmentTabAdapter;
import com.garlavo.ui.fragment.MoneyDetailFragment;
import com.garlavo.ui.modle.receive.MoneyDetailReceive;
import com.garlavo.ui.view.NonSwipeableViewPager;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.ThreadMode;

public class MoneyBagActivity extends BaseActivity {


    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.title_layout)
    RelativeLayout titleContainer;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.uc_viewpager)
    NonSwipeableViewPager mViewPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Filled in initData. Page i is labelled titles[i], so this list and titles must keep the same
     * length and order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * titles.length sets the tab count for the navigator, and the adapter gets this same array.
     */
    public String[] titles = {"收入","支出"};

    @Override
    public int getLayoutId() {
        return R.layout.act_money_bag;
    }

    /**
     * Builds the tab strip from titles and ties it to mViewPager. initData calls it after the
     * pager's adapter has been set.
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX( 0.65F );
        //自适应模式
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local variable hides the indicator field. It is the line drawn under the
                // selected title, not the MagicIndicator view.
                LinePagerIndicator indicator = new LinePagerIndicator( context );
                indicator.setMode( 2 );
                indicator.setLineHeight( ViewUtil.INSTANCE.dpToPx( context, 3 ));
                indicator.setLineWidth( ViewUtil.INSTANCE.dpToPx( context, 20 ) );
                indicator.setStartInterpolator( new AccelerateInterpolator() );
                indicator.setEndInterpolator( new DecelerateInterpolator( 1.0f ));
                indicator.setColors( Color.parseColor("#E9445A"));
                return indicator ;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView( context );
                titleView.setText( titles[index]);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 );
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#E9445A"));
                // Each title view captures its own index, so tapping a title moves the pager to
                // that tab.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem( index );
                    }
                });
                return titleView;
            }



        });
        indicator.setNavigator( commonNavigator );
        // bind passes the pager's scroll and selection changes to the indicator, so the line and
        // the title colours follow the current page.
        ViewPagerHelper.bind( indicator, mViewPager);
    }

    /**
     * Calls StatusBarUtils.setTranslucent, then moves both the title container and the toolbar
     * down by the status bar height. The casts need both views to be direct children of a
     * CollapsingToolbarLayout; any other parent makes them throw ClassCastException.
     */
    public final void adjustTitleMargin() {
        StatusBarUtils.setTranslucent(this,null);
        int statusBarHeight = ViewUtil.INSTANCE.getStatusBarHeight();
        //动态修改toolbarLayout的margin值
        FrameLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams)titleContainer.getLayoutParams();
        params.topMargin = statusBarHeight;
        titleContainer.setLayoutParams( params );
        //修改toolbar的margin值
        FrameLayout.LayoutParams toolBarlayoutParams = (CollapsingToolbarLayout.LayoutParams)mToolBar.getLayoutParams();
        toolBarlayoutParams.topMargin = statusBarHeight;
        mToolBar.setLayoutParams( toolBarlayoutParams );
    }


    /**
     * Runs on the main thread. Only TAKE_CASH_OK is handled: it asks for the wallet again and
     * shows the returned value. Every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == EventCode.TAKE_CASH_OK) {
            ApiRequests.getMyWallet(1, 1, new JsonResponseCallback<MoneyDetailReceive>() {
                @Override
                public void onSuccess(MoneyDetailReceive response) {
                    super.onSuccess(response);
                    showMoney(response.getWallet());
                }
            });
        }
    }

    /**
     * tv_money also serves as the place the balance is kept, because the cash-out button parses
     * this same text.
     */
    public void showMoney(String money) {
        TextViewUtil.setText(tv_money, money);
    }

    /**
     * One handler serves four views and chooses what to do by view id.
     */
    @OnClick(value = {R.id.back_btn,R.id.back_btn2,R.id.btn_out_cahe,R.id.tv_record2})
    public void commentOnClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back_btn:
            case R.id.back_btn2:
                finish();
                break;
            case R.id.tv_record2:
                Intent intent = new Intent(this, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_TAKE_CASH_RECORD);
                startActivity(intent);
                break;
            case R.id.btn_out_cahe:
                // The cash-out screen receives the shown balance parsed as a Double, so the text
                // "12.50" arrives as 12.5 under EXTRA_TEXT. If the text is empty, nothing opens.
                String moneyText = tv_money.getText().toString();
                if(!TextUtils.isEmpty(moneyText)){
                    Intent intent1 = new Intent(this, MyContentActivity.class);
                    intent1.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_TAKE_CASH);
                    intent1.putExtra(MyContentActivity.EXTRA_TEXT, Double.valueOf(moneyText));
                    startActivity(intent1);
                }
                break;
            default:
                break;
        }
    }

    public final void initListener() {
        //AppBar滑动过程监听，随滑动渐隐信息栏
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // fraction is how far the bar has collapsed, from 0 when open to 1 when closed.
                // With a scroll range of 200 px and an offset of -100, fraction is 0.5 and alpha
                // is 1 - 0.55 = 0.45. The 1.1 factor makes the info row reach alpha 0 at about 91%
                // collapse.
                float fraction = Float.valueOf(Math.abs(verticalOffset))/Float.valueOf(appBarLayout.getTotalScrollRange());
                ll_info.setAlpha(1-1.1f*fraction);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData. Without it, EventBus would keep a reference to
        // this finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
        adjustTitleMargin();

        // The first tab gets newInstance(2) and the second gets newInstance(1), matching titles[0]
        // and titles[1].
        fragments.add(MoneyDetailFragment.newInstance(2));
        fragments.add(MoneyDetailFragment.newInstance(1));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // A limit of 2 covers the single other page, so both tabs stay alive while the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(2);
        initIndicator();
    }

}
