/*
 * Fragment screen for writing a text post with up to nine images. displayPaths backs the image
 * grid and has an "add" cell at index 0, while selectedPaths holds the image paths without that
 * cell, so their indices differ by one. Picking runs from a grid click through the permission
 * check, the image picker and onActivityResult to Luban compression, which rewrites both lists.
 * The text and the image list are saved to preferences in onDestroy and restored in initView and
 * initData. submitFeedback uploads the text and the images that still exist, then clears the draft
 * and finishes the activity on success.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageLoader;
import com.jaiky.imagespickers.ImageSelector;
import com.garlavo.R;
import com.garlavo.ui.adapter.FeedbackImgAdapter;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.SaveImgModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import me.shaohui.advancedluban.OnMultiCompressListener;
import me.shaohui.advancedluban.Luban;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.sd.lib.http.RequestManager;

import org.json.JSONArray;

import app.util.ImageLoader2;
import app.util.MaxLengthWatcher;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class ReleaseXmqFragment extends ImagePickerFragment {

    @BindView(R.id.grid_img)
    GridView grid_img;
    @BindView(R.id.edit_msg)
    EditText edit_msg;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    /**
     * Created in initView over displayPaths; initData, initListener and clearDraft all use it, so
     * they depend on initView having run first.
     */
    public FeedbackImgAdapter adapter;
    /**
     * Image paths without the add cell; given to the picker as its preselection and written to
     * preferences in onDestroy.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Grid contents: the add placeholder followed by the image paths, so displayPaths.size() - 1
     * is the image count.
     */
    public ArrayList<String> displayPaths = new ArrayList<>();
    /**
     * Caps both the picker's multi-select count and the add-cell check in the grid click listener.
     */
    public int maxSelectSize = 9;
    public ImageConfig imageConfig;
    public static final int PICK_IMAGE_REQUEST_CODE = 111;
    public static final String REQUEST_TAG = "req_release_xmq";
    /**
     * Limit passed to MaxLengthWatcher and used as the denominator of the tv_nums counter.
     */
    public static final int MAX_TEXT_LENGTH = 200;
    /**
     * 是否开启debug模式
     */
    public boolean debugMode = false;
    /**
     * 是否已发布成功
     */
    public boolean published = false;



    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_release_xmq;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // Restores saved image paths; the default "{data:[]}" has the same shape onDestroy
            // writes, and Gson's lenient parsing accepts the unquoted data key.
            String json = PreferenceStore.getInstance().getString3("sp_img_xmq_save","{data:[]}");
            Log.i("TAG","获取保存json："+json);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            SaveImgModle saveImgModle  = gson.fromJson(json,SaveImgModle.class);
            if(saveImgModle != null && saveImgModle.getData().size()>0){
                for (int i=0;i<saveImgModle.getData().size();i++){
                    String filePath = saveImgModle.getData().get(i);
                    File file = new File(filePath);
                    // Files deleted since the draft was saved are skipped, so a restored path is
                    // added to both lists only if it still exists on disk.
                    if(file.exists()){
                        displayPaths.add(filePath);
                        selectedPaths.add(filePath);
                        Log.i("TAG","获取保存路口："+filePath);
                    }
                }
                // Needs the adapter from initView; any exception here, including a parse failure,
                // is caught and only printed.
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The placeholder must be first because the click listener treats position 0 as the add
        // cell and onDelete maps grid position p to selectedPaths index p - 1.
        displayPaths.add("add");
        adapter = new FeedbackImgAdapter(displayPaths, getActivity());
        grid_img.setAdapter(adapter);
        TextViewUtil.setText(tv_nums, "0/" + MAX_TEXT_LENGTH);
        // debugMode is false by default, so tv_test stays hidden unless it is set before initView
        // runs.
        if (debugMode) ViewUtil.INSTANCE.show(tv_test);
        if (getContext() != null) {
            // Restores the saved text draft and sets the counter from its length, e.g. a
            // 12-character draft shows "12/200".
            String msg = PreferenceStore.getInstance().getString3("sp_commnent_xmq_save","");
            TextViewUtil.setText(tv_nums, msg.length() + "/" + MAX_TEXT_LENGTH);
            TextViewUtil.setText(edit_msg, msg);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPermissionGranted() {
        try {
            // Builds the picker config each time permission is granted, preselecting selectedPaths
            // so the returned list replaces the whole selection instead of adding to it;
            // thumbnails load through ImageLoader2.
            imageConfig = new ImageConfig.Builder(new ImageLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    ImageLoader2.loadUrl(path, imageView);
                }
            }).steepToolBarColor(getResources().getColor(R.color.main_color))
                    .titleBgColor(getResources().getColor(R.color.main_color))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .pathList(selectedPaths)
                    .filePath("/garlavo_xmq")
                    .showCamera()
                    .requestCode(PICK_IMAGE_REQUEST_CODE)
                    .mutiSelectMaxSize(maxSelectSize)
                    .build();
            // The picker's result comes back in onActivityResult under PICK_IMAGE_REQUEST_CODE;
            // any exception while building or opening is only printed.
            ImageSelector.open(this, imageConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code with result data is handled; other results
        // go to the superclass alone.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == getActivity().RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            // An empty result shows a failure toast and leaves the current images unchanged.
            if (pathList.size() == 0) {
                Toast.makeText(getContext(), "获取图片失败!", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Drops one entry when the picker returns more than maxSelectSize, e.g. 10 paths
                // become 9 by removing the first.
                if (pathList.size() > maxSelectSize) {
                    pathList.remove(0);
                }
                // The lists are updated only in the compression callbacks, so the grid changes
                // after Luban finishes, not here.
                compressImages(pathList);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // MaxLengthWatcher enforces MAX_TEXT_LENGTH; the callback only refreshes the counter with
        // the current length.
        edit_msg.addTextChangedListener(new MaxLengthWatcher(edit_msg, MAX_TEXT_LENGTH, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                TextViewUtil.setText(tv_nums, s.length() + "/" + MAX_TEXT_LENGTH);
            }
        }));
        adapter.setOnDeleteListener(new FeedbackImgAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                if(adapter.getImages().size()>0){
                    String imgPath=adapter.getImages().get(position);
                    File files = new File(imgPath);
                    // Only paths containing "Luban" are removed from disk, so picked originals
                    // whose paths lack it stay.
                    if(files.exists()&&imgPath.contains("Luban")){
                        Log.i("TAG","删除文件："+imgPath);
                        files.delete();
                    }
                }
                // Grid position p includes the add cell, so the matching selectedPaths entry is p
                // - 1; e.g. deleting grid cell 3 removes selectedPaths[2].
                displayPaths.remove(position);
                selectedPaths.remove(position - 1);
                adapter.notifyDataSetChanged();
            }
        });

        grid_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Position 0 is the add cell; the image count is the grid size minus that
                    // cell, e.g. 10 entries mean 9 images, which reaches the limit of 9 and blocks
                    // further picking.
                    int imgAddNum = displayPaths.size() - 1;
                    if (imgAddNum >= maxSelectSize) {
                        Toast.makeText(getContext(), "最多只能选择" + maxSelectSize + "张图片!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // onPermissionGranted in this class opens the picker once storage permission
                    // is available.
                    checkStoragePermission(true);
                }
            }
        });
    }

    @OnClick({R.id.btn_ok})
    public void feedbackAction(View v) {
        if (v.getId() == R.id.btn_ok) {
            submitFeedback();
        }
    }

    /**
     * 提交反馈
     */
    public final void submitFeedback() {
        // The trimmed text must have 5 or more characters; the 200 upper limit is enforced while
        // typing by MaxLengthWatcher, not here.
        String msg = edit_msg.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.INSTANCE.show("内容不能为空!");
            return;
        }
        if (msg.length() < 5) {
            ToastUtil.INSTANCE.show("请输入5-200字的内容！");
            return;
        }
        ArrayList<String> imagePath = new ArrayList<>();
        boolean running = false;
        // Starts at 1 to skip the add cell and keeps only paths whose files still exist; running
        // records that at least one file was missing.
        for(int i=1;i<adapter.getImages().size();i++){
            String imgPath = adapter.getImages().get(i);
            File files = new File(imgPath);
            if(files.exists()){
                imagePath.add(adapter.getImages().get(i));
            }else{
                if(running == false){
                    running = true;
                }
            }
        }
        if(running){
            // Only when a file has vanished is the adapter given the filtered list, so the grid
            // stops showing missing images.
            adapter.replaceImages(imagePath);
            adapter.notifyDataSetChanged();
        }
        // Disabled until onFinish re-enables it, which blocks a second submission while the
        // request runs.
        btn_ok.setEnabled(false);
        ApiRequests.submitProfileXmq(REQUEST_TAG, msg, imagePath, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onFinish() {
                super.onFinish();
                btn_ok.setEnabled(true);
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                super.onServerError(errCode, errMsg);
                // Only a 400 error shows the server message to the user; other codes are left to
                // the superclass.
                if(errCode == 400){
                    ToastUtil.INSTANCE.show(errMsg);
                }
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                // Makes onDestroy clear the saved text draft instead of saving the current text.
                published = true;
                ToastUtil.INSTANCE.show("发布成功!");
                clearDraft();
                // Emptied so onDestroy stores an empty image list and the next visit restores no
                // images.
                selectedPaths.clear();
                // Tells EventBus subscribers that a post was released; the activity is then
                // finished if the fragment is still attached.
                EventMessage msg = new EventMessage<>(EventCode.XMQ_RELEASE, new EmptyEventData());
                EventBus.getDefault().post(msg);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests under REQUEST_TAG, the tag submitFeedback uses for its upload.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
        if (published) {
            // 已成功发表，清除草稿
            PreferenceStore.getInstance().putString2("sp_commnent_xmq_save", "");
        } else {
            // 退出页面保存草稿
            if (edit_msg != null) {
                // The text draft is saved only while edit_msg is still bound.
                String msg = edit_msg.getText().toString().trim();
                PreferenceStore.getInstance().putString2("sp_commnent_xmq_save", msg);
            }
        }
        // Written on every destroy, e.g. two paths give {data:["p1","p2"]}, the form initData
        // parses back; after a successful post selectedPaths is empty, so {data:[]} is stored.
        String json = new JSONArray(selectedPaths).toString();
        PreferenceStore.getInstance().putString2("sp_img_xmq_save", "{data:" + json + "}");

    }

    /**
     * Wraps each path in a File and compresses them all with Luban at gear 3; the listener gets
     * onStart, then either onSuccess or onError.
     */
    public final void compressImages(ArrayList<String> paths) {
        List<File> filesList = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            filesList.add(new File(paths.get(i)));
        }
        Luban.compress(getContext(), filesList)
                .putGear(3)
                .launch(new OnMultiCompressListener() {

                    @Override
                    public void onStart() {
                        showProgress("正在压缩...");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        List<String> paths = new ArrayList<>();
                        for (File file : fileList) {
                            paths.add(file.getAbsolutePath());
                        }
                        // The compressed paths replace the whole selection, and displayPaths is
                        // rebuilt with the add cell put back at index 0 to keep the one-place
                        // offset.
                        selectedPaths.clear();
                        selectedPaths.addAll(paths);
                        displayPaths.clear();
                        displayPaths.addAll(paths);
                        displayPaths.add(0, "add");
                        adapter.notifyDataSetChanged();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure every image is dropped, not only the new ones, leaving just
                        // the add cell.
                        selectedPaths.clear();
                        displayPaths.clear();
                        displayPaths.add(0, "add");
                        adapter.notifyDataSetChanged();
                        dismissProgressDialog();
                        ToastUtil.INSTANCE.show("压缩失败或图片显示失败,请重试!");
                    }
                });
    }


    /**
     * Called after a successful post; clears the saved text, then deletes from disk those posted
     * image files whose paths contain "Luban".
     */
    public final void clearDraft() {
        PreferenceStore.getInstance().putString2("sp_commnent_xmq_save", "");

        if(adapter != null){
            // 移除第一项“add”占位
            List<String> images = adapter.getImages();
            images.remove(0);
            if(adapter.getImages().size()>0){
                for (int i=0;i<adapter.getImages().size();i++){
                    String imgPath = adapter.getImages().get(i);
                    File files = new File(imgPath);
                    // Deletes only files that still exist and have "Luban" in their path, the same
                    // rule onDelete uses.
                    if(files.exists()&&imgPath.contains("Luban")){
                        files.delete();
                    }
                }
            }
        }

    }
}
