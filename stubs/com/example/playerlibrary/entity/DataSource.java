// Stand-in for com.example.playerlibrary.entity.DataSource (the PlayerBase player module): what to
// play (a URL or path) and its title.
package com.example.playerlibrary.entity;

public class DataSource {
    private String data;
    private String title;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
