// Stand-in for barteksc AndroidPdfViewer com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle: a
// label at the view's right edge showing the current page number.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * A still label; the library's handle is dragged to scroll the document and hides after a delay.
 */
public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {
    private final TextView textView;

    public DefaultScrollHandle(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundColor(Color.LTGRAY);
        addView(textView);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(CENTER_VERTICAL);
        pdfView.addView(this, params);
    }

    @Override
    public void setPageNum(int pageNum) {
        textView.setText(String.valueOf(pageNum));
    }
}
