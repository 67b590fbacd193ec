/*
 * Mutable id holder for events that need one; the id reads 0 whenever setId was never called.
 */
package event;

/**
 * Data of events that need nothing more than their code; a few carry the id of the item involved.
 */
public class EmptyEventData {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
