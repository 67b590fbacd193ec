/*
 * Fetches a record by id and shows its image list in a one-column RecyclerView. initData reads the
 * id and an optional title from the intent, sets up the list with a VideoImgAdapter and calls
 * loadVideo. On success, loadVideo stores the model, fills the adapter with its images and calls
 * buildCoverAndListener, which installs a click listener that opens ImagePreviewActivity at the
 * tapped index. onPause and onResume keep isPause in step with the activity's state.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.VideoImgAdapter;
import com.garlavo.ui.modle.KchVideoModle;
import com.garlavo.ui.modle.receive.KchVideoReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import java.util.ArrayList;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import app.util.LogUtils;
import util.ToastUtil;

public class GSYVideoPlayActivity extends BaseActivity {

    public static final String EXTRA_VIDEO_TITLE = "video_title_extra";
    public static final String EXTRA_VIDEO_ID = "video_id_extra";
    public VideoImgAdapter adapter;
    public boolean isPlay;
    public boolean isPause;
    public KchVideoModle video;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * -1 is both the default and the fallback when the intent lacks EXTRA_VIDEO_ID; loadVideo
     * sends whatever value this holds.
     */
    public int videoId = -1;

    public final void loadVideo() {
        ApiRequests.getCoursewareShow(videoId, new JsonResponseCallback<KchVideoReceive>() {
            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                // Server errors are toasted only while the activity is not finishing.
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show(errorMsg);
                }
            }

            @Override
            public void onSuccess(KchVideoReceive response) {
                super.onSuccess(response);
                // The result is applied only when the response and its data both exist and the
                // screen is still open; otherwise video keeps its previous value.
                if (response != null && !isFinishing() && response.getData() != null) {
                    video = response.getData();
                    adapter.replaceData(video.getImglist());
                    buildCoverAndListener();
                }
            }
        });
    }

    public final void buildCoverAndListener() {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.loadUrl(video.getCover(), imageView);
        // Installed only after video is set, so the listener can read video.getImglist(); the
        // images are copied into an ArrayList because Bundle.putSerializable needs a Serializable
        // value.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < video.getImglist().size(); i++) {
                    list.add(video.getImglist().get(i));
                }
                Intent intent = new Intent(GSYVideoPlayActivity.this, ImagePreviewActivity.class);
                Bundle b = new Bundle();
                // The list and the tapped position travel together in a Bundle stored under the
                // "data" extra.
                b.putSerializable("img_data", list);
                b.putInt("img_data_index", position);
                intent.putExtra("data", b);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            // A missing EXTRA_VIDEO_TITLE leaves the title bar's own title in place.
            videoId = getIntent().getIntExtra(EXTRA_VIDEO_ID, -1);
            String title = getIntent().getStringExtra(EXTRA_VIDEO_TITLE);
            RDZTitleBar titleBar = findViewById(R.id.title_bar);
            if (!TextUtils.isEmpty(title)) {
                titleBar.setTitle(title);
            }
        }
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        rv.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new VideoImgAdapter();
        rv.setAdapter(adapter);
        LogUtils.d("TAG", "章节id：" + videoId);
        loadVideo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_kch_video_play;
    }
}
