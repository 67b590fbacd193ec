/*
 * Builds backgrounds as a two-layer LayerDrawable: layer 0 is the full-size border layer and layer
 * 1 is the fill, inset so the border shows only on sides with a non-zero width. Every setter
 * changes this drawable and returns it, so calls chain and the result can be set straight onto a
 * view as its background. The corner radii live in one array and are pushed to both layers
 * together, so the border and the fill stay rounded alike. createStateList combines finished
 * shapes into a background that changes with the view's state.
 */
package shape;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A rounded rectangle drawable built by chained calls: a fill colour, corner radii, and a border
 * whose width may differ per side. The border is a stroke-coloured layer under the fill, and the
 * fill is inset by the side widths. Both start transparent.
 */
public class ShapeBuilder extends LayerDrawable {

    private final GradientDrawable strokeLayer;
    private final GradientDrawable solidLayer;
    /**
     * Top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[4];

    public ShapeBuilder() {
        super(new Drawable[]{new GradientDrawable(), new GradientDrawable()});
        // Read back from the layers so the fields point at the very drawables the LayerDrawable
        // draws.
        strokeLayer = (GradientDrawable) getDrawable(0);
        solidLayer = (GradientDrawable) getDrawable(1);
        strokeLayer.setColor(Color.TRANSPARENT);
        solidLayer.setColor(Color.TRANSPARENT);
    }

    /**
     * The fill colour.
     */
    public ShapeBuilder color(int color) {
        solidLayer.setColor(color);
        return this;
    }

    public ShapeBuilder setStrokeColor(int color) {
        strokeLayer.setColor(color);
        return this;
    }

    /**
     * Border widths in pixels of the left, top, right and bottom sides.
     */
    public ShapeBuilder setStrokeWidths(int left, int top, int right, int bottom) {
        // Index 1 is the fill: insets of 0, 0, 0, 2 expose a 2-pixel strip of the stroke layer
        // along the bottom only.
        setLayerInset(1, left, top, right, bottom);
        return this;
    }

    /**
     * The same radius on all four corners.
     */
    public ShapeBuilder setRadius(float radius) {
        return setRadii(radius, radius, radius, radius);
    }

    public ShapeBuilder topRadius(float radius) {
        radii[0] = radius;
        radii[1] = radius;
        return applyRadii();
    }

    public ShapeBuilder bottomRadius(float radius) {
        radii[2] = radius;
        radii[3] = radius;
        return applyRadii();
    }

    public ShapeBuilder setTopLeftRadius(float radius) {
        radii[0] = radius;
        return applyRadii();
    }

    public ShapeBuilder setTopRightRadius(float radius) {
        radii[1] = radius;
        return applyRadii();
    }

    public ShapeBuilder setBottomRightRadius(float radius) {
        radii[2] = radius;
        return applyRadii();
    }

    public ShapeBuilder setBottomLeftRadius(float radius) {
        radii[3] = radius;
        return applyRadii();
    }

    public ShapeBuilder setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        return applyRadii();
    }

    private ShapeBuilder applyRadii() {
        // GradientDrawable takes an x and a y radius per corner, so each of the four values is
        // doubled into eight, in the same corner order.
        float[] corners = {radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]};
        strokeLayer.setCornerRadii(corners);
        solidLayer.setCornerRadii(corners);
        return this;
    }

    /**
     * A background that shows pressed while touched, selected while selected, focused while
     * focused, and normal otherwise. A null drawable leaves its state out.
     */
    public static StateListDrawable createStateList(Drawable normal, Drawable focused, Drawable selected, Drawable pressed) {
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so pressed wins over selected and
        // focused, and the empty state set, added last, catches every remaining state.
        if (pressed != null) drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        if (selected != null) drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        if (focused != null) drawable.addState(new int[]{android.R.attr.state_focused}, focused);
        if (normal != null) drawable.addState(new int[]{}, normal);
        return drawable;
    }
}
