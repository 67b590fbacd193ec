package com.garlavo.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.garlavo.R;

import app.base.util.LogUtil;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.util.List;

public class TestPDFActivity extends BaseActivity  implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    private void loadPdf() {
        // Returns early so no load starts while the activity is closing.
        if (isFinishing()) return;

        File file = new File("/storage/emulated/0/Pictures/1724465759487624.pdf");

        pdfView.fromFile(file).defaultPage(defaultPage).onPageChange(this).enableAnnotationRendering(true).onLoad(this).scrollHandle(null).spacing(10)
                .onPageError(this).pageFitPolicy(FitPolicy.BOTH).load();
    }


    public Integer defaultPage = 0;




    // Logs the bookmark tree; each nested level gets one more dash.
    public void printBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            LogUtil.log(String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                printBookmarks(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        LogUtil.log("Cannot load page " + page);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The page is shown one-based, e.g. page 0 of 12 logs "1 / 12".
        LogUtil.log(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
       // Read once into a local, because unbind() sets the field to null.
       PDFView pdfView = this.pdfView;
        if (pdfView != null) {
            PdfDocument.Meta meta = pdfView.getDocumentMeta();
            LogUtil.log("title = " + meta.getTitle());
            LogUtil.log("author = " + meta.getAuthor());
            LogUtil.log("subject = " + meta.getSubject());
            LogUtil.log("keywords = " + meta.getKeywords());
            LogUtil.log("creator = " + meta.getCreator());
            LogUtil.log("producer = " + meta.getProducer());
            LogUtil.log("creationDate = " + meta.getCreationDate());
            LogUtil.log("modDate = " + meta.getModDate());

            // Top-level bookmarks start with a single dash.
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
