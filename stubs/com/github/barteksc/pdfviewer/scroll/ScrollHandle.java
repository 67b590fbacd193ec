// Stand-in for barteksc AndroidPdfViewer com.github.barteksc.pdfviewer.scroll.ScrollHandle: the page
// indicator a PDFView shows.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The library's interface also has scroll, show and hide methods.
 */
public interface ScrollHandle {
    void setupLayout(PDFView pdfView);

    void setPageNum(int pageNum);
}
