// Stand-in for barteksc AndroidPdfViewer com.github.barteksc.pdfviewer.PDFView: shows a PDF file's
// pages one under the other, scrolled by dragging. Page count and document information come from
// PdfiumCore; pages are drawn with Android's PdfRenderer, or as blank numbered sheets where the
// renderer is not available (a failing page is reported to the page-error listener).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's view, this one has no zoom, fling, double tap or horizontal swipe, and does
 * all its loading on the thread that calls load.
 */
public class PDFView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Bitmap> pages = new ArrayList<>();
    private PdfDocument.Meta meta = new PdfDocument.Meta();
    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();
    private int pageCount;
    private int currentPage = -1;
    private int spacingPx;
    private FitPolicy fitPolicy = FitPolicy.WIDTH;
    private OnPageChangeListener pageChangeListener;
    private ScrollHandle scrollHandle;
    private float lastY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageErrorListener onPageErrorListener;
        private ScrollHandle scrollHandle;
        private int spacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        /** Annotations are drawn with the page whenever the renderer draws it. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator spacing(int spacingDp) {
            spacing = spacingDp;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            pageFitPolicy = policy;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }

    /**
     * Load returns only after every page is rendered into a bitmap of the view's width (or the
     * screen width before layout), never redone on resize; the library decodes in the background
     * and renders visible parts on demand. A file that cannot be opened is only logged, with no
     * error callback.
     */
    private void load(Configurator config) {
        pages.clear();
        pageCount = 0;
        currentPage = -1;
        setScrollY(0);
        if (scrollHandle instanceof android.view.View) {
            removeView((android.view.View) scrollHandle);
        }
        pageChangeListener = config.onPageChangeListener;
        scrollHandle = config.scrollHandle;
        fitPolicy = config.pageFitPolicy;
        spacingPx = Math.round(config.spacing * getResources().getDisplayMetrics().density);
        PdfiumCore core = new PdfiumCore(getContext());
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            PdfDocument document = core.newDocument(fd);
            pageCount = core.getPageCount(document);
            meta = core.getDocumentMeta(document);
            tableOfContents = core.getTableOfContents(document);
        } catch (Exception e) {
            Log.e("PDFView", "load pdf error", e);
            invalidate();
            return;
        }
        renderPages(config);
        if (scrollHandle != null) {
            scrollHandle.setupLayout(this);
        }
        if (config.onLoadCompleteListener != null) {
            config.onLoadCompleteListener.loadComplete(pageCount);
        }
        jumpTo(Math.max(0, Math.min(config.defaultPage, pageCount - 1)));
    }

    private void renderPages(Configurator config) {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / Math.max(1, page.getWidth()),
                            Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    pages.add(bitmap);
                } catch (RuntimeException e) {
                    pages.add(null);
                    if (config.onPageErrorListener != null) {
                        config.onPageErrorListener.onPageError(i, e);
                    }
                }
            }
        } catch (Throwable e) {
            // No renderer here (or it cannot read this file): pages are drawn as blank sheets.
            pages.clear();
        }
        invalidate();
    }

    /** Each page's rectangle, fitted to the view by the fit policy; A4 sheets where not rendered. */
    private Rect pageRect(int index, int top) {
        Bitmap bitmap = index < pages.size() ? pages.get(index) : null;
        // Sheets that were not rendered use A4 proportions, not each page's own size from Pdfium
        // as in the library.
        float ratio = bitmap != null ? (float) bitmap.getHeight() / bitmap.getWidth() : 297f / 210f;
        int w = getWidth();
        int h = Math.round(w * ratio);
        if (fitPolicy == FitPolicy.HEIGHT || fitPolicy == FitPolicy.BOTH && h > getHeight() && getHeight() > 0) {
            h = getHeight();
            w = Math.round(h / ratio);
        }
        int left = (getWidth() - w) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        int top = 0;
        for (int i = 0; i < pageCount; i++) {
            Rect rect = pageRect(i, top);
            Bitmap bitmap = i < pages.size() ? pages.get(i) : null;
            paint.setColor(Color.WHITE);
            canvas.drawRect(rect, paint);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rect, null);
            } else {
                paint.setColor(Color.GRAY);
                canvas.drawText(String.valueOf(i + 1), rect.exactCenterX(), rect.exactCenterY(), paint);
            }
            top = rect.bottom + spacingPx;
        }
    }

    private int pageTop(int page) {
        int top = 0;
        for (int i = 0; i < page; i++) {
            top = pageRect(i, top).bottom + spacingPx;
        }
        return top;
    }

    public void jumpTo(int page) {
        setScrollY(getWidth() > 0 ? pageTop(page) : 0);
        setCurrentPage(page);
    }

    private void setCurrentPage(int page) {
        if (page == currentPage || pageCount == 0) {
            return;
        }
        currentPage = page;
        if (scrollHandle != null) {
            scrollHandle.setPageNum(page + 1);
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pageCount > 0) {
            int max = Math.max(0, pageTop(pageCount) - spacingPx - getHeight());
            setScrollY(Math.max(0, Math.min(max, getScrollY() + Math.round(lastY - event.getY()))));
            lastY = event.getY();
            int page = 0;
            while (page < pageCount - 1 && pageTop(page + 1) <= getScrollY() + getHeight() / 2) {
                page++;
            }
            setCurrentPage(page);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
