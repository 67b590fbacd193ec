/*
 * Shows a company's question-and-answer comments as a paged list with pull-to-refresh and
 * load-more. initData reads the company id and builds the adapter and footer. initListener2 wires
 * the ask button, footer retry, list paging and item clicks, then calls startRefresh on the list.
 * Both refresh and load-more go through loadComments, which shares the page field with them:
 * refresh resets it to PAGE_START, and only a successful load advances it. Every request carries
 * one tag, so onDestroy can cancel any still in flight.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.CompanyQuestionAdapter2;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.Comment;
import com.garlavo.ui.modle.CompanyCommentModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import com.sd.lib.http.RequestManager;

import util.TextViewUtil;
import util.ViewUtil;

import api.ApiRequests;
import api.JsonResponseCallback;

public class CompanyQuestionActivity extends BaseActivity {
     /**
      * Shared by every comment request so that one cancelTag call in onDestroy stops them all.
      */
     public static final String REQ_COMMENT_LIST_TAG = "req_comment_list_tag";
     /**
      * Intent key for the company id; if it is absent companyId stays null, the ask button does
      * nothing, and null is passed to the request.
      */
     public static final String COMPANY_LIST_ID_KEY = "company_list_id";
     @BindView(R.id.xlistview)
     XListView listView;
     @BindView(R.id.tv_no_data)
     TextView tv_no_data;
     @BindView(R.id.tv_take_question)
     TextView tv_take_question;
     public CompanyQuestionAdapter2 adapter;


     public String companyId;//企业的id
     /**
      * Used both as the request code and as an extra for the comment screen, so onActivityResult
      * can recognise that screen's result.
      */
     public int requestCode = 2271;//点击对自己评论的Request_Code
     public static final int PAGE_START = 0;
     /**
      * Index of the next page to fetch; since it only increases on success, a failed load retries
      * the same page.
      */
     public int page = PAGE_START;//加载页面索引
     public MyLoadMoreView loadMoreView;

     @Override
     public int getLayoutId() {
          return R.layout.act_company_question;
     }

     @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          // A result carrying no Intent does not reload, so returning without setting a result
          // leaves the list as it was.
          if (requestCode == this.requestCode && data != null) {
               //评论问答成功后刷新评论列表
               listView.startRefresh();
          }
     }
     @Override
     public void onDestroy() {
          super.onDestroy();
          // Cancelling by tag keeps late callbacks from touching views after the screen is gone.
          RequestManager.getInstance().cancelTag(REQ_COMMENT_LIST_TAG);
     }

     @Override
     public void initData(Bundle savedInstanceState) {
          companyId = getIntent().getStringExtra(COMPANY_LIST_ID_KEY);
          adapter = new CompanyQuestionAdapter2(this);
          loadMoreView = new MyLoadMoreView(this);
          listView.addFooterView(loadMoreView);
          listView.setAdapter(adapter);
     }

     @Override
     public void initListener2() {
          super.initListener2();
          tv_take_question.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // A null or empty company id makes the tap do nothing.
                    if (!TextUtils.isEmpty(companyId)) {
                         Intent intent = new Intent(CompanyQuestionActivity.this,UserCommentActivty.class);
                         intent.putExtra("company_commend_id", companyId);
                         intent.putExtra("req_code_extra", requestCode);
                         startActivityForResult(intent, requestCode);
                    }
               }
          });
          // page is unchanged after a failure, so a footer retry asks for the same page again.
          loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
               @Override
               public void onRetry() {
                    loadComments();
               }
          });
          listView.setXListViewListener(new XListView.XListViewListener() {
               @Override
               public void onLoadMore() {
                    loadComments();
               }

               @Override
               public void onRefresh() {
                    // Resetting to the first page makes the next success replace the items instead
                    // of appending to them.
                    page = PAGE_START;
                    loadComments();
               }
          });
          listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               @Override
               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Negative ids, such as the footer row's, are skipped. The id, not the
                    // position, is used as the index into the adapter's items, so this relies on
                    // getItemId returning the item's index.
                    if (id >= 0) {
                         // The long id is turned into an int through a string; an id beyond int
                         // range would throw NumberFormatException.
                         int index = Integer.valueOf(id + "");
                         String commentId = adapter.getItems().get(index).getId();
                         Intent intent = new Intent(CompanyQuestionActivity.this,CommentDetailActivity.class);
                         intent.putExtra("comment_tag", commentId);
                         startActivity(intent);
                    }
               }
          });
          listView.startRefresh();
     }
     public final void loadComments() {
          ApiRequests.getCompanyComments(REQ_COMMENT_LIST_TAG, companyId, page,
                  new JsonResponseCallback<CompanyCommentModle>() {
                       @Override
                       public void onSuccess(CompanyCommentModle response) {
                            List<Comment> comments = response.getData();
                            // A short page means the server has nothing more. For example, with a
                            // page size of 10, a reply of 7 comments turns off load-more and shows
                            // the no-more footer.
                            if (comments == null || comments.size() < Constant.PAGE_SIZE) { //无更多数据
                                 listView.setPullLoadEnable(false);
                                 loadMoreView.showNoMore("");
                            } else {
                                 listView.setPullLoadEnable(true);
                            }
                            // page still holds the index of the page just fetched, because it is
                            // incremented only at the end.
                            if (page == PAGE_START) {
                                 adapter.setItems(comments);
                            } else {
                                 adapter.addItems(comments);
                            }
                            // This caps the total: once the adapter holds LOADMORE_TOTAL rows or
                            // more, paging stops even if the last page was full.
                            if (adapter.getItems().size() >= Constant.LOADMORE_TOTAL) {
                                 loadMoreView.showNoMore("");
                                 listView.setPullLoadEnable(false);
                            }
                            // Advanced last, so the branch above could still tell a first page
                            // from a later one.
                            page++;
                       }
                       @Override
                       public void onFailure(Exception e) {
                            super.onFailure(e);
                            // The footer shows the failure, and its retry listener reloads the
                            // same page.
                            loadMoreView.showLoadFailed("");
                       }

                       @Override
                       public void onFinish() {
                            super.onFinish();
                            // Both indicators are stopped, whichever kind of load started this
                            // request.
                            listView.stopRefresh();
                            listView.stopLoadMore();
                       }

                       @Override
                       public void onStart() {
                            super.onStart();
                            // A first-page load hides the footer; later pages show it in its
                            // loading state.
                            if (page == PAGE_START) {
                                 ViewUtil.INSTANCE.hide(loadMoreView);
                            } else {
                                 ViewUtil.INSTANCE.show(loadMoreView);
                                 loadMoreView.showLoading("");
                            }

                            // The list is shown and the empty message hidden before each request,
                            // which undoes an earlier 400 empty state.
                            ViewUtil.INSTANCE.show(listView);
                            ViewUtil.INSTANCE.hide(tv_no_data);
                       }
                       @Override
                       public void onStatusError() {
                            super.onStatusError();
                            BaseModle base = getData();
                            // A 400 reply replaces the list with the server's message, on any
                            // page; any other status error just ends paging and keeps the rows.
                            if (base != null && base.getStatus() == 400) {
                                 ViewUtil.INSTANCE.hide(listView);
                                 ViewUtil.INSTANCE.show(tv_no_data);
                                 TextViewUtil.setText(tv_no_data, base.getMsg());
                            } else {
                                 listView.setPullLoadEnable(false);
                                 loadMoreView.showNoMore("");
                            }
                       }
                  });
     }
}
