/*
 * Pages full-screen zoomable photos in a ViewPager, built from a list of image URLs. Tapping a
 * photo finishes the hosting Activity. A long press downloads that image on a new thread and tries
 * to read a QR code from its pixels with ZXing. On success it messages the handler, which opens a
 * one-item action dialog. The decode thread and the handler share qrFound and qrResult, and each
 * long press resets them first. Choosing the action either opens the decoded text in MyWebActivity
 * or, when allowSave is set, shows a confirm dialog that copies an id and launches another app.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.garlavo.R;
import com.garlavo.ui.activity.MyWebActivity;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ListDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.util.ClipboardUtil;
import app.util.ImageLoader2;
import util.ToastUtil;

public class PhotoPagerAdapter extends PagerAdapter {
    private ArrayList<String> imageUrls;
    private Context context;
    private View currentView;
    /**
     * Written by the decode thread and read by the handler before the dialog is shown.
     */
    private boolean qrFound;
    private String qrResult = "";
    private boolean busy = false;
    /**
     * When true, the QR action leads to the confirm dialog instead of the web page.
     */
    private boolean allowSave = false;


    public PhotoPagerAdapter(Context context, ArrayList<String> images,boolean allowSave) {
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        if (images == null) {
            imageUrls = new ArrayList<>();
        } else {
            imageUrls = images;
        }
        this.context = context;
        this.allowSave = allowSave;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by their root view, which instantiateItem both adds to the
        // container and returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final View root= LayoutInflater.from(context).inflate(R.layout.item_photoview,container,false);
        PhotoView view = root.findViewById(R.id.pv);
        ImageLoader2.loadUrl(imageUrls.get(position), view);
        view.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // Tapping anywhere on the photo closes the viewer; the context is cast to Activity
                // for this.
                if (context != null) {
                    ((Activity) context).finish();
                }
            }
        });


        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clears the result of any earlier long press, so the handler cannot show a stale
                // code.
                qrFound = false;
                qrResult = "";
                final String url = imageUrls.get(position);
                // Network access and decoding run off the calling thread; the result reaches the
                // UI only through the handler message.
                new Thread() {
                    @Override
                    public void run() {
                        if (!decodeQrCode(url)) {
                            Log.i("TAG", "没有识别到二维码~！");
                        }
                    }
                }.start();
                // Returning true consumes the long press.
                return true;
            }
        });
        container.addView(root);

        return root;
    }

    private boolean decodeQrCode(String url) {
        try {
            Bitmap bitmap = downloadBitmap(url);
            if (bitmap == null)
                return false;
            int[] intArray = null;
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // One ARGB int per pixel; e.g. a 200 by 100 image fills 20000 ints.
            intArray = new int[w * h];
            bitmap.getPixels(intArray, 0, w, 0, 0, w, h);

            QRCodeReader reader = new QRCodeReader();
            RGBLuminanceSource source = new RGBLuminanceSource(w, h, intArray);
            //解析图片
            qrResult = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            if(qrResult==null){
                qrFound = false;
            }else{
                qrFound = true;
            }
            Log.i("TAG", "识别到二维码：" + qrResult);
            // The message is sent after qrResult is set, so the handler reads the decoded text.
            handler.sendEmptyMessage(0);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return qrFound;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (context != null) {
                // The dialog appears only for message 0, and only when not busy and a non-empty
                // result was found.
                if (msg.what == 0 && !busy && qrFound && !TextUtils.isEmpty(qrResult)) {

                    showQrActions();
                }
            }
        }
    };

    private static Bitmap downloadBitmap(String url) {
        try {
            // The URL is passed through BackendRedirect.redirect before the connection is opened.
            URL url1 = new URL(api.BackendRedirect.redirect(url));
            HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            // Only a 200 response is decoded into a bitmap. Other status codes and any exception
            // give null.
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Records the page the pager currently shows, for use by getCurrentView and getPhotoView.
        currentView = (View) object;
    }

    public PhotoView getPhotoView() {
        // Valid only after the pager has called setPrimaryItem; before that, currentView is null.
        return currentView.findViewById(R.id.pv);
    }

    /**
     * 获取当前页的View
     */
    public View getCurrentView() {
        return currentView;
    }

    private void showQrActions() {
        String[] data = new String[]{"识别图中二维码"};

        ListDialog mdialog = new ListDialog((Activity) context);
        mdialog.setCanceledOnTouchOutside(true);

        mdialog.setItemsArray(data);
        mdialog.setListener(new ListDialog.MenuListener() {

            @Override
            public void onItemClick(View view, int position, ListDialog d) {
                // Index 0 is the dialog's only entry. The dialog is dismissed whichever branch
                // runs.
                if (position == 0&&context!=null) {
                    if (allowSave) {
                        showWeChatDialog(context);
                    } else {
                        Intent intent = new Intent(context, MyWebActivity.class);
                        // The decoded text is passed as the page address under "web_url".
                        intent.putExtra("web_url", qrResult);
                        context.startActivity(intent);

                    }
                }

                d.dismiss();
            }

            @Override
            public void onCancel(View view, ListDialog d) {


            }
        });
        mdialog.showBottomAnimated();
    }

    private void showWeChatDialog(final Context mContext) {
        ConfirmDialog dialog = new ConfirmDialog((Activity) mContext);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessage("为及时处理您的疑问，是否需要跳转至微信？").setTitleText("温馨提示")
                .setCancelText("拒绝").setConfirmText("同意");
        dialog.setListener(new CustomDialog.CustomListener() {

            @Override
            public void onConfirm(View v, CustomDialog d) {
                // The id is copied before the launch is attempted, so the copy still happens if
                // the launch fails.
                ClipboardUtil.copy(mContext, "example_wx_id");
                ToastUtil.INSTANCE.show("微信号已复制成功");
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // Targets another app's launcher activity by its component name. NEW_TASK lets
                    // the launch start from this context, and if that app is absent the launch
                    // throws into the catch below.
                    ComponentName cmp = new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    mContext.startActivity(intent);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(View v, CustomDialog d) {

            }
        }).show();

    }
}
