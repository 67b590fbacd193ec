package com.garlavo.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.garlavo.R;

import app.base.util.LogUtil;
import f.l.a.a.i.d_2;
import f.l.a.a.i.f_2;
import f.l.a.a.i.g_2;

import java.io.File;
import java.util.List;

public class TestPDFActivity extends BaseActivity  implements f_2, d_2, g_2 {

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    private void loadPdf() {
        // Returns early so no load starts while the activity is closing.
        if (isFinishing()) return;

        File file = new File("/storage/emulated/0/Pictures/1724465759487624.pdf");

        pdfView.z(file).b(defaultPage).q(this).d(true).o(this).A(null).B(10)
                .r(this).v(FitPolicy.BOTH).j();
    }


    public Integer defaultPage = 0;




    // Logs the bookmark tree; each nested level gets one more dash.
    public void printBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            LogUtil.log(String.format("%s %s, p %d", sep, b.c(), b.b()));
            if (b.d()) {
                printBookmarks(b.a(), sep + "-");
            }
        }
    }

    @Override
    public void f(int page, Throwable t) {
        LogUtil.log("Cannot load page " + page);
    }

    @Override
    public void j(int page, int pageCount) {
        // The page is shown one-based, e.g. page 0 of 12 logs "1 / 12".
        LogUtil.log(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void n(int nbPages) {
       // Read once into a local, because unbind() sets the field to null.
       PDFView pdfView = this.pdfView;
        if (pdfView != null) {
            PdfDocument.Meta meta = pdfView.getDocumentMeta();
            LogUtil.log("title = " + meta.h());
            LogUtil.log("author = " + meta.a());
            LogUtil.log("subject = " + meta.g());
            LogUtil.log("keywords = " + meta.d());
            LogUtil.log("creator = " + meta.c());
            LogUtil.log("producer = " + meta.f());
            LogUtil.log("creationDate = " + meta.b());
            LogUtil.log("modDate = " + meta.e());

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
