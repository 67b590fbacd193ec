/*
 * Looks up a company by the name passed in the launch intent and shows the web page of the
 * matching result. initParams reads the name and builds the SearchTask. initListener2 then
 * attaches the result listener, shows a loading indicator and runs the task, so initParams has to
 * run first or loadTask is still null. The listener either closes the screen with a toast or loads
 * one result's URL into the WebViewWrapper, and onDestroy cancels the task.
 */
package com.garlavo.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.modle.CompanyNetInfo;
import com.garlavo.ui.widget.WebViewWrapper;

import com.garlavo.ui.business.SearchTask;

import java.util.List;

import util.ToastUtil;
import util.ViewUtil;

public class CompanyWebActivity extends BaseActivity
{
    /**
     * Intent extra key read in initParams; when the extra is absent getStringExtra gives null,
     * TextUtils.isEmpty treats that as empty, and the first result is used.
     */
    public final static String EXTRA_COMPANY_NAME = "company_name";

    @BindView(R.id.webViewWrapper)
    WebViewWrapper webViewWrapper;
    @BindView(R.id.img_exit)
    ImageView img_exit;
    public SearchTask loadTask;
    public String companyName = "";


    @Override
    public void onDestroy()
    {
        webViewWrapper.onDestroy();
        loadTask.cancel(true);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back first steps through the page history when the wrapper reports that it could go
        // back, and falls through to the normal back handling otherwise.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewWrapper.goBack())
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_my_webview;
    }

    @Override
    public void initParams()
    {
        ViewUtil.INSTANCE.hide(img_exit);

        if (getIntent() != null)
        {
            companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
            loadTask = new SearchTask(this, companyName);
        }
    }

    @Override
    public void initListener2()
    {
        loadTask.setOnSearchDetailListener(new SearchTask.OnSearchDetailListener()
        {
            @Override
            public void onSearchDetail(List<CompanyNetInfo> infos, Boolean success)
            {
                dismissLoading();

                //没有数据或是数据出错
                if (!success || (infos.size() == 0))
                {
                    finish();
                    ToastUtil.INSTANCE.show("对不起,没有搜索到企业相关数据!");
                    return;
                }

                int urlIndex = 0;

                //传递了企业名称时,取名称相同的那一项的Url
                if (!TextUtils.isEmpty(companyName))
                {
                    for (int i = 0; i < infos.size(); i++)
                    {
                        if (infos.get(i).getName().equals(companyName))
                        {
                            urlIndex = i;
                        }
                    }
                }

                WebViewWrapper wrapper = webViewWrapper;

                if(wrapper != null)
                {
                    wrapper.loadUrl(infos.get(urlIndex).getUrl());
                }
            }
        });

        showLoading("");
        loadTask.execute();
    }

}
