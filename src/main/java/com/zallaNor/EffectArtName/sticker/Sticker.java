package com.zallaNor.EffectArtName.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One item on the StickerView. Its box runs from (0, 0) to (getWidth(), getHeight()) and the
 * matrix places that box on the view, so moving, scaling, rotating and mirroring are all matrix
 * changes.
 */
public abstract class Sticker {

    /**
     * Each sticker owns this matrix. getMatrix hands out this same object, so callers move the
     * sticker by changing it.
     */
    private final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public Matrix getMatrix() {
        return matrix;
    }

    /** The box's corners on the view: left top, right top, left bottom, right bottom. */
    public float[] getMappedCorners() {
        // The array holds x, y pairs. Icon position p reads indices 2p and 2p + 1.
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public float[] getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    /** Whether the view point (x, y) falls inside the box. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that scales to zero cannot be inverted, and such a sticker contains no point.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Points on the edge count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
