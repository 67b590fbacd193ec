/*
 * Opens one fixed PDF file in a PDFView and logs what happens while it loads. initActivity calls
 * loadPdf, which configures the viewer and registers this activity as its page-change,
 * load-complete and page-error listener. When loading finishes, loadComplete logs the document's
 * metadata fields and then walks the bookmark tree recursively through printBookmarks. loadPdf
 * dereferences pdfView, so the field must already be bound when initActivity runs.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.garlavo.R;

import app.util.LogUtils;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.util.List;

public class TestPDFActivity extends BaseActivity  implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    private void loadPdf() {
        // Skips loading on a closing screen, so no viewer work starts for an activity that is
        // already finishing.
        if (isFinishing()) return;

        File file = new File("/storage/emulated/0/Pictures/1724465759487624.pdf");

        // defaultPage is unboxed here, so it must not be null. The value 0 opens the first page,
        // because page indexes in the viewer are zero-based.
        pdfView.fromFile(file).defaultPage(defaultPage).onPageChange(this).enableAnnotationRendering(true).onLoad(this).scrollHandle(null).spacing(10)
                .onPageError(this).pageFitPolicy(FitPolicy.BOTH).load();
    }


    /**
     * Read only once, when loadPdf builds the configuration, so a change after that point does not
     * reach the viewer.
     */
    public Integer defaultPage = 0;




    // Logs the bookmark tree; each nested level gets one more dash.
    public void printBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            // For example, sep "--", title "Intro" and page index 3 log as "-- Intro, p 3".
            LogUtils.log(String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                // Each recursion adds one dash, so top-level entries print with "-" and their
                // children with "--".
                printBookmarks(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        LogUtils.log("Cannot load page " + page);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The page arrives zero-based, so adding 1 logs "1 / 12" for the first page of a 12-page
        // document.
        LogUtils.log(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
       // The local copy makes the null check and the calls after it use the same reference, even
       // though unbind can set the field to null.
       PDFView pdfView = this.pdfView;
        if (pdfView != null) {
            PdfDocument.Meta meta = pdfView.getDocumentMeta();
            LogUtils.log("title = " + meta.getTitle());
            LogUtils.log("author = " + meta.getAuthor());
            LogUtils.log("subject = " + meta.getSubject());
            LogUtils.log("keywords = " + meta.getKeywords());
            LogUtils.log("creator = " + meta.getCreator());
            LogUtils.log("producer = " + meta.getProducer());
            LogUtils.log("creationDate = " + meta.getCreationDate());
            LogUtils.log("modDate = " + meta.getModDate());

            // The top level starts with a single dash.
            printBookmarks(pdfView.getTableOfContents(), "-");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_test_pdf;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState);
        loadPdf();
    }

}
