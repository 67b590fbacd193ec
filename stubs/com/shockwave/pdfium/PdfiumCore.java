// Stand-in for PdfiumAndroid com.shockwave.pdfium.PdfiumCore: opens a PDF and reads its page count
// (the page objects in the file) and document information (the Info dictionary's text entries).
// It draws nothing; PDFView draws pages with Android's PdfRenderer where that is available.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The descriptor stays the caller's to close.
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("not a PDF file");
        }
        PdfDocument document = new PdfDocument();
        document.data = out.toByteArray();
        return document;
    }

    public int getPageCount(PdfDocument document) {
        // Counts every "/Type /Page" that appears in the raw bytes, so pages whose objects sit in
        // compressed object streams are missed; PdfiumAndroid's native library counts pages from
        // the page tree.
        Matcher matcher = PAGE.matcher(new String(document.data, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        String text = new String(document.data, StandardCharsets.ISO_8859_1);
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = entry(text, "Title");
        meta.author = entry(text, "Author");
        meta.subject = entry(text, "Subject");
        meta.keywords = entry(text, "Keywords");
        meta.creator = entry(text, "Creator");
        meta.producer = entry(text, "Producer");
        meta.creationDate = entry(text, "CreationDate");
        meta.modDate = entry(text, "ModDate");
        return meta;
    }

    /** The outline is not read, so the table of contents is empty. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return new ArrayList<>();
    }

    private static String entry(String text, String key) {
        // Takes the first match anywhere in the file, with backslash escapes left in and hex
        // strings not matched; PdfiumAndroid reads and decodes the Info dictionary itself.
        Matcher matcher = Pattern.compile("/" + key + "\\s*\\(((?:\\\\.|[^\\\\)])*)\\)").matcher(text);
        return matcher.find() ? matcher.group(1) : "";
    }
}
