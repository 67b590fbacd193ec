// Stand-in for com.example.playerlibrary.entity.DataSource (the PlayerBase player module): what to
// play (a URL or path) and its title. The stand-in player decodes nothing, so neither is kept.
package com.example.playerlibrary.entity;

public class DataSource {

    public void setData(String data) {
    }

    public void setTitle(String title) {
    }
}
