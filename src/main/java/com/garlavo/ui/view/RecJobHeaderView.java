/*
 * Shows a recommended-job header: a top image, a four-step indicator and a button that moves the
 * indicator one step on each tap.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garlavo.R;

import app.util.ImageLoader2;

/**
 * 推荐职位详情，头部显示
 */

public class RecJobHeaderView extends SDAppView
{
    /**
     * 顶部图片
     */
    public ImageView img_top;
    public RecJobItemStepView step_view;
    public Button btn;

    /**
     * Current step, cycled through 0 to 4 by the button. setBg treats it as one-based, so 0 makes
     * setBg return without changing the indicator.
     */
    public int stepIndex = 0;

    public RecJobHeaderView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    public RecJobHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public RecJobHeaderView(Context context)
    {
        super(context);
        initView(context);
    }

    public final void initView(Context context)
    {
        setContentView(R.layout.layout_rec_job_header);
        img_top = (ImageView) findView(R.id.img_top);
        step_view = (RecJobItemStepView) findView(R.id.step_view);
        btn = (Button) findView(R.id.btn);
        btn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // Increment, then wrap 5 back to 0, so the value passed to setBg always stays
                // within 0 to 4.
                stepIndex = stepIndex + 1;
                if (stepIndex > 4)
                {
                    stepIndex = 0;
                }
                step_view.setBg(context, stepIndex);
            }
        });

    }

    private void setImage(String url)
    {
        ImageLoader2.loadUrl(url, img_top);
    }
}
