/*
 * Fetches a company search results page for the given name off the UI thread, turns each result
 * block into a CompanyNetInfo, and hands the list to a listener. doInBackground fills the shared
 * list field and returns true, or returns false if any exception is thrown. onPostExecute then
 * passes that same list and flag to OnSearchDetailListener on the UI thread. isLoading is set when
 * background work starts and cleared on completion or cancellation, so callers can check
 * isLoading() while a search is in progress. The listener is read only in onPostExecute, so it
 * must be set before the task finishes.
 */
package com.garlavo.ui.business;

import android.content.Context;
import android.os.AsyncTask;

import com.garlavo.ui.modle.CompanyNetInfo;
import app.util.LogUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SearchTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Goes true at the start of doInBackground and false again in onPostExecute or onCancelled.
     */
    private boolean isLoading = false;

    private Context context;
    private String name;
    /**
     * Cleared when background work begins; the listener receives this same instance.
     */
    private List<CompanyNetInfo> list = new ArrayList<>();
    /**
     * basePath gets the URL-encoded name appended, while baseUrl is the prefix the fallback branch
     * searches for in the raw page HTML.
     */
    private String basePath = "https://m.tianyancha.com/search?key=";
    private String baseUrl = "https://m.tianyancha.com/company/";

    public SearchTask(Context context,String name) {
        this.context = context;
        this.name = name;
    }

    private OnSearchDetailListener onSearchDetailListener;

    public void setOnSearchDetailListener(OnSearchDetailListener onSearchDetailListener) {
        this.onSearchDetailListener = onSearchDetailListener;
    }

    public boolean isLoading() {
        return isLoading;

    }

    @Override
    protected Boolean doInBackground(Void... params) {
        isLoading = true;
        list.clear();
        try {
            // UTF-8 form encoding keeps spaces and non-ASCII characters valid in the query string,
            // so "a b" becomes "a+b".
            String encodedName = URLEncoder.encode(name,"utf-8");
            LogUtils.i("TAG", "地址：" + basePath + encodedName);

            // This is a blocking network call, and any error here jumps to the catch, so the task
            // reports false with the list still empty.
            Document document = Jsoup.connect(basePath + encodedName).get();//获取页面document
            Elements elements = document.select(".search-company-item");//获取包含匹配信息的类名
            LogUtils.i("TAG", "类名个数：" + elements.size());
            // Name comes from the .search-name text, and the URL comes from the href of the first
            // anchor in the block that has one.
            for (Element element : elements) {
                CompanyNetInfo companyNetInfo = new CompanyNetInfo();
                LogUtils.i("TAG", "公司名称 :" + element.select(".search-name").text());
                companyNetInfo.setName(element.select(".search-name").text());
                LogUtils.i("TAG", "主页地址 :" + element.select("a").attr("href"));
                companyNetInfo.setUrl(element.select("a").attr("href"));
                Elements con = element.select(".company-status");
                if(con != null){
                    LogUtils.i("TAG", "经营状态 :" + con.text());
                    companyNetInfo.setStatus(con.text());
                }
                Elements titles = element.select(".title-name");

                String t = "";
                // Joins the text of every .title-name element, each followed by the same
                // separator; a block with no titles gets an empty tag.
                for (Element title : titles) {
                    LogUtils.i("TAG", title.text());
                    t += title.text() + "/n";
                }
                companyNetInfo.setTag(t);
                LogUtils.i("TAG", companyNetInfo.toString());
                list.add(companyNetInfo);

                LogUtils.i("TAG", "====================================");
            }

            // Fallback when no result block matched: the first occurrence of baseUrl in the
            // serialized page, plus the 9 characters after it, becomes the URL of a single entry
            // with no name, status or tag. If baseUrl is absent, indexOf gives -1, substring
            // throws, and the catch returns false.
            if(list.size() == 0){
                // 方法2
                LogUtils.i("TAG", "************** 方法2 ************");
                String html = document.toString();
                int t = html.indexOf(baseUrl);
                String str = html.substring(t, t + baseUrl.length() + 9);
                CompanyNetInfo companyNetInfo = new CompanyNetInfo();
                companyNetInfo.setUrl(str);
                list.add(companyNetInfo);
                LogUtils.i("TAG", "获取第一个链接：" + html.substring(t, t + baseUrl.length() +9));
                // The occurrence count is only logged; it does not affect the result.
                LogUtils.i("TAG", "位置个数：" + getIndex(html,baseUrl).size());
            }



            // True means the page was fetched and parsed, even if the list holds only the fallback
            // entry.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 计算某字符出现的位置一个数组中
     *
     * @param source   源
     * @param target   查找参照
     * @return list集合
     */
    public List<Integer> getIndex(String source, String target) {

        List<Integer> list = new ArrayList<Integer>();
        int j = 0;
        // Collects the start offset, in the original string, of each non-overlapping match. j adds
        // up the length cut off so far. For "abcab" with "ab": the first match at 0 gives j=2 and
        // adds 0; the rest is "cab", the match at 1 gives j=5 and adds 3; the result is [0,3].
        while (source.indexOf(target) != -1) {
            int i = source.indexOf(target);
            j += (source.substring(0, i + target.length())).length();
            list.add(j - target.length());
            source = source.substring(i + target.length());
        }
        return list;

    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        isLoading = false;
        // Runs on the UI thread. If either context or the listener is null, the results are
        // silently dropped.
        if (context != null && onSearchDetailListener != null) {
            onSearchDetailListener.onSearchDetail(list, aBoolean);
        }
    }

    @Override
    protected void onCancelled() {
        // After cancellation AsyncTask skips onPostExecute, so the listener is never told; only
        // the flag is reset.
        isLoading = false;
    }

    public interface OnSearchDetailListener {
        void onSearchDetail(List<CompanyNetInfo> strings, Boolean resultType);
    }

}
