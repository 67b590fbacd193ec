/*
 * Data holder for an ad entry: an id, title, image fields, a link with an int link type, and two
 * colour strings. equals, hashCode and toString look only at title, img_path and img_url.
 */
package com.garlavo.ui.modle;

public class Ad {

    private int id;
    private String title;
    private String img_path;
    private String img_url;

    private String imgsrc;

    private String link;

    private int linktype;

    private String color;

    private String text_color;

    /**
     * Identity rests on just three fields, so id, imgsrc, link, linktype and the colours are
     * ignored. Two ads with the same title and image paths but different links compare equal. Each
     * field is compared null-safely, and null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a subclass instance never equals a plain Ad.
        if (o == null || getClass() != o.getClass()) return false;

        Ad ad = (Ad) o;

        if (title != null ? !title.equals(ad.title) : ad.title != null) return false;
        if (img_path != null ? !img_path.equals(ad.img_path) : ad.img_path != null) return false;
        return img_url != null ? img_url.equals(ad.img_url) : ad.img_url == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, which keeps equal ads in the same hash
        // bucket. A null field contributes 0. Example: title null, img_path "a" (hash 97) and
        // img_url null gives (0*31+97)*31+0 = 3007.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (img_path != null ? img_path.hashCode() : 0);
        result = 31 * result + (img_url != null ? img_url.hashCode() : 0);
        return result;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public String getLink() {
        return link;
    }

    public int getLinktype() {
        return linktype;
    }

    public String getText_color() {
        return text_color;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinktype(int linktype) {
        this.linktype = linktype;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints only the three fields that define equality.
        return "Ad{" +
                "title='" + title + '\'' +
                ", img_path='" + img_path + '\'' +
                ", img_url='" + img_url + '\'' +
                '}';
    }
}
