/*
 * Top bar of the HR home screen with a city label, a search entry, a resume-store entry and a
 * title image. On construction the city text comes from the saved selection, or else from the
 * located city. When both are empty, setDefaultCity is called instead. City taps go to the
 * LocationListener if one is set, while search and resume taps start their activities directly.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrResumeStoreActivity;
import com.garlavo.ui.activity.HrSearchActivity;

import location.CityLocator;

import app.util.ImageLoader2;
import app.util.PreferenceStore;
import util.TextViewUtil;

public class HrMainTopView extends SDAppView {
    public RelativeLayout searchLayout;
    public TextView cityView;
    public LocationListener listener;
    public boolean isCityReady = true;
    public ImageView topImage;
    public LinearLayout resumesLayout;
    public boolean isTopReady = true;
    public LinearLayout cityLayout;

    public final void initView(final Context context) {
        setContentView(R.layout.view_hr_host_top);

        topImage = (ImageView) findView(R.id.img_top);
        cityLayout = (LinearLayout) findView(R.id.ll_city);
        resumesLayout = (LinearLayout) findView(R.id.ll_resumes);
        cityView = (TextView) findView(R.id.tv_city);
        searchLayout = (RelativeLayout) findView(R.id.rl_search);

        setCity(context);

        setListener(context);

        //加载顶部图
        ImageLoader2.loadResource(R.drawable.ic_main_title, topImage);
    }

    private void setCity(Context context) {
        // The saved choice under select_city wins over the city reported by CityLocator.
        String cityName = PreferenceStore.getInstance().getString3("select_city", "");
        String locatCity = CityLocator.getInstance().getCity();

        if (TextUtils.isEmpty(cityName)) {
            if (TextUtils.isEmpty(locatCity)) {
                setDefaultCity(context);
            } else {
                setCityText(locatCity);
            }
        } else {
            setCityText(cityName);
        }
    }

    private void setListener(final Context context) {
        searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HrSearchActivity.class));
            }
        });

        cityLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCityClick();
                }
            }
        });

        topImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        resumesLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HrResumeStoreActivity.class));
            }
        });
    }

    public final void setDefaultCity(Context context) {
    }

    /**
     * Returns whatever the label shows, which may still be the layout's own text if no city was
     * set.
     */
    public String getTtiltCity() {
        return cityView.getText().toString();
    }

    /**
     * Empty names and a null cityView are ignored, so the current label stays. setTitltCityView
     * below has neither check and writes any value.
     */
    public void setCityText(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (cityView != null) {
                TextViewUtil.setText(cityView, name);
            }
        }
    }

    public void setTitltCityView(String name) {
        TextViewUtil.setText(cityView, name);
    }

    public void refresh() {
    }

    public HrMainTopView(Context context) {
        super(context);
        initView(context);
    }

    public HrMainTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HrMainTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * City-label taps arrive through onCityClick, and nothing is sent while no listener is set.
     */
    public interface LocationListener {
        void onLocationRetry();

        void onCityClick();
    }

    public void setOnLocationListener(LocationListener listener) {
        this.listener = listener;
    }
}
