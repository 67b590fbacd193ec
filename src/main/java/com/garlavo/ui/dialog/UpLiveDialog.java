/*
 * Shows a contact dialog on a white background whose corner radius comes from the library config,
 * with three actions: close, dial, and copy-then-open. Dialing passes a fixed number to the system
 * dialer through ACTION_DIAL, which fills it in without placing the call. The other action copies
 * the same number to the clipboard, shows a toast, and opens an app through ClipboardUtil only
 * when the checked package is installed. All views are found and wired in the constructor, right
 * after SDDialogBase is built.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.garlavo.R;
import app.util.PackageUtils;
import util.ToastUtil;
import util.ViewUtil;
import app.util.ClipboardUtil;
import shape.ShapeBuilder;

public class UpLiveDialog extends SDDialogBase {
    private ImageView img_close;
    private ImageView img_wx;
    private ImageView img_call_phone;

    public UpLiveDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_up_live);
        img_close = (ImageView) findViewById(R.id.img_close);
        img_call_phone = (ImageView) findViewById(R.id.img_call_phone);
        img_wx = (ImageView) findViewById(R.id.img_wx);

        // The rounded white shape is applied to the content view in code, so the layout's own
        // background is replaced.
        ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.WHITE)
                .setRadius(getLibraryConfig().getCornerRadius()));

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        img_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("tel:13800000000");
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                getContext().startActivity(it);
            }
        });

        img_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.copy(getOwnerActivity(), "13800000000");
                ToastUtil.INSTANCE.show("微信号已复制到剪贴板!");
                // When that package is missing, the number stays on the clipboard and only the
                // toast appears.
                if (PackageUtils.isPackageInstalled("com.tencent.mm")) {
                    ClipboardUtil.openWeChat(getOwnerActivity());
                }
            }
        });
    }
}
