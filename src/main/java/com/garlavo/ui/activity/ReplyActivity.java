/*
 * Shows one comment on an article together with its replies, and lets a logged-in user like it or
 * post a reply. The comment and the article id arrive in the launching Intent, and loadReplies
 * fetches the reply list, the header data and the like state from the server. The list refresh
 * gestures and the initial setup all call loadReplies. Replies are typed in a CommentFragment that
 * calls back into getContent, saveContent and onSend. Both the send callbacks and the
 * keyboard-hidden listener close that dialog through the shared commentDialog field.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.adapter.ReplyAdapter;
import com.app.ui.dialog.CommentFragment;
import com.garlavo.ui.modle.ArticleModle;
import com.garlavo.ui.modle.NewComments;
import com.garlavo.ui.modle.receive.ReplayReceive;
import com.garlavo.ui.view.ReplyHeadView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.garlavo.ui.business.LoginNavigator;

import app.util.ActivityStack;
import app.util.PreferenceStore;
import app.util.SoftKeyboardObserver;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 回复页面
 */

public class ReplyActivity extends BaseActivity implements CommentFragment.CommentFragmentCallback {

    /**
     * Intent key under which the Bundle holding the serialized comment is expected.
     */
    public static final String KEY_REPLY_BUNDLE = "reply_bundle";

    /**
     * Intent key for the article id string, which every request here sends along with the comment
     * id.
     */
    public static final String KEY_ARTICLE_ID = "article_id";

    @BindView(R.id.xlistview)
    XListView mListView;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.ll_praise)
    LinearLayout ll_praise;

    @BindView(R.id.img_praise)
    ImageView imgPraise;


    /**
     * Header view added above the reply list. It shows the comment itself and the reply count.
     */
    public ReplyHeadView replyHeadView;
    public ReplyAdapter replyAdapter;


    /**
     * Watches the root layout for the soft keyboard. Its hidden event closes any open reply
     * dialog.
     */
    public SoftKeyboardObserver statusLayout;

    /**
     * Key inside the reply Bundle for the NewComments object.
     */
    public static final String KEY_COMMENTS = "modle";
    //文章ID
    public String articleId;
    //当前评论的评论
    public NewComments comments;

    /**
     * The reply dialog currently or last shown. It is replaced on each comment tap and stays null
     * until the first one.
     */
    public CommentFragment commentDialog;

    /**
     * Fetches the replies for this comment and article, then refreshes the list, the header and
     * the like icon in one pass.
     */
    public final void loadReplies() {
        ApiRequests.getArticleCommentInfo(comments.getId(), articleId, new JsonResponseCallback<ReplayReceive>() {
            @Override
            public void onFinish() {
                // Runs whether the request succeeded or failed, so both pull indicators stop even
                // when only one of them started it.
                super.onFinish();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onSuccess(ReplayReceive modle) {
                super.onSuccess(modle);
                if (modle != null) {
                    ViewUtil.INSTANCE.show(ll_bottom);

                    // setItems replaces the list contents, so repeated loads show the latest full
                    // list rather than appending to it.
                    replyAdapter.setItems(modle.getData().getReplaylist());

                    // The header count comes from the adapter after the replace, so it matches the
                    // rows actually shown.
                    replyHeadView.setNum(replyAdapter.getCount());

                    replyHeadView.setRefreshData(modle);

                    // The server's like status decides the icon state. Only the exact value "1"
                    // marks it liked.
                    setPraiseSelected(modle.getData().getLikestatus());
                }
            }
        });
    }

    /**
     * 点赞
     */

    public final void praiseArticle() {
        // Disabling the button until onFinish stops a second like request from being sent while
        // one is in flight.
        ll_praise.setClickable(false);
        ApiRequests.likeArticle(comments.getId(), articleId, new JsonResponseCallback<ArticleModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                ll_praise.setClickable(true);
            }

            @Override
            public void onSuccess(ArticleModle modle) {
                super.onSuccess(modle);
                ToastUtil.INSTANCE.show("点赞成功!");
                // Marks the icon liked locally without reloading, which makes later taps show the
                // "already liked" toast.
                ReplyActivity.this.setPraiseSelected("1");
            }
        });
    }


    /**
     * 设置是否选中
     */

    public final void setPraiseSelected(String status) {
        // Expects a non-null status. Any value other than "1", including "0" or an empty string,
        // clears the selection.
        if (status.equals("1")) {
            imgPraise.setSelected(true);
        } else {
            imgPraise.setSelected(false);
        }
    }

    /**
     * Holds the draft reply in the activity. A new CommentFragment is created on each tap and
     * reads the draft through getContent and stores it through saveContent.
     */
    public String replyTo = "";

    @Override
    public String getContent() {
        return replyTo;
    }

    @Override
    public void saveContent(String content) {
        this.replyTo = content;
    }

    @Override
    public void onSend(String content) {
        // Catches null and empty input first, so the length checks below always see a real string.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.show("评论内容不能为空");
            return;
        }
        // The accepted length is 10 to 200 characters inclusive. For example, 9 characters is
        // rejected, while 10 and 200 are accepted.
        if (content.length() < 10 || content.length() > 200) {
            ToastUtil.INSTANCE.show("请输入10-200字的内容!");
            return;
        }

        // Assumes commentDialog is set, which is true because onSend is reached only from the
        // dialog opened in replyAction.
        ApiRequests.replyArticleComment(comments.getId(), articleId, content, new JsonResponseCallback<ArticleModle>() {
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
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                // On a server error the dialog is closed but its input is kept. The draft still
                // lives in replyTo through saveContent.
                commentDialog.dismiss();
            }

            @Override
            public void onSuccess(ArticleModle modle) {
                super.onSuccess(modle);
                ToastUtil.INSTANCE.show("评论成功!正在审核中...");

                // Clearing the input before dismissing means the next dialog does not reopen with
                // the reply just sent.
                commentDialog.clearInput();
                commentDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Reads the stored user_role. When role 1 or 2 has no home screen in the activity stack,
        // that screen is opened before going back, so the user does not fall out of the app.
        int type = PreferenceStore.getInstance().getInt2("user_role", 0);
        if (type == 1 && !ActivityStack.getInstance().hasActivity(HrMainActivity.class))
            openActivity(HrMainActivity.class);
        if (type == 2 && !ActivityStack.getInstance().hasActivity(MainActivity.class))
            openActivity(MainActivity.class);
        super.onBackPressed();

    }

    @Override
    public void initView() {
        // Without the Bundle, comments stays null. loadReplies and the other requests dereference
        // it.
        Bundle bundle = getIntent().getBundleExtra(KEY_REPLY_BUNDLE);
        if (bundle != null) {
            comments = (NewComments) bundle.getSerializable(KEY_COMMENTS);
            replyHeadView.setData(comments);
        }
        articleId = getIntent().getStringExtra(KEY_ARTICLE_ID);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The header and adapter are created here, before the list is given its header and
        // adapter.
        replyHeadView = new ReplyHeadView(this);
        replyAdapter = new ReplyAdapter(this);

        mListView.addHeaderView(replyHeadView);

        mListView.setAdapter(replyAdapter);

        statusLayout = new SoftKeyboardObserver(findViewById(R.id.activity_main_layout));

        mListView.setPullLoadEnable(false);
        mListView.setPullLoadEnable(false);

    }


    @Override
    public int getLayoutId() {
        return R.layout.act_reply;
    }

    /**
     * A single handler serves both bottom buttons. Either action first sends a user with an empty
     * token to login.
     */
    @OnClick({R.id.ll_praise, R.id.ll_comment})
    public void replyAction(View view) {
        switch (view.getId()) {
            case R.id.ll_praise:
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    LoginNavigator.toLogin(this);
                    return;
                }
                // The icon's selected state acts as the "already liked" flag, set by loadReplies
                // or by a successful like.
                if (imgPraise.isSelected()) {
                    ToastUtil.INSTANCE.show("您已经赞过了!");
                } else {
                    praiseArticle();
                }

                break;
            case R.id.ll_comment:
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    LoginNavigator.toLogin(this);
                    return;
                }
                // A new dialog is built on each tap. The draft survives between dialogs because it
                // lives in replyTo, not in the fragment.
                commentDialog = new CommentFragment();
                commentDialog.show(getSupportFragmentManager(), "ReplyDialogFragment");

                break;
        }
    }

    @Override
    public void initListener2() {
        // Pull-to-refresh and load-more both reload the same full reply list through loadReplies.
        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                loadReplies();
            }

            @Override
            public void onLoadMore() {
                loadReplies();
            }
        });

        statusLayout.addListener(new SoftKeyboardObserver.SoftKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
            }

            @Override
            public void onKeyboardHidden() {
                // Closes the reply dialog when the keyboard goes away. The null check covers the
                // time before the first comment tap.
                if (commentDialog != null)
                    commentDialog.dismiss();
            }
        });

        // First load of the replies once the listeners are in place.
        loadReplies();
    }
}
