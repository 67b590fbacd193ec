/*
 * Lets the user pick an image, either by camera or from the album, and shows the resulting file
 * path. Cropping and compression are switched off through overrides that return false.
 * showPickDialog opens a bottom list dialog whose item positions map to the request methods and
 * their request codes. When onImageResult is called, it runs the base handling first and then
 * updates the label.
 */
package com.garlavo.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;

import com.app.ui.dialog.ListDialog;

import java.io.File;

public class AppTestFragment extends BaseImgPrimissionFragment {


    @BindView(R.id.tvFileName)
    public TextView tvFileName;


    @Override
    public boolean isCropEnabled() {
        return false;
    }

    @Override
    public boolean isCompressEnabled() {
        return false;
    }


    @Override
    public void showPickDialog() {
        // The array order must match the switch below: index 0 is the camera item and index 1 is
        // the album item.
        String[] choice = {"拍照","从相册中选择"};
        ListDialog dialog = new ListDialog(getActivity());
        dialog.setItems(choice);
        dialog.setTitleText("图片选择");
        dialog.setListener(new ListDialog.MenuListener() {
            @Override
            public void onItemClick(View widget, int position, ListDialog listDialog) {
                switch (position) {
                    case 0:
                        requestImageByCamera(93);
                        break;
                    case 1:
                        requestImageByAlbum(92);
                        break;
                }
                // Dismisses after every click, including a position that no case matches.
                listDialog.dismiss();
            }

            // Cancelling takes no action here.
            @Override public void onCancel(View widget, ListDialog listDialog) {

            }
        });

        dialog.showBottomAnimated();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onImageResult(Bitmap bitmap, File saveFile) {
        super.onImageResult(bitmap, saveFile);
        // A null file shows a fallback message instead of a path.
        if (saveFile != null) {
            tvFileName.setText("文件路径:" + saveFile.getAbsolutePath());
        } else {
            tvFileName.setText("文件为空~！");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_app_test;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {
        super.initFragment(savedInstanceState);

        setEnabledFlag(true);
    }

    @Override
    public void onReload() {
        // Only delegates to the base class.
        super.onReload();
    }
}
