/*
 * Shows custom JobInfoMessage items in the Rong IM conversation list and handles taps on them.
 * isMessageViewType sends only JobInfoMessage content to this provider. The content view is
 * inflated from item_chat_text_message, and bindMessageContentViewHolder fills its company, price,
 * job name and description views from the JSON held in the message's extra. onItemClick parses the
 * same extra to open JobDetailActivity for its job_id. getSummarySpannable supplies the plain
 * content text for conversation summaries.
 */
package com.garlavo.rongyun.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.JobDetailActivity;
import app.util.PreferenceStore;
import app.util.LogUtils;
import util.TextViewUtil;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONObject;

/**
 * 职位信息消息的展示模板
 **/
public class JobInfoMessageItemProvider extends BaseMessageItemProvider<JobInfoMessage> {


    public JobInfoMessageItemProvider() {
        // mConfig comes from the base provider. With showSummaryWithName off, the summary is only
        // getSummarySpannable's text, with no sender name in front of it.
        super();
        /// 摘要中不显示用户名
        mConfig.showSummaryWithName = false;
    }


    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_text_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder,
                                                ViewHolder parentViewHolder,
                                                JobInfoMessage jobInfoMessage,
                                                UiMessage uiMessage,
                                                int position,
                                                List<UiMessage> list,
                                                IViewProviderListener<UiMessage> iViewProviderListener) {
        // An empty or null extra skips binding entirely, so the views keep the text they already
        // show.
        if (!TextUtils.isEmpty(jobInfoMessage.getExtra())) {
            LogUtils.log("自定义消息 ：" + jobInfoMessage.getExtra());
            try {
                TextView tv_company_name = viewHolder.getView(R.id.tv_company_name);
                TextView tv_job_prise = viewHolder.getView(R.id.tv_job_prise);
                TextView tv_job_name = viewHolder.getView(R.id.tv_job_name);
                TextView tv_des = viewHolder.getView(R.id.tv_des);
                // A parse error stops the rest of the binding. Fields already set stay set, and
                // the error is logged only in debug builds.
                JSONObject data = new JSONObject(jobInfoMessage.getExtra());
                // Each key is applied only when it is present, so an absent key leaves that view
                // unchanged instead of clearing it.
                if (data.has("company_name")) {
                    TextViewUtil.setText(tv_company_name, data.optString("company_name"));
                }
                if (data.has("price")) {
                    TextViewUtil.setText(tv_job_prise, data.optString("price"));
                }
                if (data.has("job_name")) {
                    TextViewUtil.setText(tv_job_name, data.optString("job_name"));
                }

                // Example: location "Beijing", exp "3-5y" and edu "Bachelor" give "Beijing    |
                // 3-5y    |    Bachelor". If edu is absent, the text ends in "|" because trim only
                // strips whitespace from the ends.
                String des = "";

                if (data.has("location")) {
                    des += data.optString("location") + "    |    ";
                }
                if (data.has("exp")) {
                    des += data.optString("exp") + "    |    ";
                }
                if (data.has("edu")) {
                    des += data.optString("edu");
                }
                TextViewUtil.setText(tv_des, des.trim());
            } catch (Exception e) {
                if (App.instance.isDebug()) {
                    LogUtils.log("自定义消息 解析异常：" + e.getMessage());
                }
            }
        }

    }

    @Override
    public Spannable getSummarySpannable(Context context, JobInfoMessage jobInfoMessage) {
        return new SpannableString(jobInfoMessage.getContent());
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder,
                                  JobInfoMessage jobInfoMessage,
                                  UiMessage uiMessage,
                                  int position,
                                  List<UiMessage> list,
                                  IViewProviderListener<UiMessage> iViewProviderListener) {
        if (!TextUtils.isEmpty(jobInfoMessage.getExtra())) {
            try {
                // The extra is parsed again here rather than reused from binding. Without a job_id
                // key, the tap does nothing.
                JSONObject data = new JSONObject(jobInfoMessage.getExtra());
                if (data.has("job_id")) {
                    String job_ids = data.optString("job_id");
                    Intent intent = new Intent(viewHolder.getContext(), JobDetailActivity.class);
                    // job_id is passed as a string under the key "job_ids". is_hr_tags is added
                    // only when the stored user_role is 1, and a missing role reads as 0.
                    intent.putExtra("job_ids", job_ids);
                    if (PreferenceStore.getInstance().getInt2("user_role", 0) == 1) {
                        intent.putExtra("is_hr_tags", true);
                    }
                    viewHolder.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                // Unlike binding, parse failures at click time are logged in every build.
                LogUtils.log("自定义消息 解析异常： " + e.getMessage());
            }
        }
        // false is returned whether or not the detail screen was opened.
        return false;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder holder,
                                      JobInfoMessage jobInfoMessage,
                                      UiMessage uiMessage,
                                      int position,
                                      List<UiMessage> list,
                                      IViewProviderListener<UiMessage> iViewProviderListener) {
        return super.onItemLongClick(holder, jobInfoMessage, uiMessage, position, list, iViewProviderListener);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only JobInfoMessage instances are drawn and handled by this provider.
        return messageContent instanceof JobInfoMessage;
    }

}
