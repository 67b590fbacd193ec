/*
 * Mutable holder of the paid order's id, which reads 0 until setId runs.
 */
package event;

/**
 * Data of the order-paid event: the id of the paid order.
 */
public class BusPayload {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
