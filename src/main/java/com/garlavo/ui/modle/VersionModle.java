/*
 * Six String fields describing a version entry, each stored and returned by plain accessors with
 * no checks or conversion.
 */
package com.garlavo.ui.modle;

public class VersionModle {
    private String addtime;
    private String verson_down;
    private String verson_name;
    /**
     * A String, so comparing values with compareTo is lexical: 10 sorts before 9, and numeric
     * ordering needs parsing first.
     */
    private String verson_no;
    private String verson_sj;
    /**
     * Kept as raw text; nothing here checks its format.
     */
    private String verson_url;

    public String getAddtime() {
        return addtime;
    }

    public String getVerson_down() {
        return verson_down;
    }

    public String getVerson_name() {
        return verson_name;
    }

    public String getVerson_no() {
        return verson_no;
    }

    public String getVerson_sj() {
        return verson_sj;
    }

    public String getVerson_url() {
        return verson_url;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setVerson_down(String verson_down) {
        this.verson_down = verson_down;
    }

    public void setVerson_name(String verson_name) {
        this.verson_name = verson_name;
    }

    public void setVerson_no(String verson_no) {
        this.verson_no = verson_no;
    }

    public void setVerson_sj(String verson_sj) {
        this.verson_sj = verson_sj;
    }

    public void setVerson_url(String verson_url) {
        this.verson_url = verson_url;
    }
}
