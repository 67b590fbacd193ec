// Stand-in for PdfiumAndroid com.shockwave.pdfium.PdfDocument: a PDF's document information (Meta)
// and outline entries (Bookmark).
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub a PdfDocument carries the file's bytes, while PdfiumAndroid's PdfDocument holds
 * native pointers to the opened document and its pages instead.
 */
public class PdfDocument {
    /** The file's bytes, read by PdfiumCore. */
    byte[] data;

    public static class Meta {
        String title;
        String author;
        String subject;
        String keywords;
        String creator;
        String producer;
        String creationDate;
        String modDate;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getSubject() {
            return subject;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getCreator() {
            return creator;
        }

        public String getProducer() {
            return producer;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getModDate() {
            return modDate;
        }
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }
}
