/*
 * Mutable holder of a list position; the position stays 0 until set, which names the first row.
 */
package event;

/**
 * Data of the remove-from-list event: the position of the row to remove.
 */
public class RemoveEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
