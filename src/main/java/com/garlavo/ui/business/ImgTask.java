/*
 * On a background thread, parses a string as HTML and collects the non-empty href of every anchor.
 * It then passes that list and a success flag to a listener on the main thread.
 */
package com.garlavo.ui.business;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ImgTask extends AsyncTask<Void, Void, Boolean> {
    private boolean isLoading = false;

    private OnLoadImgListener onLoadImgListener;

    public void setOnLoadmgListener(OnLoadImgListener onLoadImgListener) {
        this.onLoadImgListener = onLoadImgListener;
    }
    private Context context;
    private String url;
    /**
     * Entries build up during the run, so an exception midway still hands the hrefs found so far
     * to the listener, together with false.
     */
    private List<String> imgs = new ArrayList<>();

    public ImgTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        isLoading = true;
        try {
            // Jsoup.parse treats its argument as HTML text, not as an address to fetch, so url
            // must hold markup.
            Document doc = Jsoup.parse(url);
            Elements elements = doc.select("a");
            for (Element element : elements) {
                String value = element.attr("href");
                if (!TextUtils.isEmpty(value)) {
                    imgs.add(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        isLoading = false;
        // The listener is called only when both context and listener are non-null.
        if (context != null) {
            if (this.onLoadImgListener != null) {
                onLoadImgListener.onImgDetail(imgs, result);
            }

        }
    }

    /**
     * After cancellation, AsyncTask calls this instead of onPostExecute, so the listener hears
     * nothing.
     */
    @Override
    protected void onCancelled() {
        isLoading = false;
    }

    public interface OnLoadImgListener {
        void onImgDetail(List imgs1, Boolean result);
    }
}
