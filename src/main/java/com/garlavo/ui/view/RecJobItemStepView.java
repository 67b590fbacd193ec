/*
 * Draws a four-step progress indicator made of labels, icons and three connector lines. initView
 * binds each group and stores it in step order in a list. setBg walks those lists and marks every
 * item up to a given step as reached and the rest as pending.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐职位步骤view
 */

public class RecJobItemStepView extends SDAppView
{

    public RecJobItemStepView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    public RecJobItemStepView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public RecJobItemStepView(Context context)
    {
        super(context);
        initView(context);
    }

    public TextView tv1;
    public TextView tv2;
    public TextView tv3;
    public TextView tv4;

    public ImageView img1;
    public ImageView img2;
    public ImageView img3;
    public ImageView img4;

    public TextView line1;
    public TextView line2;
    public TextView line3;

    /**
     * The lists hold the views in step order. setBg compares list positions with the step index,
     * so the add order in initView decides which view belongs to which step.
     */
    public List<TextView> lineViews = new ArrayList<TextView>();
    public List<TextView> textViews = new ArrayList<TextView>();
    public List<ImageView> iconViews = new ArrayList<ImageView>();

    public final void initView(final Context context)
    {
        setContentView(R.layout.item_rec_job_stup);

        tv1 = (TextView) findView(R.id.tv1);
        tv2 = (TextView) findView(R.id.tv2);
        tv3 = (TextView) findView(R.id.tv3);
        tv4 = (TextView) findView(R.id.tv4);

        textViews.add(tv1);
        textViews.add(tv2);
        textViews.add(tv3);
        textViews.add(tv4);

        img1 = (ImageView) findView(R.id.img1);
        img2 = (ImageView) findView(R.id.img2);
        img3 = (ImageView) findView(R.id.img3);
        img4 = (ImageView) findView(R.id.img4);

        iconViews.add(img1);
        iconViews.add(img2);
        iconViews.add(img3);
        iconViews.add(img4);

        line1 = (TextView) findView(R.id.line1);
        line2 = (TextView) findView(R.id.line2);
        line3 = (TextView) findView(R.id.line3);

        lineViews.add(line1);
        lineViews.add(line2);
        lineViews.add(line3);
    }

    /**
     * 设置背景
     */
    public void setBg(Context context, int index)
    {
        if (context == null)
        {
            return;
        }

        // The incoming step is one-based, and 0 or less returns without touching any view. Worked
        // example: for 3, labels 1 to 3 get the first color, line1 and line2 get shape_dash_line1,
        // line3 gets shape_dash_line2, and icons 1 to 3 get tongguo.
        index = index - 1;

        if (index < 0 || index > 4)
        {
            return;
        }

        // Labels up to and including the step get the first color; later labels get the second.
        for (int i = 0; i < textViews.size(); i++)
        {
            TextView view = textViews.get(i);
            if (i <= index)
            {
                view.setTextColor(Color.parseColor("#61BFA2"));
            } else
            {
                view.setTextColor(Color.parseColor("#919191"));
            }
        }

        for (int i = 0; i < lineViews.size(); i++)
        {
            TextView view = lineViews.get(i);
            // At the first step all three lines get shape_dash_line2. The general branch gives the
            // same result, since i < 0 never holds.
            if (index == 0)
            {
                view.setBackground(context.getResources().getDrawable(R.drawable.shape_dash_line2));
            } else
            {

                if (i < index)
                {
                    view.setBackground(context.getResources().getDrawable(R.drawable.shape_dash_line1));

                } else if (i >= index)
                {
                    view.setBackground(context.getResources().getDrawable(R.drawable.shape_dash_line2));

                }
            }

        }

        // Icons follow the same inclusive rule as the labels.
        for (int i = 0; i < iconViews.size(); i++)
        {
            ImageView view = iconViews.get(i);

            if (i <= index)
            {
                view.setImageResource(R.drawable.tongguo);
            } else
            {
                view.setImageResource(R.drawable.daitongguo);

            }

        }
    }
}
