/*
 * Renders a custom job-card chat message. The message's extra string is parsed as JSON to fill
 * company, salary, job title and a description line, and a tap opens the job detail screen for the
 * job_id in that same JSON. The provider claims only JobInfoMessage content and inflates its own
 * item layout. The plain content string serves as the conversation-list summary. Parsing is
 * repeated on every bind and every click, and nothing is cached between them.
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

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONObject;

import app.util.LogUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;

public class JobInfoMessageProvider extends BaseMessageItemProvider<JobInfoMessage> {

    public JobInfoMessageProvider() {
        super();

        // The conversation-list summary for this message is shown without the sender's name in
        // front of it.
        mConfig.showSummaryWithName = false;
    }

    // 绑定ViewHolder方法，给里面的控件设定属性
    @Override
    public void bindMessageContentViewHolder(ViewHolder contentViewHolder, ViewHolder parentHolder, JobInfoMessage jobInfoMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // With an empty extra, or a key absent from it, that view is cleared.
        if (!TextUtils.isEmpty(jobInfoMessage.getExtra())) {
            LogUtils.log("自定义消息 ：" + jobInfoMessage.getExtra());
            try {
                TextView tv_company_name = (TextView) contentViewHolder.getView(R.id.tv_company_name);
                TextView tv_job_prise = (TextView) contentViewHolder.getView(R.id.tv_job_prise);
                TextView tv_job_name = (TextView) contentViewHolder.getView(R.id.tv_job_name);
                TextView tv_des = (TextView) contentViewHolder.getView(R.id.tv_des);

                // A malformed extra throws here and lands in the catch below. Nothing is cleared
                // on that path, so the four views keep whatever text they already held.
                JSONObject extraObject = new JSONObject(jobInfoMessage.getExtra());
                if (extraObject.has("company_name")) {
                    TextViewUtil.setText(tv_company_name, extraObject.optString("company_name"));
                } else {
                    tv_company_name.setText("");
                }
                if (extraObject.has("price")) {
                    TextViewUtil.setText(tv_job_prise, extraObject.optString("price"));
                } else {
                    tv_job_prise.setText("");
                }
                if (extraObject.has("job_name")) {
                    TextViewUtil.setText(tv_job_name, extraObject.optString("job_name"));
                } else {
                    tv_job_name.setText("");
                }
                // Each present field is joined with a padded separator after location and exp, and
                // trim only strips outer whitespace. Example: location "A" and exp "B" with no edu
                // give "A    |    B    |    ", which trims to "A    |    B    |". With none of the
                // three keys the line is empty.
                String des = "";
                if (extraObject.has("location")) {
                    des += extraObject.optString("location") + "    |    ";
                }
                if (extraObject.has("exp")) {
                    des += extraObject.optString("exp") + "    |    ";
                }
                if (extraObject.has("edu")) {
                    des += extraObject.optString("edu");
                }
                des = des.trim();
                TextViewUtil.setText(tv_des, des);


            } catch (Exception e) {
                // The parse error is logged only when App.instance.isDebug() is true, whereas
                // onItemClick logs its parse errors every time.
                if (App.instance.isDebug()) {
                    LogUtils.log("自定义消息 解析异常：" + e.getMessage());
                }
            }
        } else {
            ((TextView) contentViewHolder.getView(R.id.tv_company_name)).setText("");
            ((TextView) contentViewHolder.getView(R.id.tv_job_prise)).setText("");
            ((TextView) contentViewHolder.getView(R.id.tv_job_name)).setText("");
            ((TextView) contentViewHolder.getView(R.id.tv_des)).setText("");
        }


    }


    @Override
    public Spannable getSummarySpannable(Context context, JobInfoMessage jobInfoMessage) {
        // Only the content field feeds the summary; the extra JSON is not consulted here.
        return new SpannableString(jobInfoMessage.getContent());
    }

    @Override
    public boolean onItemClick(ViewHolder holder, JobInfoMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Nothing opens without a job_id key. The id goes to the detail screen as the job_ids
        // extra, and is_hr_tags is added only when the stored user_role is 1.
        if (!TextUtils.isEmpty(data.getExtra())) {
            try {
                JSONObject extraObject=new JSONObject(data.getExtra());
                if (extraObject.has("job_id")) {
                    String jobIds = extraObject.optString("job_id");
                    Intent intent = new Intent(holder.getContext(), JobDetailActivity.class);
                    intent.putExtra("job_ids", jobIds);
                    int user_role = PreferenceStore.getInstance().getInt2("user_role", 0);//用户身份
                    if (user_role == 1) {
                        intent.putExtra("is_hr_tags",true);
                    }
                    holder.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                LogUtils.log("自定义消息 解析异常： "  +e.getMessage());
            }


        }
        // Returns false whether or not a detail screen was started.
        return  false;
    }

    @Override
    public boolean onItemLongClick(ViewHolder holder, JobInfoMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return  super.onItemLongClick(holder,data,uiMessage,position,list,iViewProviderListener);
    }


    // 判断消息是不是 JobInfoMessage 消息类型
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // The instanceof check also accepts subclasses of JobInfoMessage.
        if (messageContent instanceof JobInfoMessage) {
            return true;
        }
        return false;
    }

    // 创建ConverstaionListFragment的RecycleView 的Item ViewHolder，用于加载自定义的layout
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated against the parent without attaching it, so the parent's layout
        // params apply while the list adds the view itself. The layout must contain the four ids
        // that bind looks up.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_text_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(),view);
    }

}
