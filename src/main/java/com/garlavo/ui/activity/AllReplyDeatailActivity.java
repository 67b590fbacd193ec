/*
 * Shows a paged list of replies to one article, lets a logged-in user post a new reply through a
 * comment dialog, and lets the user like a reply or open it in ReplyActivity. initData reads the
 * article id and builds the adapter and its footer, then initListener2 wires every listener and
 * makes the first fetchComments call. pageIndex is the shared paging state: fetchComments sends it
 * and advances it after each successful page, and refresh and a successful post reset it to 0 so
 * that the next response replaces the list instead of appending to it. The draft text lives on the
 * activity in commentContent, which outlasts each CommentFragment because a new fragment is
 * created on every tap.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.NewsCommentAdapter;
import com.app.ui.dialog.CommentFragment;
import com.garlavo.ui.modle.ArticleModle;
import com.garlavo.ui.modle.NewComments;
import com.garlavo.ui.modle.receive.AllReplyReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.SoftKeyboardObserver;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 评论详情
 */
public class AllReplyDeatailActivity extends BaseActivity implements CommentFragment.CommentFragmentCallback {

    @BindView(R.id.xlistview)
    XListView listView;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    /**
     * Intent extra key for the article id; the caller must set it, and every request made from
     * this screen sends that id.
     */
    public static final String NEWS_ID_EXTRA = "news_id";
    public static final int INITIAL_PAGE = 0;
    public String newsId;
    /**
     * Zero-based number of the next page to request; a value of 0 also means the next response
     * replaces the list rather than extending it.
     */
    public int pageIndex = INITIAL_PAGE;
    public NewsCommentAdapter adapter;
    public MyLoadMoreView loadMoreView;

    /**
     * Draft text exposed to the dialog through getContent and saveContent; it starts empty.
     */
    public String commentContent = "";
    /**
     * A new fragment is created on every tap of tv_comment and stays null until the first tap,
     * which is why the keyboard listener checks for null.
     */
    public CommentFragment commentDialog;

    public SoftKeyboardObserver keyboardHelper;


    /**
     * Requests page pageIndex of the article's replies and merges it into the adapter; the same
     * call serves first load, pull-to-refresh, load-more, footer retry and reload after posting.
     */
    public final void fetchComments() {
        ApiRequests.getArticleAllReplies(newsId, pageIndex, new JsonResponseCallback<AllReplyReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                // For page 0 the footer stays hidden; later pages show it in a loading state until
                // the response arrives.
                if (pageIndex == 0) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped whatever started the request, because a single fetch
                // path serves refresh and load-more alike.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                // A 400 on a later page is taken as the end of the list: load-more is switched off
                // and the footer says there is no more. A 400 on page 0 changes nothing here.
                if (code == 400) {
                    if (pageIndex != 0) {
                        listView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // pageIndex is left unchanged on failure, so the footer's retry asks for the same
                // page again.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onSuccess(AllReplyReceive receive) {
                super.onSuccess(receive);
                List<NewComments> comments = receive.getData();
                // A null list, or a page with fewer than PAGE_SIZE items, is treated as the last
                // page; only a full page keeps load-more enabled.
                if (comments == null || comments.size() < Constant.PAGE_SIZE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    listView.setPullLoadEnable(true);
                }
                // Page 0 replaces the adapter's contents, so a refresh or a reload after posting
                // drops any pages loaded earlier; later pages are appended.
                if (pageIndex == 0) {
                    adapter.setComments(comments);
                } else {
                    adapter.addComments(comments);
                }
                // Caps the total shown: once the adapter holds LOADMORE_TOTAL comments or more,
                // load-more is turned off even if the last page was full.
                if (adapter.getComments().size()>=Constant.LOADMORE_TOTAL){
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Advanced only on success, so a failed or 400 response leaves the same page to be
                // requested next time.
                pageIndex++;
            }
        });
    }

    @Override
    public String getContent() {
        return commentContent;
    }

    @Override
    public void saveContent(String content) {
        commentContent = content;
    }

    @Override
    public void onSend(String content) {
        // Validation runs before any request. Length is measured in Java chars, so 10 to 200
        // inclusive passes.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.show("评论内容不能为空");
            return;
        }
        if (content.length() < 10 || content.length() > 200) {
            ToastUtil.INSTANCE.show("请输入10-200字的内容");
            return;
        }
        ApiRequests.commentArticle(newsId, //
                content, new JsonResponseCallback<ArticleModle>() {
                    @Override
                    public void onSuccess(ArticleModle response) {
                        super.onSuccess(response);
                        ToastUtil.INSTANCE.show("评论成功!");
                        commentDialog.clearInput();
                        commentDialog.dismiss();
                        // After a successful post the list is rebuilt from its first page rather
                        // than patched locally.
                        pageIndex = 0;
                        fetchComments();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMessage) {
                        super.onServerError(errorCode, errorMessage);
                        // On a server error the dialog is closed without clearing its input.
                        commentDialog.dismiss();
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        newsId = getIntent().getStringExtra(NEWS_ID_EXTRA);

        // Watches keyboard visibility on the root layout; initListener2 uses it to close the
        // comment dialog when the keyboard hides.
        keyboardHelper = new SoftKeyboardObserver(findViewById(R.id.ll_parent));

        adapter = new NewsCommentAdapter(this);
        loadMoreView = new MyLoadMoreView(this);
        // The footer is added before setAdapter, which older Android versions require for ListView
        // footers.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_all_reply;
    }

    /**
     * Relies on initData having already created keyboardHelper, loadMoreView and adapter, since
     * every listener here uses them.
     */
    @Override
    public void initListener2() {
        super.initListener2();


        // 软键盘监听
        keyboardHelper.addListener(new SoftKeyboardObserver.SoftKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {

            }

            @Override
            public void onKeyboardHidden() {
                // Hiding the keyboard closes the comment dialog.
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
            }
        });


        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting needs a login token; without one, no dialog is created.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请先登录!");
                    return;
                }
                commentDialog = new CommentFragment();
                commentDialog.show(getSupportFragmentManager(), "AllReplyDialogFragment");
            }
        });

        // 点击重试
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Fetches the current pageIndex again, which a failed request left unchanged.
                fetchComments();
            }
        });


        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Reset so that the response replaces the list instead of appending to it.
                pageIndex = 0;
                fetchComments();
            }

            @Override
            public void onLoadMore() {
                fetchComments();
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header and footer rows, including loadMoreView, report an id of -1 through
                // ListView's header/footer wrapping, so they are skipped.
                if (id > -1) {
                    Intent intent = new Intent(AllReplyDeatailActivity.this, ReplyActivity.class);
                    Bundle bundle = new Bundle();
                    // The id is used directly as an index into the comment list, so this depends
                    // on the adapter's item ids matching list positions.
                    bundle.putSerializable("modle", adapter.getComments().get((int) id));
                    intent.putExtra("reply_bundle", bundle);
                    intent.putExtra("article_id", newsId);
                    startActivity(intent);
                }

            }
        });

        // 点赞监听
        adapter.setPraiseListener(new NewsCommentAdapter.OnPraiseClickListener() {
            @Override
            public void onPraiseClick(String commentId, final int position) {
                Log.i("TAG","点赞点赞点赞点赞点赞点赞点赞");
                ApiRequests.likeArticle(commentId, newsId,
                        new JsonResponseCallback<ArticleModle>() {
                            @Override
                            public void onSuccess(ArticleModle response) {
                                super.onSuccess(response);
                                ToastUtil.INSTANCE.show("点赞成功!");
                                // The like count is stored as a string: it is parsed, incremented
                                // and written back, for example "12" becomes "13". The item is
                                // then flagged and redrawn locally without refetching.
                                String p = String.valueOf(Integer.valueOf(adapter.getComments().get(position).getLike())+1);
                                adapter.getComments().get(position).setLike(p);
                                adapter.getComments().get(position).setParse(true);
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
        });


        // The first load starts only after every listener is set, with pageIndex still 0.
        fetchComments();
    }
}
