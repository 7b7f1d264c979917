/*
 * Paints one drawable under the sticker's matrix, and the drawable's intrinsic width and height
 * become the box, so corners, centre and hit tests all follow the picture's own size.
 */
package com.zallaNor.EffectArtName.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A picture sticker, drawn at its drawable's own size. */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving first lets restore drop this sticker's matrix, so the next sticker and the border
        // are not drawn through it.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
