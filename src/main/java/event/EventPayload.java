/*
 * Plain mutable holder that a detail screen fills and posts so that the list which opened it can
 * update one row in place. Every field is 0 until it is set, so a receiver that reads a count the
 * sender never set gets 0 rather than the old value.
 */
package event;

/**
 * Data of list-item events: the item's id and its position in the list that opened the detail
 * screen, plus the counts that screen changed. Receivers update the row only while the id at that
 * position still matches.
 */
public class EventPayload {

    private int id;
    private int position;
    private int messageTotal;
    private int likeTotal;
    private int shareTotal;
    /**
     * 1 when liked, as the server's islike field.
     */
    private int like;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMessageTotal() {
        return messageTotal;
    }

    public void setMessageTotal(int messageTotal) {
        this.messageTotal = messageTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    /**
     * Returns the int flag rather than a boolean, so callers compare it with 1.
     */
    public int isLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }
}
