/*
 * Shows one article in a WebView header above a list of its comments, and lets the user like it,
 * share it, comment on it and like single comments. initData builds the title block, header and
 * list; initView reads the article id from the intent and calls loadNews. A successful load stores
 * the data in news, then renderNews fills the title, meta lines, counts and like icon. When the
 * web content reports full progress, the header is bound to news and its comments go into the
 * adapter. Comment posting goes through CommentFragment, which reads and stores the draft through
 * getContent and saveContent and sends through onSend.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.NewsCommentAdapter;
import com.app.ui.dialog.CommentFragment;
import com.garlavo.ui.modle.ArticleModle;
import com.garlavo.ui.modle.NewsModle;
import com.garlavo.ui.modle.receive.NewsModleReceiver;
import com.garlavo.ui.view.NewsWebHeadView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.SoftKeyboardObserver;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import com.garlavo.ui.business.LoginNavigator;

import com.sd.lib.http.RequestManager;

public class NewsWebActivity extends BaseActivity implements CommentFragment.CommentFragmentCallback {

    /**
     * Set in the static block below; only the article-info request in loadNews is sent with this
     * tag, so it is the only one onDestroy cancels.
     */
    public static final String TAG;
    /**
     * Intent extra key read in initView to get the article id.
     */
    public static final String NEWS_ID_KEY = "news_id";
    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.tv_praise_num)
    TextView praiseNum;
    @BindView(R.id.tv_comment_num)
    TextView commentNum;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.img_praise)
    ImageView imgPraise;
    @BindView(R.id.ll_bottom)
    LinearLayout btmAction;
    @BindView(R.id.rl_praise)
    RelativeLayout rl_praise;

    public TextView timeText, sourceText, authorText, titleText;

    public SoftKeyboardObserver stateLayout;
    public NewsModle news;
    public View titleView;
    public String articleId;
    public NewsCommentAdapter commentAdapter;
    public CommentFragment commentDialog;
    /**
     * Holds whatever text the dialog passes to saveContent and hands it back through getContent;
     * starts empty.
     */
    public String commentDraft = "";
    public NewsWebHeadView headView;

    static {
        TAG = "NewsWebActivity";
    }

    @Override
    public void onDestroy() {
        // headView is created in initData, and its WebView is torn down before the activity's own
        // teardown.
        headView.destroyWebView();
        RequestManager.getInstance().cancelTag(TAG);
        super.onDestroy();
    }

    /**
     * Loading is shown in onStart and dismissed in onFinish. A server error shows its message in
     * tv_error. On success the data is stored in news and then rendered.
     */
    public final void loadNews() {
        ApiRequests.getArticleInfo(TAG, articleId, new JsonResponseCallback<NewsModleReceiver>() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                ViewUtil.INSTANCE.show(tv_error);
                TextViewUtil.setText(tv_error, msg);
            }

            @Override
            public void onSuccess(NewsModleReceiver response) {

                // news is assigned before renderNews because renderNews reads title, source,
                // author and time from news, not from its argument.
                if (null != response) {
                    news = response.getData();
                    renderNews(response);
                }

                // The error label is hidden on every success, including a null response.
                ViewUtil.INSTANCE.hide(tv_error);
            }
        });
    }

    /**
     * The like area is made unclickable in onStart and clickable again in onFinish, so repeated
     * taps cannot stack requests. On success the shown count is raised locally instead of
     * reloading, e.g. "12" becomes "13", and the icon switches to the liked state.
     */
    public final void praiseArticle() {
        ApiRequests.likeArticleIndex(articleId, new JsonResponseCallback<ArticleModle>() {

            @Override
            public void onFinish() {
                super.onFinish();
                rl_praise.setClickable(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                rl_praise.setClickable(false);
            }

            @Override
            public void onSuccess(ArticleModle response) {
                super.onSuccess(response);

                ToastUtil.INSTANCE.show("点赞成功!");

                // The count text comes from renderNews, which writes "0" when the total is
                // missing.
                int num = Integer.valueOf(praiseNum.getText().toString().trim());
                num += 1;
                TextViewUtil.setText(praiseNum, String.valueOf(num));
                setPraiseIcon("1");
            }
        });
    }

    /**
     * Counts fall back to "0" when missing. An empty source or author still gets its label, padded
     * with spaces, so the share text built in onAction keeps its shape.
     */
    public final void renderNews(NewsModleReceiver data) {

        headView.loadContent(data.getData().getContent(), this);
        TextViewUtil.setTextOrDefault(praiseNum, data.getData().getLiketotal(), "0");
        TextViewUtil.setTextOrDefault(commentNum, data.getData().getCommentstotal(), "0");

        TextViewUtil.setText(titleText, news.title);

        if (TextUtils.isEmpty(news.source)) {
            TextViewUtil.setText(sourceText, "来源:    ");
        } else {
            TextViewUtil.setText(sourceText, "来源：" + news.source);
        }

        if (TextUtils.isEmpty(news.author)) {
            TextViewUtil.setText(authorText, "作者:   ");
        } else {
            TextViewUtil.setText(authorText, "作者:" + news.author);
        }
        TextViewUtil.setText(timeText, "时间:" + news.addtime);

        // The bottom action bar is shown only once an article has rendered.
        ViewUtil.INSTANCE.show(btmAction);
        setPraiseIcon(data.getData().getLikestatus());
    }

    /**
     * "1" selects c_w and any other value selects c_v; equals is called on likeStatus, so it must
     * be non-null.
     */
    public final void setPraiseIcon(String likeStatus) {
        if (likeStatus.equals("1")) {
            ViewUtil.INSTANCE.setImageResource(imgPraise, R.drawable.c_w);
        } else {
            ViewUtil.INSTANCE.setImageResource(imgPraise, R.drawable.c_v);
        }
    }

    @Override
    public String getContent() {
        return commentDraft;
    }

    @Override
    public void saveContent(String content) {
        commentDraft = content;
    }

    /**
     * Checks run before any request. Empty text shows a toast and returns, and a length outside 10
     * to 200 characters is refused, e.g. 9 characters are rejected while 10 and 200 pass. A server
     * error closes the dialog. Success clears the input, closes the dialog and shows a toast
     * saying the comment is under review.
     */
    @Override
    public void onSend(String content) {

        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.show("评论内容不能为空");
            return;
        }

        if (content.length() < 10 || content.length() > 200) {
            ToastUtil.INSTANCE.show("请输入10-200字的内容");
            return;
        }

        ApiRequests.commentArticle(articleId, content, new JsonResponseCallback<ArticleModle>() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                // commentDialog is the instance most recently created by the reply click in
                // onAction.
                commentDialog.dismiss();
            }

            @Override
            public void onSuccess(ArticleModle response) {
                super.onSuccess(response);

                ToastUtil.INSTANCE.show("评论成功!审核中...");
                commentDialog.clearInput();
                commentDialog.dismiss();
            }
        });
    }

    /**
     * The generated binding class routes debounced clicks on these three layouts here.
     */
    @OnClick({R.id.rl_share, R.id.rl_reply, R.id.rl_praise})
    public void onAction(View view) {

        switch (view.getId()) {

            case R.id.rl_praise:

                // 登录
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    // Liking needs a token; with none the login screen opens and nothing is sent.
                    LoginNavigator.toLogin(this);
                    return;
                }
                // The already-liked check uses the status from the loaded article, so news must
                // have loaded before this tap.
                if (news.getLikestatus().equals("1")) {
                    ToastUtil.INSTANCE.show("您已经点过赞了!");
                    return;
                }
                praiseArticle();
                break;

            case R.id.rl_share:

                // The share text joins the shown time, author and source lines with two spaces
                // between each.
                String content = timeText.getText().toString() + "  " + authorText.getText().toString() +
                        "  " + sourceText.getText().toString();

                checkPermissionAndShare(
                        NewsWebActivity.this,
                        news.title,
                        content,
                        "",
                        news.share);
                break;

            case R.id.rl_reply:

                // 登录
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    LoginNavigator.toLogin(this);
                    return;
                }
                // Each tap makes a new dialog. The field keeps the latest one so the send
                // callbacks and the keyboard listener can dismiss it.
                commentDialog = new CommentFragment();
                commentDialog.show(getSupportFragmentManager(), "NewsDialogFragment");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_news_web;
    }

    @Override
    public void initView() {
        // Null if the extra is absent; loadNews sends it as the article id.
        articleId = getIntent().getStringExtra(NEWS_ID_KEY);
        loadNews();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
        headView = new NewsWebHeadView(this);

        // The title block is inflated on its own and set as the top of headView. Its text views
        // are kept in fields that renderNews fills.
        titleView = LayoutInflater.from(this).inflate(R.layout.view_web_title, null);
        titleText = (TextView) titleView.findViewById(R.id.tv_title);
        timeText = (TextView) titleView.findViewById(R.id.tv_time);
        authorText = (TextView) titleView.findViewById(R.id.tv_zuo);
        sourceText = (TextView) titleView.findViewById(R.id.tv_socres);
        headView.setTopView(titleView);
        commentAdapter = new NewsCommentAdapter(this);
        // headView becomes the list's header row, above the comment rows supplied by
        // commentAdapter.
        mListView.addHeaderView(headView);
        mListView.setAdapter(commentAdapter);
        // The list only shows comments from the loaded article, so pull-to-refresh is turned off.
        mListView.setPullRefreshEnable(false);
        // Watches the root layout for the soft keyboard; the listener added in initListener2
        // closes the comment dialog when the keyboard hides.
        stateLayout = new SoftKeyboardObserver(findViewById(R.id.activity_main_layout));
    }

    @Override
    public void initListener2() {
        titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
            @Override
            public void onBackPress() {
                onBackPressed();
            }
        });

        headView.setOnProgressChanged(new NewsWebHeadView.ProgressListener() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Comments are bound only once progress reaches Constant.PROGRESS_MAX; an empty
                // comment list leaves the adapter unchanged.
                if (progress >= Constant.PROGRESS_MAX) {
                    headView.bindData(news);
                    // 评论
                    if (news.getComments().size() != 0)
                        commentAdapter.setComments(news.getComments());
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows with id -1 are skipped; any other id is used as the index into the
                // adapter's comments.
                if (id > -1) {
                    // Opens ReplyActivity with the clicked comment serialized under "modle" inside
                    // the "reply_bundle" extra, plus the article id.
                    Intent intent = new Intent(NewsWebActivity.this, ReplyActivity.class);
                    Bundle bundle = new Bundle();

                    // 传递评论
                    bundle.putSerializable("modle", commentAdapter.getComments().get((int) id));
                    intent.putExtra("reply_bundle", bundle);
                    intent.putExtra("article_id", articleId);
                    startActivity(intent);
                }
            }
        });

        stateLayout.addListener(new SoftKeyboardObserver.SoftKeyboardListener() {

            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden() {
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
            }
        });

        // Per-comment like: the type from the adapter is sent with the article id. On success that
        // comment's count goes up by one, e.g. "4" becomes "5". It is marked liked through
        // setParse(true), and the list is redrawn. position is final so the callback can read it.
        commentAdapter.setPraiseListener(new NewsCommentAdapter.OnPraiseClickListener() {
            @Override
            public void onPraiseClick(String type, final int position) {

                ApiRequests.likeArticle(type, articleId, new JsonResponseCallback<ArticleModle>() {
                    @Override
                    public void onSuccess(ArticleModle response) {
                        super.onSuccess(response);
                        ToastUtil.INSTANCE.show("点赞成功!");
                        int num = Integer.valueOf(commentAdapter.getComments().get
                                (position).getLike());
                        num += 1;
                        String praise = String.valueOf(num);
                        commentAdapter.getComments().get(position).setLike
                                (praise);
                        commentAdapter.getComments().get(position).setParse
                                (true);
                        commentAdapter.notifyDataSetChanged();
                    }
                });
            }

        });
    }

}
