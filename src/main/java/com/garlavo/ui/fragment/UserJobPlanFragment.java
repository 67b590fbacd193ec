/*
 * Streams a generated résumé evaluation from the server and renders it as Markdown while it
 * arrives. requestEvaluation builds a signed GET request and opens an OkHttp server-sent-event
 * source. Each event's JSON is parsed into SeeModle, and its content is appended to the shared
 * answer buffer on the UI thread. The whole buffer is then re-rendered through Markwon, with the
 * author label tinted red, and the scroll view is pinned to the bottom. onDestroy cancels the
 * stream so no more events reach the fragment.
 */
package com.garlavo.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.modle.SeeModle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.Hasher;
import app.util.LogUtils;
import api.ApiRequests;
import io.noties.markwon.Markwon;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

public class UserJobPlanFragment extends BaseFragment {
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.scv)
    NestedScrollView scv;

    /**
     * Built in initView before the request starts, because every event renders through it.
     */
    public Markwon markwon;
    /**
     * Kept as a field so that onDestroy can cancel the open stream.
     */
    public RealEventSource eventSource;

    /**
     * Stays true until the first event with non-null content; that event alone inserts the label
     * and clears tvMsg.
     */
    public boolean isFirst = true;
    /**
     * Prefixed once to the answer and coloured red after each render.
     */
    public String author = "（AI生成）";

    /**
     * Holds every chunk received so far; each event re-renders the whole buffer, not just the new
     * piece.
     */
    public StringBuilder answer = new StringBuilder();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        markwon = Markwon.builder(getContext()).build();

        // The stream starts as soon as the view is set up, so Markwon must already exist.
        requestEvaluation();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_user_job_plan;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the stream, so listener callbacks cannot touch views after the fragment is gone.
        if (eventSource != null) {
            eventSource.cancel();
        }
    }

    /**
     * 评估简历
     */
    public void requestEvaluation() {
        String did = App.instance.getDecviceId();
        // The signature covers only the device id in the form "did=<id>", encoded by Hasher and
        // sent next to the token and did headers.
        String sign = "did=" + did;
        //签名
        sign = Hasher.encode(sign);
        //创建Request
        Request request = new Request.Builder()
                .url("https://api.example/app/evaluationResume")
                .get()
                .addHeader("token", ApiRequests.getToken())
                .addHeader("did", App.instance.getDecviceId())
                .addHeader("sign", sign)
                .addHeader("device", "1")
                .addHeader("Accept", "*/*")
                .build();

        // 创建OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.MINUTES)
                .addInterceptor(new api.BackendRedirect())
                .build();
        // 创建事件源
        eventSource = new RealEventSource(request, new EventSourceListener() {
            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                // Events arrive on OkHttp's reader thread; with no activity the fragment is
                // detached, so the event is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                SeeModle seeModle = new Gson().fromJson(data, SeeModle.class);
                LogUtils.log("请求到的数据 type:" + type);
                LogUtils.log("请求到的数据:" + data);
                // Events without content change nothing, so isFirst stays true until real text
                // arrives.
                if (seeModle != null && seeModle.getContent() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFirst) {
                                // Example: a first chunk "Hi" leaves answer as the label followed
                                // by "Hi", and later chunks are appended after that.
                                answer.insert(0, author);
                                tvMsg.setText("");
                            }
                            isFirst = false;
                            answer.append(seeModle.getContent());
                            Spanned markdown = markwon.toMarkdown(answer.toString());
                            String text = markdown.toString();
                            //修改前面不同颜色
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(markdown);
                            // The label is searched for in the rendered text, because Markdown
                            // rendering can change offsets. For the six-character label at the
                            // start, start is 0 and end is 6; if it is not found, start is -1 and
                            // the plain rendering is shown.
                            int start = text.indexOf(author);
                            int end = start + author.length();
                            if (start >= 0 && end <= text.length()) {
                                ForegroundColorSpan updateSusPlNum = new ForegroundColorSpan(Color.RED);
                                spannableString.setSpan(updateSusPlNum, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                markwon.setParsedMarkdown(tvMsg, spannableString);
                            } else {
                                markwon.setParsedMarkdown(tvMsg, markdown);
                            }
                            // Keeps the newest text in view after each chunk.
                            scv.fullScroll(View.FOCUS_DOWN);
                        }
                    });


                }


            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                super.onFailure(eventSource, t, response);
                // Only the HTTP status message is logged; tvMsg keeps whatever was rendered before
                // the failure.
                String body = (response != null)?response.message():"Response is null";
                LogUtils.log("请求到的数据 onFailure:" + body);
                if (getActivity() == null) {
                    return;
                }
                scv.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                super.onOpen(eventSource, response);
                // Opening is only logged; text first appears with the first content event.
                LogUtils.log("请求到的数据 onOpen:");
            }
        });
        //执行
        eventSource.connect(client);
    }
}
