/*
 * Serializable holder for one practice question and the user's interaction with it. It covers
 * position and totals, title, knowledge and parse text, image, answer options, notes, video, a
 * MyAdModle, share URL and correctness counters. Selection state (clickIndex, clickIndexId,
 * clickIndexTitel, userAnswer) sits beside the question data and is changed through setters. Every
 * field has a plain getter and setter with no checks.
 */
package com.garlavo.ui.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also requires ExamAnswerModle, ExamNoteModle, ExamVideoModle and MyAdModle, the
 * types held in its fields, to be serializable.
 */
public class ExamBankPractiseModle implements Serializable {
    private int cateid;
    /**
     * current and total are plain ints with no check that current stays within total.
     */
    private int current;
    private int total;
    private int donum;
    private String knowledge;
    private String title;
    private int paperid;
    private int id;
    private int correctid;
    private int favid;
    private int errorid;
    private int errornum;
    private String parse;
    private int correctnum;
    private int correct;
    private String img;
    private int key;
    /**
     * The getter for this flag is named isIsfav, so any code that reflects on it must use that
     * name.
     */
    private boolean isfav;
    /**
     * Starts at -1 rather than the int default 0, so a new instance reports no selection and index
     * 0 stays a real choice. A setClickIndex(-1) call returns it to that state.
     */
    private int clickIndex = -1;
    /**
     * Set independently of clickIndex; nothing here keeps the id, title and index in step.
     */
    private int clickIndexId;
    private String clickIndexTitel;

    /**
     * Null until set; callers iterating it must handle null.
     */
    private List<ExamAnswerModle> answer;

    /**
     * note and notes are two separate fields of the same type; setting one leaves the other
     * unchanged.
     */
    private ExamNoteModle note;
    private ExamNoteModle notes;
    private ExamVideoModle video;
    private MyAdModle guanming;

    /**
     * Stored as a String, separate from the int clickIndex selection.
     */
    private String userAnswer;

    private String shareurl;

    public int getCateid() {
        return cateid;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public int getDonum() {
        return donum;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public String getTitle() {
        return title;
    }

    public int getPaperid() {
        return paperid;
    }

    public int getId() {
        return id;
    }

    public int getCorrectid() {
        return correctid;
    }

    public int getFavid() {
        return favid;
    }

    public int getErrorid() {
        return errorid;
    }

    public int getErrornum() {
        return errornum;
    }

    public String getParse() {
        return parse;
    }

    public int getCorrectnum() {
        return correctnum;
    }

    public int getCorrect() {
        return correct;
    }

    public String getImg() {
        return img;
    }

    public int getKey() {
        return key;
    }

    public boolean isIsfav() {
        return isfav;
    }

    public int getClickIndex() {
        return clickIndex;
    }

    public int getClickIndexId() {
        return clickIndexId;
    }

    public String getClickIndexTitel() {
        return clickIndexTitel;
    }

    public List<ExamAnswerModle> getAnswer() {
        return answer;
    }

    public ExamNoteModle getNote() {
        return note;
    }

    public ExamNoteModle getNotes() {
        return notes;
    }

    public ExamVideoModle getVideo() {
        return video;
    }

    public MyAdModle getGuanming() {
        return guanming;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setDonum(int donum) {
        this.donum = donum;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPaperid(int paperid) {
        this.paperid = paperid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCorrectid(int correctid) {
        this.correctid = correctid;
    }

    public void setFavid(int favid) {
        this.favid = favid;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrornum(int errornum) {
        this.errornum = errornum;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }

    public void setCorrectnum(int correctnum) {
        this.correctnum = correctnum;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }

    public void setClickIndexId(int clickIndexId) {
        this.clickIndexId = clickIndexId;
    }

    public void setClickIndexTitel(String clickIndexTitel) {
        this.clickIndexTitel = clickIndexTitel;
    }

    public void setAnswer(List<ExamAnswerModle> answer) {
        this.answer = answer;
    }

    public void setNote(ExamNoteModle note) {
        this.note = note;
    }

    public void setNotes(ExamNoteModle notes) {
        this.notes = notes;
    }

    public void setVideo(ExamVideoModle video) {
        this.video = video;
    }

    public void setGuanming(MyAdModle guanming) {
        this.guanming = guanming;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }
}
