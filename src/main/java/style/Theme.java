/*
 * Plain mutable holder of resolved colour ints and pixel sizes. ThemeProvider creates one, fills
 * it in init, and hands the same instance to every reader, so a setter called later changes what
 * every dialog reads next.
 */
package style;

/**
 * Colours and sizes shared by the dialogs, filled from the app's resources by
 * ThemeProvider.init. The title bar values are kept for screens that style themselves from it;
 * the dialogs read the button, line, corner and pressed values.
 */
public class Theme {

    private int buttonTextColor;
    private int colorMainPress;
    /**
     * Filled from the gray press colour, not from the main press colour.
     */
    private int pressedColor;
    private int colorTitleBarBackground;
    private int colorTitleBarItemPressed;
    private int colorTitleText;
    /**
     * Title bar height in whole pixels.
     */
    private int heightTitleBar;
    /**
     * Filled with the title bar pressed colour.
     */
    private int lineColor;
    /**
     * Whole pixels from the stroke dimension, truncated when it was converted.
     */
    private int lineWidth;
    /**
     * In pixels, from the corner dimension; DialogDefaults uses it when a rounded background is
     * asked for.
     */
    private int cornerRadius;

    /**
     * The text colour of dialog buttons: the app's main colour.
     */
    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setColorMainPress(int colorMainPress) {
        this.colorMainPress = colorMainPress;
    }

    /**
     * The fill of a pressed button or row.
     */
    public int getPressedColor() {
        return pressedColor;
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void setColorTitleBarBackground(int colorTitleBarBackground) {
        this.colorTitleBarBackground = colorTitleBarBackground;
    }

    public void setColorTitleBarItemPressed(int colorTitleBarItemPressed) {
        this.colorTitleBarItemPressed = colorTitleBarItemPressed;
    }

    public void setColorTitleText(int colorTitleText) {
        this.colorTitleText = colorTitleText;
    }

    public void setHeightTitleBar(int heightTitleBar) {
        this.heightTitleBar = heightTitleBar;
    }

    /**
     * The colour of borders and dividers.
     */
    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * The width in pixels of borders and dividers.
     */
    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
