/*
 * Data holder for one question-bank category: a name, an int id and four String counters for
 * answered, total, wrong and favourite questions.
 */
package com.garlavo.ui.modle;

public class ExamBankModle {

    /**
     * The counters are Strings while id is an int; arithmetic on them needs parsing first, with
     * null possible if a setter never ran.
     */
    private String alreadycount;
    private String categoryname;
    private String countquestion;
    private String errortotal;
    private String favtotal;
    private int id;

    public String getAlreadycount() {
        return alreadycount;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getCountquestion() {
        return countquestion;
    }

    public String getErrortotal() {
        return errortotal;
    }

    public String getFavtotal() {
        return favtotal;
    }

    public int getId() {
        return id;
    }

    public void setAlreadycount(String alreadycount) {
        this.alreadycount = alreadycount;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setCountquestion(String countquestion) {
        this.countquestion = countquestion;
    }

    public void setErrortotal(String errortotal) {
        this.errortotal = errortotal;
    }

    public void setFavtotal(String favtotal) {
        this.favtotal = favtotal;
    }

    public void setId(int id) {
        this.id = id;
    }
}
