/*
 * Shows a set of remote images full screen in a swipeable pager, zooming each one out of the
 * on-screen rectangle of the image view that launched it and back into that rectangle on exit.
 * launch records each source view's screen bounds as an ImageBean and passes them with the URLs
 * and the starting index; onCreate builds one DragPhotoView per URL and runs the entry animation
 * after the first layout. The download button saves the current image, and a long press downloads
 * the image to a cache folder, decodes a QR code from it and offers to open the decoded text in a
 * web page. Both actions first need storage permission; if it is missing, a pair of flags records
 * which action to resume in onRequestPermissionsResult. QR images downloaded this way are deleted
 * in onDestroy.
 */
package com.garlavo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.Result;
import com.sd.lib.http.impl.httprequest.GetRequest;
import com.wc.dragphoto.widget.DragPhotoView;
import com.garlavo.R;
import com.garlavo.app.App;
import com.app.ui.dialog.ListDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.widget.HackyViewPager;

import app.util.FileSizeUtil;
import app.util.PermissionUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import androidx.core.app.ActivityCompat;
import com.sd.lib.http.RequestManager;
import com.sd.lib.http.callback.FileRequestCallback;
import com.sd.lib.http.utils.TransmitParam;
import qrcode.QrCodeDecoder;
import qrcode.QrDecodeCallback;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 加载网络图片展示界面
 *
 */
public class ImageShowActivity extends AppCompatActivity {

    /**
     * One view per URL, sharing its index with imageUrls and imageBeans; all are created up front
     * and reused by the pager adapter.
     */
    public DragPhotoView[] photoViews;
    public HackyViewPager viewPager;
    public int currentPosition;        // 当前位置

    /**
     * Set when a save starts and cleared in the request's onFinish, so a second tap during a save
     * only shows a toast.
     */
    public boolean downloading = false;   // 正在下载
    public boolean permissionGranted = false;   // 拥有权限
    /**
     * The download button and the long press each set saveAfterPermission and codeAfterPermission
     * as an opposite pair, so after a grant only the last requested action is resumed.
     */
    public boolean saveAfterPermission = false;   // 权限成功后进行保存
    public boolean codeAfterPermission = false;   // 权限成功后读取图中二维码 用户长按提出权限

    /**
     * URL of the long-pressed image, kept so the QR lookup can run again after the permission
     * result arrives.
     */
    public String pendingCodeUrl = "";   // 需要识别的二维码图片
    public static final int REQUEST_PERMISSION_CODE = 622;
    /**
     * Absolute paths of QR images already downloaded; a repeated long press on the same file name
     * decodes the cached file, and onDestroy deletes every listed path.
     */
    public List<String> codeFiles = new ArrayList<>();

    public ImageView backButton, downloadButton;
    public TextView currentIndexText, totalText;
    public boolean exitReady;
    public int statusBarHeight;    // 状态栏高度
    /**
     * Screen bounds of each source view captured at launch time, read by index with
     * currentPosition for the entry and exit animations.
     */
    public ArrayList<ImageBean> imageBeans;
    public String[] imageUrls;    // 图片url数组

    /**
     * Convenience form of launch for one image, starting at index 0.
     */
    public static void launchSingle(Activity activity, ImageView imageView, String url) {
        launch(activity, new ImageView[]{imageView}, new String[]{url}, 0);
    }
    /**
     * Captures each view's screen position and size now, so the viewer can animate from where the
     * image appears; imageViews must line up with urls by index, because onCreate and the exit
     * code read imageBeans.get(currentPosition).
     */
    public static void launch(Activity activity, ImageView[] imageViews, String[] urls, int currentPosition) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        for (ImageView imageView : imageViews) {
            ImageBean bean = new ImageBean();
            int[] location = new int[2];
            imageView.getLocationOnScreen(location);
            bean.left = location[0];
            bean.top = location[1];
            bean.width = imageView.getWidth();
            bean.height = imageView.getHeight();
            imageBeans.add(bean);
        }
        intent.putParcelableArrayListExtra("imageBeans", imageBeans);
        intent.putExtra("currentPosition", currentPosition);
        intent.putExtra("imageUrls", urls);
        activity.startActivity(intent);
        // Both animation resources are 0, so no system transition runs and only the zoom from the
        // source view is visible.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back plays the shrink-to-source animation instead of finishing at once.
        exitWithAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window lay out behind the status bar and past the screen limits, so the photo
        // views cover the whole display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        setExitReady(false);
        statusBarHeight = getStatusBarHeight();
        setContentView(R.layout.act_img_show);

        viewPager = (HackyViewPager) findViewById(R.id.viewPager);

        currentIndexText = (TextView) findViewById(R.id.tv_current);
        totalText = (TextView) findViewById(R.id.tv_total);
        backButton = (ImageView) findViewById(R.id.img_back);
        downloadButton = (ImageView) findViewById(R.id.img_load);

        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        imageUrls = intent.getStringArrayExtra("imageUrls");
        imageBeans =  intent.getParcelableArrayListExtra("imageBeans");
        // With no URLs, the pager gets no adapter and no listeners are set, so the screen stays
        // empty.
        if (imageUrls == null || imageUrls.length == 0) {
            return;
        }
        updateIndexText(currentPosition, imageUrls.length);
        photoViews = new DragPhotoView[imageUrls.length];
        initPhotoViews();

        // Sizes and screen positions are only valid after layout; the listener removes itself
        // first, so the entry animation runs once.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int left = imageBeans.get(currentPosition).left;
                int top = imageBeans.get(currentPosition).top;
                int viewHeight = imageBeans.get(currentPosition).height;
                int viewWidth = imageBeans.get(currentPosition).width;

                DragPhotoView photoView = photoViews[currentPosition];
                int[] location = new int[2];
                photoView.getLocationOnScreen(location);
                float currentViewHeight = photoView.getHeight();
                float currentViewWidth = photoView.getWidth();
                // Example: a 200x150 source at (100,400) and a 1080x1920 photo view at (0,0) give
                // scales of about 0.185 and 0.078; the centres are (200,475) and (540,960), so the
                // translation is (-340,-485).
                float scaleWidth = (float) viewWidth / currentViewWidth;
                float scaleHeight = (float) viewHeight / currentViewHeight;

                float photoViewX = location[0] + currentViewWidth / 2f;
                float photoViewY = location[1] + currentViewHeight / 2f;
                // viewWidth / 2 is integer division, so an odd width such as 201 yields 100 before
                // the sum is widened to float.
                float viewX = left + viewWidth / 2;
                float viewY = top + viewHeight / 2;
                float translationX = viewX - photoViewX;
                float translationY = viewY - photoViewY;
                photoView.setTranslationX(translationX);
                photoView.setTranslationY(translationY);
                photoView.setScaleX(scaleWidth);
                photoView.setScaleY(scaleHeight);
                photoView.performEnterAnimation(scaleWidth, scaleHeight);
                // Every page gets the entry's width scale as its minimum scale, not only the page
                // shown at entry.
                for (DragPhotoView photoView1 : photoViews) {
                    photoView1.setMinScale(scaleWidth);
                }
            }
        });
    }

    /**
     * 重写该返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键记录点击时间
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //记录第二次点击与第一次点击间隔
            long time = System.currentTimeMillis() - mBackTime;
            // Back presses are timed against the previous one: a press within 3000 ms is consumed
            // and the default handling does not run; otherwise the time is recorded and the key is
            // passed on.
            if(time <= 3000){//间隔时间不超过3秒,拦截返回键
                return true;
            }
            //记录当前次点击
            mBackTime = System.currentTimeMillis();
        }
        return super.onKeyDown(keyCode,event);
    }
    public long mBackTime;//记录点击返回键的时间

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 功能：删除保存的二维码图片文件
        for (int i = 0; i < codeFiles.size(); i++) {
            // Removes the QR images downloaded by loadCode; paths already deleted are skipped by
            // the exists check.
            File file = new File(codeFiles.get(i));
            if (file.exists()) {
                file.delete();
            }
        }
    }
    /**
     * Screen rectangle of one source image view, made Parcelable so the list can travel in the
     * launch Intent.
     */
    public static class ImageBean implements Parcelable {
        public int top;
        public int left;
        public int width;
        public int height;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written as top, left, width, height, and the Parcel constructor must read
            // them back in exactly this order.
            dest.writeInt(top);
            dest.writeInt(left);
            dest.writeInt(width);
            dest.writeInt(height);
        }
        public ImageBean() {
        }
        public ImageBean(Parcel in) {
            top = in.readInt();
            left = in.readInt();
            width = in.readInt();
            height = in.readInt();
        }
        public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
            @Override
            public ImageBean createFromParcel(Parcel in) {
                return new ImageBean(in);
            }

            @Override
            public ImageBean[] newArray(int size) {
                return new ImageBean[size];
            }
        };
    }

    /**
     * index is zero-based and shown one-based: index 2 of 5 shows "3" and "/5".
     */
    public final void updateIndexText(int index, int total) {
        TextViewUtil.setText(currentIndexText, String.valueOf(index + 1));
        TextViewUtil.setText(totalText, "/" + total);
    }

    public final void setExitReady(boolean ready) {
        exitReady = true;
    }

    /**
     * Builds one DragPhotoView per URL, starts its image load and wires its gestures, then
     * attaches the pager adapter, the page listener and the two toolbar buttons.
     */
    public final void initPhotoViews() {
        for (int i = 0; i < photoViews.length; i++) {
            photoViews[i] = new DragPhotoView(this);
            photoViews[i].setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            loadImage(imageUrls[i], photoViews[i]);

            photoViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitWithAnimation();
                }
            });
                // 功能：设置图片的照片点击事件 识别二维码地址
            final int position = i;
            // A long press starts the QR path: it records the URL and either asks for permission
            // or downloads and decodes at once; returning true stops the click listener from also
            // firing.
            photoViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    saveAfterPermission = false;
                    codeAfterPermission = true;
                    pendingCodeUrl = imageUrls[position];
                    if (!hasStoragePermission()) {
                        showPermissionDialog();
                    } else {
                        loadCode(imageUrls[position]);
                    }
                    return true;
                }
            });


            // While a photo is being dragged, the toolbar and index text are hidden.
            photoViews[i].setOnDragListener(new DragPhotoView.OnDragListener() {
                @Override
                public void onDrag(DragPhotoView view, float dragOriginY, float currentY) {
                    if (!exitReady) {
                        setExitReady(true);
                    }
                    setInfoVisible(false);
                }
            });

            // A tap brings the toolbar and index text back.
            photoViews[i].setOnTapListener(new DragPhotoView.OnTapListener() {
                @Override
                public void onTap(DragPhotoView view) {
                    if (exitReady) {
                        setExitReady(false);
                    }
                    setInfoVisible(true);
                }
            });

            // The coordinates passed by the view are not used; exitAnimate takes the target
            // rectangle from imageBeans at the current page.
            photoViews[i].setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(DragPhotoView view, float viewX, float viewY, float viewWidth, float viewHeight, int index) {
                    exitAnimate(view, viewX, viewY, viewWidth, viewHeight);
                }
            });
        }
        // Pages are the prebuilt photoViews, so instantiateItem only adds the stored view, and
        // isViewFromObject compares by identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(photoViews[position]);
                return photoViews[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(photoViews[position]);
            }

            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Set after the adapter is attached, so the pager opens on the image that was tapped.
        viewPager.setCurrentItem(currentPosition);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Keeps currentPosition in step with the visible page, because the download, QR,
                // entry and exit code all read it.
                currentPosition = arg0;
                updateIndexText(currentPosition, imageUrls.length);
            }

        });

        // Permission is checked first; with permission, a save starts only when none is running.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAfterPermission = true;
                codeAfterPermission = false;
                if(!hasStoragePermission()) {
                    showPermissionDialog();
                } else if (downloading == false) {
                    // 权限成功 可以进行下一步
                    downloadImage();
                }else {
                    ToastUtil.INSTANCE.show("正在下载,请稍后!");
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Reads the internal status_bar_height resource id by reflection and resolves it to pixels;
     * any failure is caught and 0 is returned.
     */
    public int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    public void loadImage(String url, ImageView imageView) {
        // Removes every space from the URL; a null or empty URL leaves the view without an image,
        // not even the placeholder.
        if (!TextUtils.isEmpty(url) && url.length() > 0) {
            url = url.replaceAll(" ", "");
        }
        if(TextUtils.isEmpty(url)) {
            return;
        }

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        // Shows a loading drawable until the image arrives and an error drawable if it fails,
        // caches on disk and skips Glide's fade.
        Glide.with(this)
                .load(url)
                .dontAnimate()
                .placeholder(R.drawable.img_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.img_loading_error)
                .into(imageView);
    }

    /**
     * 是否已经有存储权限
     *
     * @return true表示有，false表示没有
     */
    public final boolean hasStoragePermission() {
        // Runtime permissions exist only from API 23; below that the permission is treated as
        // granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> denyPermissions = PermissionUtils.getDeniedPermissions(this);
            return denyPermissions.size() == 0;
        }else {
            return true;
        }
    }

    /**
     * 功能：获取图片的二维码地址 并进行下载到本地
     */
    public final void loadCode(String url) {
        try {
            // Requests already tagged "loadCode" are cancelled first, so only the latest long
            // press downloads.
            RequestManager.getInstance().cancelTag("loadCode");
            String[] strings = url.split("/");
            // The cache file is named after the last URL segment; a URL ending in "img/c.jpg" is
            // stored as "c.jpg" in the "codes" cache folder, so two URLs with the same last
            // segment share one file.
            String lastFileName = strings[strings.length - 1];
            String path = FileSizeUtil.getCacheDir(this, "codes").getAbsolutePath() + "/" + lastFileName;
            // A path is only listed after a completed download, so a match is decoded from disk
            // without another request.
            if(codeFiles.contains(path)){
                Log.i("TAG", "直接识别二维码");
                decodeQrCode(path);
                return;
            }
            final File file = new File(path);
            new GetRequest()
                    .setBaseUrl(url)
                    .setTag("loadCode")
                    .execute(new FileRequestCallback(file) {
                        @Override
                        public void onSuccess() {
                            // An empty or missing file is neither recorded nor decoded, so the
                            // next long press downloads it again.
                            if (file.exists() && file.length() > 0) {
                                codeFiles.add(path);
                                if(App.instance.isDebug()) { Log.i("TAG", "下载成功：" + path); }
                                decodeQrCode(path);
                            }
                        }

                        @Override
                        public void onProgressDownload(TransmitParam param) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 功能：识别二维码图片
     */
    public final void decodeQrCode(String path) {
        // The decoded text is offered in a menu only when it is non-empty; a failed decode is only
        // logged in debug builds.
        new QrCodeDecoder(path, new QrDecodeCallback() {
            @Override
            public void onSuccess(Result result) {
                if(App.instance.isDebug()) {  Log.i("TAG", "二维码地址：" + result.getText());  }
                if (!TextUtils.isEmpty(result.getText())) {
                    showQrMenu(result.getText());
                }
            }
            @Override
            public void onFailure() {
                if(App.instance.isDebug()) { Log.i("TAG", "扫描二维码图片失败");  }
            }
        }).run();
    }

    /**
     * Bottom menu with one entry; choosing it opens the web activity with the decoded text as the
     * "X5_web_url" extra, and any item dismisses the menu.
     */
    public final void showQrMenu(final String url) {
        final String[] items = {"识别图中二维码"};
        ListDialog lgDialog = new ListDialog(this);
        lgDialog.setCanceledOnTouchOutside(true);
        lgDialog.setItemsArray(items);
        lgDialog.setListener(new ListDialog.MenuListener() {
            @Override
            public void onItemClick(View item, int position, ListDialog dialog) {
                if(position == 0) {
                    Intent intent = new Intent(ImageShowActivity.this, MyX5WebActivity.class);
                    intent.putExtra("X5_web_url", url);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
            @Override
            public void onCancel(View item, ListDialog dialog) {
            }
        });
        lgDialog.showBottomAnimated();
    }

    /**
     * 显示权限提示对话框
     */
    public final void showPermissionDialog() {
        // The denied list is taken when the dialog is built; the dialog cannot be cancelled, so
        // the user must choose an option. Accepting requests those permissions under
        // REQUEST_PERMISSION_CODE, and refusing shows a toast.
        final List<String> denyPermissions = PermissionUtils.getDeniedPermissions(this);
        ConfirmDialog builder = new ConfirmDialog(this);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.setMessageGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        builder.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        builder.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
        builder.setMessageColor(getResources().getColor(R.color.black));
        builder.setMessage(getResources().getString(R.string.permisson_content_save))
                .setTitleText(getResources().getString(R.string.permisson_title_save))
                .setCancelText("拒绝")
                .setConfirmText("同意");
        builder.setListener(new CustomDialog.CustomListener(){
            @Override
            public void onCancel(View item, CustomDialog dialog) {
                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
            }
            @Override
            public void onConfirm(View item, CustomDialog dialog) {
                ActivityCompat.requestPermissions(ImageShowActivity.this,
                    denyPermissions.toArray(new String[denyPermissions.size()]),
                    REQUEST_PERMISSION_CODE);
            }
        }).show();
    }

    /**
     * 下载图片
     */
    public final void downloadImage() {
        // Saves the image of the current page to the path FileSizeUtil derives from its URL;
        // errors are shown as a toast with the exception message.
        downloading = true;
        final String url = imageUrls[currentPosition];
        final String path = FileSizeUtil.getDownloadPath(ImageShowActivity.this, url);
        final File file = new File(path);
        new GetRequest()
        .setBaseUrl(url)
        .setTag("loadImg")
        .execute(new FileRequestCallback(file) {
            @Override
            public void onError(Exception e) {
                super.onError(e);
                ToastUtil.INSTANCE.show("图片下载失败!"+ e.getMessage());
            }
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the flag is always cleared and the next tap
                // can save again.
                downloading = false;
            }
            @Override
            public void onSuccess() {
                try {
                    //插入图库
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);
                    //提示图片保存路径
                    ToastUtil.INSTANCE.show("保存至：" + file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onProgressDownload(TransmitParam param) {
            }
        });
    }

    /**
     * 退出动画显示
     */
    public final void exitAnimate(DragPhotoView photoView, float viewX, float viewY, float viewWidth, float viewHeight) {
        // Shrinks the current page back into its recorded source rectangle.
        photoViews[currentPosition].performExitAnimation(this,
                imageBeans.get(currentPosition).left,
                imageBeans.get(currentPosition).top,
                imageBeans.get(currentPosition).width,
                imageBeans.get(currentPosition).height);
    }

    /**
     * Shows or hides the back button, the download button and both index labels together.
     */
    public final void setInfoVisible(boolean visible) {
        if (visible) {
            ViewUtil viewUtil = ViewUtil.INSTANCE;
            viewUtil.show(backButton);
            viewUtil.show(downloadButton);
            viewUtil.show(currentIndexText);
            viewUtil.show(totalText);
        } else {
            ViewUtil viewUtil = ViewUtil.INSTANCE;
            viewUtil.hide(backButton);
            viewUtil.hide(downloadButton);
            viewUtil.hide(currentIndexText);
            viewUtil.hide(totalText);
        }
    }

    /**
     * Passes the current page's recorded source rectangle to finishWithAnimation.
     */
    public final void exitWithAnimation() {
        if (!exitReady) {
            setExitReady(true);
        }
        photoViews[currentPosition].finishWithAnimation(this,
                imageBeans.get(currentPosition).left,
                imageBeans.get(currentPosition).top,
                imageBeans.get(currentPosition).width,
                imageBeans.get(currentPosition).height);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                // Answers the dialog's request: the pending save or QR lookup resumes only if
                // every result is PERMISSION_GRANTED.
                if (grantResults == null) {
                    return;
                }
                // An empty grantResults array leaves grant true, so the pending action resumes.
                boolean grant = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        grant = false;
                    }
                }
                if (grant) {
                    permissionGranted = true;
                    // A save resumes only if none is running; the QR lookup uses the URL stored at
                    // the long press.
                    if (!downloading && saveAfterPermission) {
                        downloadImage();
                    }
                    if(codeAfterPermission) {
                        loadCode(pendingCodeUrl);
                    }
                } else {
                    ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_save));
                }
                break;

            default:
                // Other request codes are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
