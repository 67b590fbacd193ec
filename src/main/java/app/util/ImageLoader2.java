package app.util;

import android.widget.ImageView;

import com.garlavo.R;
import com.garlavo.app.App;

import java.io.File;

public class ImageLoader2 {

    /**
     * All five loaders share one option chain. They differ only in the source call and the two
     * drawables, so change the chain in all of them together.
     */
    public static void loadCompanyAvatar(String url, ImageView iv) {
        com.bumptech.glide.request.h_2 options = new com.bumptech.glide.request.h_2()
                .D0(R.drawable.ic_default_company_head)
                .s()
                .x(R.drawable.ic_default_company_head)
                // 添加缓存策略
                .r(com.bumptech.glide.load.engine.h_2.a);

        // A new options object is built on each call; this class keeps nothing between calls.
        com.bumptech.glide.b_2
                .F(App.e)
                .i(url)
                .j(options)
                .v1(iv);
    }


    public static void loadAvatar(String url, ImageView iv) {
        com.bumptech.glide.request.h_2 options = new com.bumptech.glide.request.h_2()
                .D0(R.drawable.ic_default_head)
                .s()
                .x(R.drawable.ic_default_head)
                // 添加缓存策略
                .r(com.bumptech.glide.load.engine.h_2.a);

        com.bumptech.glide.b_2
                .F(App.e)
                .i(url)
                .j(options)
                .v1(iv);
    }

    /**
     * Takes a resource id, passed to h rather than i. Otherwise it mirrors loadUrl, including its
     * drawables.
     */
    public static void loadResource (int id, ImageView iv) {

        com.bumptech.glide.request.h_2 options = new com.bumptech.glide.request.h_2()
                .D0(R.drawable.img_loading)
                .s()
                .x(R.drawable.img_loading_error)
                // 添加缓存策略
                .r(com.bumptech.glide.load.engine.h_2.a);

        com.bumptech.glide.b_2
                .F(App.e)
                .h(id)
                .j(options)
                .v1(iv);
    }


    /**
     * Uses the same drawables as loadAvatar, not the loading ones used by loadUrl.
     */
    public static void loadFile(File file, ImageView iv) {
        com.bumptech.glide.request.h_2 options = new com.bumptech.glide.request.h_2()
                .D0(R.drawable.ic_default_head)
                .s()
                .x(R.drawable.ic_default_head)
                // 添加缓存策略
                .r(com.bumptech.glide.load.engine.h_2.a);
        com.bumptech.glide.b_2
                .F(App.e)
                .d(file)
                .j(options)
                .v1(iv);
    }

    public static void loadUrl(String url, ImageView iv) {
        com.bumptech.glide.request.h_2 options = new com.bumptech.glide.request.h_2()
                .D0(R.drawable.img_loading)
                .s()
                .x(R.drawable.img_loading_error)
                // 添加缓存策略
                .r(com.bumptech.glide.load.engine.h_2.a);

        com.bumptech.glide.b_2
                .F(App.e)
                .i(url)
                .j(options)
                .v1(iv);
    }
}
