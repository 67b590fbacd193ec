/*
 * Wraps Glide so a caller can load an avatar, a company avatar, a local file, a drawable resource
 * or a remote image into an ImageView with one call. Each method builds its own RequestOptions
 * with a placeholder, an error drawable, no transition animation and full disk caching. It then
 * starts the request through Glide.with(App.instance) and hands the target view to into(). The
 * methods share no state and differ only in the model passed to load() and in their pair of
 * drawables.
 */
package app.util;

import android.widget.ImageView;

import com.garlavo.R;
import com.garlavo.app.App;

import java.io.File;

public class ImageLoader2 {

    public static void loadCompanyAvatar(String url, ImageView iv) {
        // The same drawable serves as placeholder and error image, so a failed load leaves the
        // default company head in place. No fallback is set, so a null url also ends on this
        // drawable.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.ic_default_company_head)
                .dontAnimate()
                .error(R.drawable.ic_default_company_head)
                // 添加缓存策略
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        // into(iv) replaces any request already bound to iv, so reloading a recycled view does not
        // let an older image land on it later.
        com.bumptech.glide.Glide
                .with(App.instance)
                .load(url)
                .apply(options)
                .into(iv);
    }


    public static void loadAvatar(String url, ImageView iv) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.ic_default_head)
                .dontAnimate()
                .error(R.drawable.ic_default_head)
                // 添加缓存策略
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        com.bumptech.glide.Glide
                .with(App.instance)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * Takes a resource id, passed to load(int) rather than load(String). Otherwise it mirrors loadUrl, including its
     * drawables.
     */
    public static void loadResource (int id, ImageView iv) {

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.img_loading)
                .dontAnimate()
                .error(R.drawable.img_loading_error)
                // 添加缓存策略
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        com.bumptech.glide.Glide
                .with(App.instance)
                .load(id)
                .apply(options)
                .into(iv);
    }


    /**
     * A local file gets the head drawables, the same ones loadAvatar uses, not the loading pair
     * that loadUrl uses.
     */
    public static void loadFile(File file, ImageView iv) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.ic_default_head)
                .dontAnimate()
                .error(R.drawable.ic_default_head)
                // 添加缓存策略
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        com.bumptech.glide.Glide
                .with(App.instance)
                .load(file)
                .apply(options)
                .into(iv);
    }

    public static void loadUrl(String url, ImageView iv) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.img_loading)
                .dontAnimate()
                .error(R.drawable.img_loading_error)
                // 添加缓存策略
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        com.bumptech.glide.Glide
                .with(App.instance)
                .load(url)
                .apply(options)
                .into(iv);
    }
}
