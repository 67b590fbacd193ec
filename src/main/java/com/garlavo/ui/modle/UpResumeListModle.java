/*
 * Extends BaseModle with one data field holding a single UpResumeDetail, a static nested holder
 * for a file's id, name, extension, path and add time. Nothing is derived; each accessor copies a
 * field in or out.
 */
package com.garlavo.ui.modle;

public class UpResumeListModle extends BaseModle {

    /**
     * One object, not a list, so callers get at most one detail entry; null until setData runs.
     */
    private UpResumeDetail data;

    public UpResumeDetail getData() {
        return data;
    }

    public void setData(UpResumeDetail data) {
        this.data = data;
    }

    public static class UpResumeDetail {
        private String addtime;
        /**
         * Held apart from file_name; nothing here keeps the two consistent.
         */
        private String file_ext;
        private String file_name;
        private String filepath;
        private int id;

        public String getAddtime() {
            return addtime;
        }

        public String getFile_ext() {
            return file_ext;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getFilepath() {
            return filepath;
        }

        public int getId() {
            return id;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setFile_ext(String file_ext) {
            this.file_ext = file_ext;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
