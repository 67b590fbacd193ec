/*
 * Full-screen dialog for writing a note and posting it through CommonInterface.requestAddExamNote.
 * The caller sets add_type and, via setNote, the note id and starting text, then registers an
 * OnDialogClickListener. That listener receives back taps and each stage of the save request:
 * start, success with the text sent, error status and finish. The request carries
 * REQ_ADD_NOTE_TAG, and dismissing the dialog cancels whatever is still pending under that tag.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sd.lib.http.RequestManager;
import com.garlavo.R;
import com.garlavo.http.CommonInterface;
import com.garlavo.http.MyModelRequestCallback;
import com.garlavo.ui.modle.BaseModle;
import util.ToastUtil;

public class AddNoteDialog extends SDDialogBase {
    /**
     * Static and shared by every instance, so dismissing any AddNoteDialog cancels saves started
     * from any other.
     */
    public static final String REQ_ADD_NOTE_TAG = "req_add_note_tag";
    private  TextView  tv_save;
    private  ImageView  img_back;
    private EditText ed_note;
    private OnDialogClickListener onDialogClickListener;
    /**
     * add_type and note_id both stay 0 until setAdd_type or setNote supply values, and they are
     * sent unchanged with the request.
     */
    private int add_type;
    private int  note_id;
    public interface OnDialogClickListener{
        void  onBack();
        void  onSaveStart();
        void onSaveSuccess(String str);
        void onSaveErrorStatus(int status,String msg);
        void  onSaveFinish();
    }

    public int getAdd_type() {
        return add_type;
    }

    public void setAdd_type(int add_type) {
        this.add_type = add_type;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public AddNoteDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_add_note);
        initView();
    }

    private void initView() {
         img_back=findViewById(R.id.img_back);
         tv_save=findViewById(R.id.tv_save);
         ed_note=findViewById(R.id.ed_note);
         setFullScreen();
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When there is unsaved text the dialog stays open and the listener decides what
                // happens; without a listener the tap does nothing. Blank text closes the dialog
                // directly.
                if(!TextUtils.isEmpty(ed_note.getText().toString().trim())){
                    if(onDialogClickListener!=null){
                        onDialogClickListener.onBack();
                    }
                }else{
                    dismiss();
                }
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Moves the caret after the supplied text; null or empty text skips setSelection.
     */
    public void setNote(int note_id,String str){
        this.note_id=note_id;
        ed_note.setText(str);
        if(!TextUtils.isEmpty(str)){
            ed_note.setSelection(str.length());
        }
    }
    private void save(){
        final String note=ed_note.getText().toString().trim();
        // Whitespace-only input counts as empty, so no request is sent.
        if(TextUtils.isEmpty(note)){
            ToastUtil.INSTANCE.show("请输入笔记内容~！");
            return;
        }
        CommonInterface.requestAddExamNote(REQ_ADD_NOTE_TAG,add_type,note_id,note        , new MyModelRequestCallback<BaseModle>(){
            @Override
            public void onStart() {
                super.onStart();
                if(onDialogClickListener!=null){
                    onDialogClickListener.onSaveStart();
                }
            }

            @Override
            public void onMySuccess(BaseModle result) {
                super.onMySuccess(result);
                if (onDialogClickListener!=null){
                    // The listener receives the trimmed text that was sent. The field is cleared
                    // only when a listener is registered.
                    onDialogClickListener.onSaveSuccess(note);
                    ed_note.setText("");
                }
            }

            @Override
            public void onMyErrorStatus(int status, String msg) {
                super.onMyErrorStatus(status, msg);
                if(onDialogClickListener!=null){
                    onDialogClickListener.onSaveErrorStatus(status,msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(onDialogClickListener!=null){
                    onDialogClickListener.onSaveFinish();
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling by tag abandons a save still in flight once the dialog closes.
        RequestManager.getInstance().cancelTag(REQ_ADD_NOTE_TAG);
    }
}
