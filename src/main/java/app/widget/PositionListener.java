/*
 * Declares a callback that receives a changed integer position.
 */
package app.widget;

public interface PositionListener {
    void onPositionChanged(int posi);
}
