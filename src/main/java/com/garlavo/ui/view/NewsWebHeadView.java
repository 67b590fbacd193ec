/*
 * Builds the header of a news detail screen: the article HTML in a web view wrapper, a vertical
 * list of hot-news items, and a comment entry row. initView inflates the layout, wires the list
 * adapter and installs the click and progress listeners. Callers then pass article HTML to
 * loadContent and the news model to bindData. The article id that bindData stores is read later by
 * the comment-row click. Web progress goes to whichever ProgressListener is set at that moment.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.AllReplyDeatailActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.modle.HotNewsModle;
import com.garlavo.ui.modle.NewsModle;
import com.garlavo.ui.widget.WebViewWrapper;

import com.garlavo.ui.business.ImgTask;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;

public class NewsWebHeadView extends SDAppView {


    public WebViewWrapper webView;
    public RecyclerView recyclerView;
    public HotNewsAdapter adapter;
    public LinearLayout ll_coomment_all;
    public TextView tv_recommend_title;
    public TextView tc_coomment_num;
    public RelativeLayout rl_comment_title;
    public View view1;
    public View view2;
    public View view_hot_line;
    /**
     * Prefix and suffix that loadContent wraps around the article body; the style sizes every img
     * to the full page width with height kept in proportion.
     */
    public String htmlhead="<!DOCTYPE html>\n" +
            "<html>\n" +
            "<html><head>\n" +
            "\t<meta charset=\"utf-8\"/>\n" +
            "\t<style type=\"text/css\">\n" +
            "\timg{width: 100%;height: auto;}\n" +
            "\t.news_txt{margin: 0px 5px;font-size:font-family:Simsun;17px;text-align: justify;line-height: 1.7;}\n" +
            "\t</style>\n" +
            "</head><body><div class=\"news_txt\">";
    public String htmltail="</div>\n" +
            "</body>\n" +
            "</html>";
    /**
     * Checked on each progress callback, so it may be set or replaced after construction; while it
     * is null, progress values are dropped.
     */
    public ProgressListener progressListener;

    public NewsWebHeadView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    public NewsWebHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewsWebHeadView(Context context) {
        super(context);
        initView(context);
    }

    public void setTopView(View topView){
        webView.setTopView(topView);
    }

    /**
     * Runs from every constructor, so all view fields are bound before any public method is
     * called. setListener comes last because it needs both the web view and the adapter to exist.
     */
    public final void initView(Context context) {
        setContentView(R.layout.view_news_head);
        view1=findView(R.id.view1);
        view2=findView(R.id.view2);
        view_hot_line=findView(R.id.view_hot_line);
        webView=(WebViewWrapper) findView(R.id.webViewWrapper);
        recyclerView=(RecyclerView) findView(R.id.recyclerview);
        ll_coomment_all=(LinearLayout) findView(R.id.ll_coomment_all);
        rl_comment_title=(RelativeLayout) findView(R.id.rl_comment_title);
        tv_recommend_title=(TextView) findView(R.id.tv_recommend_title);
        tc_coomment_num=(TextView) findView(R.id.tc_coomment_num);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new HotNewsAdapter();
        recyclerView.setAdapter(adapter);

        webView.setShowProgess(true);
        webView.setNews(true);
        setListener(context);

    }

    /**
     * The same wrapped HTML string goes to the web view and to ImgTask, which parses it in the
     * background. The callback hands the image URL list to the web view only when parsing
     * succeeded, found at least one image and the web view field is non-null. The list is cast to
     * ArrayList, so the task must deliver that type.
     */
    public void loadContent(String content, Context context){
        webView.loadData(htmlhead+content+htmltail);
        ImgTask imageParseTask = new ImgTask(context,htmlhead+content+htmltail);
        imageParseTask.setOnLoadmgListener((imgUrlList, result) -> {
            if (result && imgUrlList.size() > 0 && webView!=null) {
                webView.setImgs((ArrayList<String>) imgUrlList);
            }
        });
        imageParseTask.execute();
    }

    public void destroyWebView() {
        if (webView!=null){
            webView.onDestroy();
        }
    }


    /**
     * Order matters: setCommentView may show the comment row, and the check below then sets its
     * final visibility from the comment list. An article with a nonzero total but an empty list
     * therefore ends with the row hidden.
     */
    public void bindData(NewsModle newsModle){
        newid=newsModle.getId();//文章id

        //文章推荐
        ViewUtil.INSTANCE.show(tv_recommend_title);
        ViewUtil.INSTANCE.show(view_hot_line);
        ViewUtil.INSTANCE.show(view1);
        ViewUtil.INSTANCE.show(view2);
        // replaceData swaps the whole hot-news list, so binding again does not append to the old
        // items.
        adapter.replaceData(newsModle.getHotnews());


        //评论数量
        setCommentView(newsModle.getCommentstotal());
        if (newsModle.getComments().size()==0){
            ViewUtil.INSTANCE.hide(ll_coomment_all);
        }else ViewUtil.INSTANCE.show(ll_coomment_all);

    }

    /**
     * Compares the total as text. Any value other than "0" shows the title and writes the count in
     * brackets, e.g. "12" becomes "(12)". For "0" nothing is hidden here, so visibility left by an
     * earlier call stays.
     */
    public void setCommentView(String count){
        if (!count.equals("0")){
            ViewUtil.INSTANCE.show(rl_comment_title);
            TextViewUtil.setText(tc_coomment_num,"("+count+")");
            ViewUtil.INSTANCE.show(ll_coomment_all);
        }
    }

    /**
     * Article id from the latest bindData, read when the comment row is clicked; it is null until
     * bindData runs.
     */
    public String newid ;
    private void setListener(Context context) {
        // Only progress changes are passed on; the title, URL-override and page-finished callbacks
        // do nothing.
        webView.setMyWebViewListner(new WebViewWrapper.MyWebViewListner() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (progressListener != null){
                    progressListener.onProgressChanged(webView , newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {

            }

            @Override
            public void onPageFinished(WebView webView, String url) {

            }


        });
        // Opens the reply list for the current article, passing newid under the news_id key.
        ll_coomment_all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AllReplyDeatailActivity.class);
                intent.putExtra("news_id",newid);
                context.startActivity(intent);

            }
        });

        //热点新闻item点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, NewsWebActivity.class);
                // The listener's own adapter parameter shadows the field, so the item is read
                // through the outer instance's adapter. The tapped hot item's id opens another
                // news page under the same news_id key.
                intent.putExtra("news_id",NewsWebHeadView.this.adapter.getData().get(position).getId());
                context.startActivity(intent);
            }
        });
    }



    /**
     * Binds HotNewsModle rows to the item_information layout for the hot-news list.
     */
    public class HotNewsAdapter extends BaseQuickAdapter<HotNewsModle,BaseViewHolder> {

        public HotNewsAdapter( ) {
            super(R.layout.item_information);
        }


        @Override
        public void convert(BaseViewHolder holder, HotNewsModle item) {
            holder.setText(R.id.title,item.getTitle())
                    .setText(R.id.time,item.getAddtime())
                    .setText(R.id.look_num,"浏览次数："+item.getClick())
            ;
            // Rows are recycled, so both branches set the thumbnail card's visibility. An empty or
            // null small image hides the card; otherwise the URL is loaded into the img view.
            CardView card_view = holder.getView(R.id.card_view);
            //有图没图
            if (TextUtils.isEmpty(item.getSmall_img())){
                ViewUtil.INSTANCE.hide(card_view);
            }else {
                ViewUtil.INSTANCE.show(card_view);
                ImageLoader2.loadUrl(item.getSmall_img(), holder.getView(R.id.img));
            }
        }
    }

   public void setOnProgressChanged(ProgressListener progressListener){
        this.progressListener = progressListener;
   }
    /**
     * Receives each progress value the web view wrapper reports; it is registered through
     * setOnProgressChanged.
     */
    public interface ProgressListener{
        void onProgressChanged(WebView webView, int newProgress);
    }
}
