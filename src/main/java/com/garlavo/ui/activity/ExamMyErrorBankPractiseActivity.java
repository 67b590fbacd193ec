/*
 * Shows the user's wrong-answer question bank one question at a time, with answering, navigation,
 * favourites, deletion and personal notes. Every question arrives from ApiRequests as an
 * ExamBankPractiseModle, is stored in practiseModle and drawn by bindPractise, and later actions
 * read its id, current, total and errorid. Tapping an option submits it once, blocks further
 * answers through answerable, then showAnswer reveals the correct option, the answer history, the
 * explanation, the knowledge tag and the note. Every request shows a modal, non-cancelable message
 * dialog until onFinish, and callbacks return early once the activity is finishing. Rotation moves
 * videoView between ll_top1 for landscape full screen and llTop2 for portrait.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.adapter.ExamAnswerAdapter;
import com.app.ui.dialog.AddNoteDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamBankPractiseModle;
import com.garlavo.ui.modle.ExamBtmModle;
import com.garlavo.ui.modle.ExamPractiseAnswerModle;
import com.garlavo.ui.modle.MyAdModle;
import com.garlavo.ui.modle.receive.ExamBankPractiseReceive;
import com.garlavo.ui.modle.receive.ExamPractiseAnswerReceive;
import com.garlavo.ui.widget.MyListView;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.BitmapUtils;
import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import com.garlavo.ui.business.AdClickHandler;
import androidx.core.content.ContextCompat;

/**
 * 在线执业-海量题库-我的错题
 */
public class ExamMyErrorBankPractiseActivity extends BaseVideoActivity {
    /**
     * Each field below is bound by ButterKnife to the view with the matching id in
     * act_exam_error_bank_practise, so the fields are only usable after the layout has been bound.
     */
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;
    @BindView(R.id.rl_top1)
    RelativeLayout rl_top1;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.view_btm)
    View view_btm;
    @BindView(R.id.imgTitle)
    ImageView imgTitle;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.rl_answer)
    RelativeLayout rl_answer;
    /**
     * Container for the revealed answer, history, explanation and note. It is shown by showAnswer
     * and hidden again whenever prev or next loads a new question.
     */
    @BindView(R.id.ll_answer_parent)
    LinearLayout ll_answer_parent;
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;
    @BindView(R.id.tv_answer_right)
    TextView tv_answer_right;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tv_add_note)
    TextView tv_add_note;
    @BindView(R.id.img_edit_note)
    ImageView img_edit_note;
    @BindView(R.id.img_del_note)
    ImageView img_del_note;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Root of the question area. Sharing captures it as the bitmap, and requestPractise sets its
     * background once data arrives.
     */
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    /**
     * Error panel shown when the first load fails or returns no data. Tapping it calls
     * requestPractise again.
     */
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;

    @BindView(R.id.img_del)
    ImageView img_del;
    /**
     * One dialog instance serves both adding and editing a note. Its callback is attached once in
     * initParams.
     */
    public AddNoteDialog noteDialog;
    /**
     * Text of the current question's note, passed to the dialog as the starting text when editing.
     * It is set from showAnswer or from a successful save, and cleared to "" after a deletion.
     */
    public String noteContent = "";
    /**
     * Set from the note returned with an answer, and set to -1 after a successful note deletion.
     */
    public int noteId;
    /**
     * Created lazily on the first delete tap and then reused, so its listener is attached only
     * once.
     */
    public ConfirmDialog deleteDialog;
    public ExamAnswerAdapter answerAdapter;
    /**
     * The question on screen, replaced on each successful load. Navigation, sharing, favourites,
     * notes and deletion all read from it, so most actions need it to be non-null.
     */
    public ExamBankPractiseModle practiseModle;
    public MyAdModle adModle;
    //用户是否可以再次答题 ：true:可以；false:不可以
    public boolean answerable = true;
    /**
     * Records whether the last revealed answer carried a knowledge tag. It is needed because the
     * portrait branch of onConfigurationChanged would otherwise have no way to know whether rl_tag
     * should reappear.
     */
    public boolean hasKnowledge = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both containers are emptied before videoView is added to one of them, because Android
        // throws IllegalStateException when a view that already has a parent is added elsewhere.
        super.onConfigurationChanged(newConfig);
        ll_top1.removeAllViews();
        llTop2.removeAllViews();
        // Landscape hides every piece of question chrome and shows only the video, hosted in
        // ll_top1.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
            rl_bar.setVisibility(View.GONE);
            ll_btm.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            rl_ad.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            rl_answer.setVisibility(View.GONE);
            rl_note.setVisibility(View.GONE);
            rl_tag.setVisibility(View.GONE);
            view_btm.setVisibility(View.GONE);
            rlPaseTitle.setVisibility(View.GONE);

            // The video is moved, not copied. The same videoView instance changes parent, so
            // playback state stays with it.
            ll_top1.addView(videoView);
            isFullScreen = true;

            rl_top1.setVisibility(View.VISIBLE);
            ll_top1.setVisibility(View.VISIBLE);
            llTop2.setVisibility(View.GONE);
            // 设置全屏
            setFullScreen(true);
        } else {
            // Portrait restores the chrome. rl_tag is left hidden unless the answer shown last had
            // a knowledge tag.
            rl_bar.setVisibility(View.VISIBLE);
            ll_btm.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            rl_ad.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            rl_answer.setVisibility(View.VISIBLE);
            rl_note.setVisibility(View.VISIBLE);
            rlPaseTitle.setVisibility(View.VISIBLE);
            view_btm.setVisibility(View.VISIBLE);
            if (hasKnowledge) {
                rl_tag.setVisibility(View.VISIBLE);
            }
            isFullScreen = false;

            // The video goes back under llTop2, which is made visible while the landscape
            // containers are hidden.
            llTop2.addView(videoView);

            rl_top1.setVisibility(View.GONE);
            ll_top1.setVisibility(View.GONE);
            llTop2.setVisibility(View.VISIBLE);
            // 退出全屏
            setFullScreen(false);
        }
        // The orientation flag is stored in the receiver group's shared values under
        // "isLandscape", which makes it readable by anything registered on that group.
        receiverGroup.getGroupValue().putBoolean("isLandscape", isFullScreen);
    }

    /**
     * The adapter is created and attached here. bindPractise, the item click handler and
     * showAnswer all dereference answerAdapter, so they must not run before this.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        answerAdapter = new ExamAnswerAdapter(ExamMyErrorBankPractiseActivity.this);
        listView.setAdapter(answerAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_error_bank_practise;
    }

    /**
     * Builds the single note dialog and routes its lifecycle events into this screen. The dialog
     * cannot be dismissed by tapping outside it.
     */
    @Override
    public void initParams() {
        super.initParams();
        noteDialog = new AddNoteDialog(ExamMyErrorBankPractiseActivity.this);
        noteDialog.setCanceledOnTouchOutside(false);
        noteDialog.setCallback(new AddNoteDialog.AddNoteCallback() {
            @Override
            public void onStart() {
                // The dialog's save request drives the activity's own loading indicator, from
                // onStart to onFinish.
                showLoading("");
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only toasted while the activity is alive.
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(msg);
            }

            // The dialog is dismissed before the finishing check, so it closes even if the
            // activity is going away. On a live screen, the saved text becomes noteContent and the
            // add button is swapped for the edit and delete icons. noteId is not touched here.
            @Override
            public void onSuccess(String noteContents) {
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
                if (isFinishing()) {
                    return;
                }
                noteContent = noteContents;
                TextViewUtil.setText(tv_note, noteContents);
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
            }

            @Override
            public void onBack() {
                if (noteDialog != null) {
                    noteDialog.dismiss();
                }
            }
        });

        // Both navigation arrows are tinted with main_color at runtime.
        img_up.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
    }

    @Override
    public void initListener2() {
        // Wires the retry panel and the answer list, starts the bottom banner request, and finally
        // loads the first question.
        super.initListener2();
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPractise();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The gate is cleared in requestSubmitAnswer's success branch and set again only
                // when prev or next loads a question, so a second tap on the same question does
                // nothing.
                if (!answerable) {
                    // 每道题用户只可以作答一次，所以如果不可以作答直接return
                    return;
                }
                LogUtils.d("TAG", "点击了：i:" + position + ";id:" + answerAdapter.getItems().get(position).getId() + ";标题：" + answerAdapter.getItems().get(position).getAtitle());
                // The tapped option is highlighted at once, before the server replies. The list
                // position is passed on as the answer index, so 0 is the first option.
                answerAdapter.setSelectedIndex(position);
                answerAdapter.notifyDataSetChanged();
                // 提交答案
                requestSubmitAnswer(position);
            }
        });

        // 底部广告
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(final ExamBtmModle btmModle) {
                // The banner image is shown only when the response carries data. The click handler
                // captures that same data object and hands it to AdClickHandler.
                super.onSuccess(btmModle);
                if (isFinishing()) {
                    return;
                }
                if (btmModle == null || btmModle.getData() == null) {
                    return;
                }
                ViewUtil.INSTANCE.show(img_ad2);
                ImageLoader2.loadUrl(btmModle.getData().getImgsrc(), img_ad2);
                img_ad2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdClickHandler.handleClick(ExamMyErrorBankPractiseActivity.this, btmModle.getData());
                    }
                });
            }
        });

        // The first question is requested after the listeners are in place, so the retry panel is
        // already live if this load fails.
        requestPractise();
    }


    @OnClick({R.id.img_share, R.id.img_del, R.id.img_collection, R.id.ll_up_next, R.id.ll_down_next, R.id.tv_take_error, R.id.tv_add_note, R.id.img_del_note, R.id.img_edit_note})
    public void btnTitleClick(final View v) {
        switch (v.getId()) {
            case R.id.img_share: {
                // Sharing needs a loaded question: the current rl_parent is rendered to a bitmap
                // and shared with the question title and share url.
                if (practiseModle != null) {
                    Bitmap firstBitmap = BitmapUtils.captureView(rl_parent);
                    shareWithBitmap(ExamMyErrorBankPractiseActivity.this, "海量题库，快来在线执兽考试!", practiseModle.getTitle(), firstBitmap, practiseModle.getShareurl());
                }
                break;
            }
            case R.id.img_del:
                showDeleteDialog();
                break;
            // current is 1-based here, so current == 1 means the first question and no request is
            // sent.
            case R.id.ll_up_next: {// 上一题

                if (practiseModle != null) {
                    if (practiseModle.getCurrent() == 1) {
                        ToastUtil.INSTANCE.show("已经是第一题了~！");
                        return;
                    }
                    requestPrevious();
                }
                break;
            }
            // With current equal to total there is nothing after this question. For example 5 of 5
            // shows the toast, while 4 of 5 calls requestNext.
            case R.id.ll_down_next: {// 下一题
                if (practiseModle != null) {
                    if (practiseModle.getCurrent() == practiseModle.getTotal()) {
                        ToastUtil.INSTANCE.show("已经是最后一题了~！");
                        return;
                    }
                    requestNext();
                }
                break;
            }
            case R.id.img_collection:
                if (practiseModle == null) {
                    return;
                }
                // The icon is disabled while a request is in flight so repeated taps cannot send
                // overlapping requests. isIsfav picks cancel or add, and the local flag and icon
                // flip only on success.
                img_collection.setEnabled(false);
                if (practiseModle.isIsfav()) {
                    ApiRequests.cancelFavQuestion(practiseModle.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onSuccess(BaseModle baseModle) {
                            super.onSuccess(baseModle);
                            if (isFinishing()) {
                                return;
                            }
                            updateCollectionIcon(false);
                            practiseModle.setIsfav(false);
                            ToastUtil.INSTANCE.show("取消成功");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (isFinishing()) {
                                return;
                            }
                            // The icon is re-enabled in onFinish, which lets it recover after
                            // either success or failure.
                            img_collection.setEnabled(true);
                        }
                    });
                } else {
                    ApiRequests.favoriteQuestion(practiseModle.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onSuccess(BaseModle baseModle) {
                            super.onSuccess(baseModle);
                            if (isFinishing()) {
                                return;
                            }
                            updateCollectionIcon(true);
                            practiseModle.setIsfav(true);
                            ToastUtil.INSTANCE.show("收藏成功");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (isFinishing()) {
                                return;
                            }
                            img_collection.setEnabled(true);
                        }
                    });
                }

                break;
            case R.id.tv_take_error: {
                // Opens MyContentActivity in error-submit mode, carrying the current question id
                // as an int extra under EXTRA_TEXT.
                Intent intent = new Intent(this, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_ERROR_SUBMIT);
                int error_id = Integer.valueOf(practiseModle.getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT, error_id);
                startActivity(intent);
                break;
            }
            case R.id.tv_add_note:
                // A new note starts from empty text for the current question id.
                LogUtils.d("TAG", "试题笔记id：" + practiseModle.getId());
                noteDialog.showNote(practiseModle.getId(), "");
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_edit_note:
                // Editing pre-fills the dialog with the cached noteContent.
                noteDialog.showNote(practiseModle.getId(), noteContent);
                noteDialog.showBottomAnimated();
                break;
            case R.id.img_del_note:
                showDeleteNoteDialog();
                break;
        }
    }

    /**
     * 获取当前试题
     */
    public final void requestPractise() {
        // Loads the starting question of the wrong-answer bank. No position is sent. While the
        // request runs, a modal message dialog is shown that neither back nor an outside tap can
        // close, so no other action can start mid-load.
        ApiRequests.getMyErrorQuestions(new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive receive) {
                super.onSuccess(receive);
                if (isFinishing()) {
                    return;
                }
                // Data present: the error panel is swapped for the question area, the result is
                // stored and then drawn. Null data means there is nothing to practise, so the
                // error panel is shown with a "no content yet" text and can be tapped to retry.
                if (receive.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    ViewUtil.INSTANCE.show(ll_btm);
                    ViewUtil.INSTANCE.show(view_line);
                    ViewUtil.INSTANCE.show(sv);
                    ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                    ViewUtil.INSTANCE.setBackgroundRes(view_line, R.color.line_color);

                    practiseModle = receive.getData();

                    if (TextUtils.isEmpty(practiseModle.getShareurl())) {
                        ViewUtil.INSTANCE.hide(img_share);
                    }
                    bindPractise();
                } else {
                    ViewUtil.INSTANCE.show(rl_error);
                    TextViewUtil.setText(tv_error, "暂无内容~！");
                }
            }

            // A network failure shows the error panel but leaves tv_error with whatever text it
            // already had.
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.show(rl_error);
            }

            @Override
            public void onServerError(final int errorCode, final String errorMsg) {
                // A server error shows the panel with the server's own message.
                super.onServerError(errorCode, errorMsg);
                ViewUtil.INSTANCE.show(rl_error);
                TextViewUtil.setText(tv_error, errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog opened in onStart is dismissed here, whether the request succeeded or
                // failed.
                dismissMessageDialog();
            }
        });
    }

    /**
     * 获取下一道试题
     */
    public final void requestNext() {
        // Pauses the video, then asks the server for the question after the current one, using its
        // id, its 1-based position and errorid. On success the answer panel is hidden and
        // answerable is reset so the new question can be answered. When data is null, the server
        // message is toasted and the old question stays.
        if (videoView != null) {
            videoView.pause();
        }
        ApiRequests.getNextErrorQuestion(practiseModle.getId(), practiseModle.getCurrent(), practiseModle.getErrorid(), new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive receive) {
                super.onSuccess(receive);
                if (isFinishing()) {
                    return;
                }
                if (receive.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    practiseModle = receive.getData();
                    ViewUtil.INSTANCE.hide(ll_answer_parent);
                    answerable = true;//可以答题
                    bindPractise();
                } else {
                    ToastUtil.INSTANCE.show(receive.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show("请求失败~!");
            }

            @Override
            public void onServerError(final int errorCode, final String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }
        });
    }

    /**
     * 获取上一道试题
     */
    public final void requestPrevious() {
        // Mirror of requestNext for the previous question, with an extra null guard on
        // practiseModle before the video is paused.
        if (practiseModle == null) {
            return;
        }
        if (videoView != null) {
            videoView.pause();
        }
        ApiRequests.getPreErrorQuestion(practiseModle.getId(), practiseModle.getCurrent(), practiseModle.getErrorid(), new JsonResponseCallback<ExamBankPractiseReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onSuccess(ExamBankPractiseReceive receive) {
                super.onSuccess(receive);
                if (isFinishing()) {
                    return;
                }
                if (receive.getData() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    // The new question is drawn first, and then the old answer panel is hidden and
                    // answering is enabled again.
                    practiseModle = receive.getData();
                    bindPractise();
                    ViewUtil.INSTANCE.hide(ll_answer_parent);
                    answerable = true;//可以答题
                } else {
                    ToastUtil.INSTANCE.show(receive.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show("请求失败~!");
            }

            @Override
            public void onServerError(final int errorCode, final String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }
        });
    }

    /**
     * 展示当前试题：标题、图片、收藏状态、答案选项和视频
     */
    public final void bindPractise() {

        // Redraws the whole question from practiseModle. It expects both practiseModle and
        // answerAdapter to be non-null.
        ViewUtil.INSTANCE.show(img_share);
        ViewUtil.INSTANCE.show(img_del);
        ViewUtil.INSTANCE.show(img_collection);
        // A bank with a single question hides the navigation bar, since both directions would only
        // produce the boundary toast.
        if (practiseModle.getTotal() == 1) {
            ViewUtil.INSTANCE.hide(ll_btm);
        } else {
            ViewUtil.INSTANCE.show(ll_btm);
        }

        // The title image is loaded only when the question has a non-empty image url. Otherwise
        // imgTitle is hidden so a previous question's picture does not linger.
        if (!TextUtils.isEmpty(practiseModle.getImg())) {
            ViewUtil.INSTANCE.show(imgTitle);
            ImageLoader2.loadUrl(practiseModle.getImg(), imgTitle);
        } else {
            ViewUtil.INSTANCE.hide(imgTitle);
        }
        // Scrolls back to the top so each new question starts at its heading.
        sv.fullScroll(ScrollView.FOCUS_UP);
        updateCollectionIcon(practiseModle.isIsfav());
        // The title is prefixed with the position. For example current 3 and total 12 produce
        // "3/12  " followed by the title.
        TextViewUtil.setText(tv_title, practiseModle.getCurrent() + "/" + practiseModle.getTotal() + "  " + practiseModle.getTitle());

        // Selection is cleared before the new options are set, so the previous question's
        // highlight does not carry over.
        answerAdapter.clearSelection();
        answerAdapter.setItems(practiseModle.getAnswer());

        showVideo(practiseModle.getVideo());
    }

    // 提交答案，myAnswer：选的第几个答案：第一个答案：0，第二个答案：1，...
    public final void requestSubmitAnswer(final int myAnswer) {
        // Submits the chosen option. The option id is looked up from the adapter at index myAnswer
        // and sent together with the question id.
        ApiRequests.submitAnswer(practiseModle.getId(), answerAdapter.getItems().get(myAnswer).getId(), new JsonResponseCallback<ExamPractiseAnswerReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onSuccess(ExamPractiseAnswerReceive receive) {
                super.onSuccess(receive);
                if (isFinishing()) {
                    return;
                }
                if (receive.getData() != null) {
                    // Once the server returns a result, the question is locked against another
                    // answer.
                    answerable = false;// 每道题用户只可以作答一次，所以如果作答后就不可以在作答
                    ExamPractiseAnswerModle answerModle = receive.getData();
                    // The adapter gets an error index of -1 when the answer was right, or the
                    // tapped index when it was wrong. For example, a wrong tap on the third option
                    // sets errorIndex 2. In both cases correctid tells it which option is right.
                    if (answerModle.getCorrect() == 1) {// 作答正确，所有错误的answerIndex指定为-1
                        answerAdapter.setErrorIndex(-1);
                    } else {// 作答错误，将错误的answerIndex指定为当前用户作答的索引
                        answerAdapter.setErrorIndex(myAnswer);
                    }
                    answerAdapter.setCorrectId(answerModle.getCorrectid());// 给作答正确id赋值
                    answerAdapter.notifyDataSetChanged();
                    // The answer panel is filled only after the adapter has been updated.
                    showAnswer(myAnswer, answerModle);
                } else {
                    ToastUtil.INSTANCE.show(receive.getMsg());
                }
            }

            @Override
            public void onServerError(final int errorCode, final String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }
        });
    }

    /**
     * @param myAnswer  选的第几个答案：第一个答案：0，第二个答案：1，...
     */
    public final void showAnswer(int myAnswer, ExamPractiseAnswerModle answer) {
        // 展示答案：问题答案+做题记录+解析+笔记+标签
        ViewUtil.INSTANCE.show(ll_answer_parent);
        // a ends as the index of the option whose id equals correctid. The loop does not stop
        // early, so the last match wins.
        int a = 0;
        for (int i = 0; i < answerAdapter.getItems().size(); i++) {
            if (answerAdapter.getItems().get(i).getId() == answer.getCorrectid()) {
                a = i;
            }
        }
        // Indexes 0 to 4 map to letters A to E. For example, a correct option at index 3 reads
        // "正确答案：D".
        if (a == 0) {
            TextViewUtil.setText(tv_answer_right, "正确答案：A");
        }
        if (a == 1) {
            TextViewUtil.setText(tv_answer_right, "正确答案：B");
        }
        if (a == 2) {
            TextViewUtil.setText(tv_answer_right, "正确答案：C");
        }
        if (a == 3) {
            TextViewUtil.setText(tv_answer_right, "正确答案：D");
        }
        if (a == 4) {
            TextViewUtil.setText(tv_answer_right, "正确答案：E");
        }

        // The user's own choice uses the same mapping. For example, myAnswer 1 shows "B".
        if (myAnswer == 0) {
            TextViewUtil.setText(tv_my_answer, "A");
        }
        if (myAnswer == 1) {
            TextViewUtil.setText(tv_my_answer, "B");
        }
        if (myAnswer == 2) {
            TextViewUtil.setText(tv_my_answer, "C");
        }
        if (myAnswer == 3) {
            TextViewUtil.setText(tv_my_answer, "D");
        }
        if (myAnswer == 4) {
            TextViewUtil.setText(tv_my_answer, "E");
        }

        // For example, donum 5, correctnum 3 and errornum 2 give "共做过5次，做对3次，做错2次".
        String record = "共做过" + answer.getDonum() + "次，做对" + answer.getCorrectnum() + "次，做错" + answer.getErrornum() + "次";
        TextViewUtil.setText(tv_record, record);

        // An empty explanation falls back to a placeholder that says no explanation is available.
        if (TextUtils.isEmpty(answer.getParse())) {
            TextViewUtil.setText(tvPase2, "暂无解析");
        } else {
            TextViewUtil.setText(tvPase2, answer.getParse());
        }
        // The tag row follows the knowledge text, and hasKnowledge is updated with it so a later
        // rotation restores the same state.
        if (TextUtils.isEmpty(answer.getKnowledge())) {
            hasKnowledge = false;
            ViewUtil.INSTANCE.hide(rl_tag);
        } else {
            hasKnowledge = true;
            ViewUtil.INSTANCE.show(rl_tag);
            TextViewUtil.setText(tv_tag, answer.getKnowledge());
        }

        // A null note and a note with empty contents are handled the same way: only the add button
        // shows and tv_note gets a single space.
        if (answer.getNote() != null) {
            String contents = answer.getNote().getContents();
            if (!TextUtils.isEmpty(contents)) {// 有笔记，显示编辑和删除笔记按钮
                ViewUtil.INSTANCE.hide(tv_add_note);
                ViewUtil.INSTANCE.show(img_edit_note);
                ViewUtil.INSTANCE.show(img_del_note);
                // The id and text are cached so that editing can pre-fill the dialog.
                noteId = answer.getNote().getId();
                noteContent = answer.getNote().getContents();
                TextViewUtil.setText(tv_note, contents);
            } else {// 没有笔记，只显示添加笔记按钮
                ViewUtil.INSTANCE.show(tv_add_note);
                ViewUtil.INSTANCE.hide(img_del_note);
                ViewUtil.INSTANCE.hide(img_edit_note);
                TextViewUtil.setText(tv_note, " ");
            }
        } else {// 没有笔记，只显示添加笔记按钮
            ViewUtil.INSTANCE.show(tv_add_note);
            ViewUtil.INSTANCE.hide(img_del_note);
            ViewUtil.INSTANCE.hide(img_edit_note);
            TextViewUtil.setText(tv_note, " ");
        }
    }

    /**
     * Picks collection_2 for a favourite and collection_1 otherwise, and skips the call if the
     * view is not bound.
     */
    public final void updateCollectionIcon(boolean favorite) {
        if (favorite) {
            if (img_collection != null) {
                img_collection.setImageResource(R.drawable.collection_2);
            }
        } else {
            if (img_collection != null) {
                img_collection.setImageResource(R.drawable.collection_1);
            }
        }
    }

    /**
     * On the first call, builds the confirmation dialog, attaches its listener and shows it. Later
     * calls only re-show that same instance if it is not already visible. Confirming calls
     * requestDeleteError, and the cancel handler is empty.
     */
    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(this);
            if (!deleteDialog.isShowing()) {
                deleteDialog.setCancelable(false);
                deleteDialog.setCanceledOnTouchOutside(false);
                deleteDialog.setMessageGravity(Gravity.CENTER);
                deleteDialog.setMessage("确定删除这道错题?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
                deleteDialog.setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onCancel(View view, CustomDialog errorInformationDialog) {

                    }

                    @Override
                    public void onConfirm(View view, CustomDialog errorInformationDialog) {
                        requestDeleteError();
                    }
                }).show();
            }
        } else {
            if (!deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        }
    }

    public final void requestDeleteError() {
        // Removes the current question from the wrong-answer bank. Both outcomes of the msg check
        // then call requestNext with the removed question's id, position and errorid: "OK"
        // produces a success toast, and any other msg is toasted as it is.
        ApiRequests.deleteErrorQuestion(practiseModle.getId(), new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("正在删除..");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                if (isFinishing()) {
                    return;
                }
                if (modle.getMsg().equals("OK")) {
                    ToastUtil.INSTANCE.show("删除成功!");
                    requestNext();
                } else {
                    ToastUtil.INSTANCE.show(modle.getMsg());
                    requestNext();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show("请求失败~!");
            }

            @Override
            public void onServerError(final int errorCode, final String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }
        });
    }


    public final void showDeleteNoteDialog() {
        // Unlike deleteDialog, a new confirmation dialog is built on every call.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        if (!confirmDialog.isShowing()) {
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setMessageGravity(Gravity.CENTER);
            confirmDialog.setMessage("确定删除这条笔记?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
            confirmDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onCancel(View view, CustomDialog errorInformationDialog) {

                }

                @Override
                public void onConfirm(View view, CustomDialog errorInformationDialog) {
                    requestDeleteNote();
                }
            }).show();
        }
    }

    public final void requestDeleteNote() {
        // The note is deleted by question id, not by noteId. When msg is "OK", the cached note is
        // cleared, noteId becomes -1 and the add button replaces the edit and delete icons. Any
        // other msg is only toasted, and the note stays on screen.
        ApiRequests.deleteQuestionNote(practiseModle.getId(), new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog("正在删除笔记..");
                if (messageDialog != null) {
                    messageDialog.setCancelable(false);
                    messageDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                if (isFinishing()) {
                    return;
                }
                if (modle.getMsg().equals("OK")) {
                    ToastUtil.INSTANCE.show("删除成功!");
                    noteContent = "";
                    noteId = -1;
                    TextViewUtil.setText(tv_note, " ");
                    ViewUtil.INSTANCE.show(tv_add_note);
                    ViewUtil.INSTANCE.hide(img_del_note);
                    ViewUtil.INSTANCE.hide(img_edit_note);
                } else {
                    ToastUtil.INSTANCE.show(modle.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show("请求失败~!");
            }

            @Override
            public void onServerError(final int errorCode, final String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                if (isFinishing()) {
                    return;
                }
                ToastUtil.INSTANCE.show(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissMessageDialog();
            }
        });
    }

}
