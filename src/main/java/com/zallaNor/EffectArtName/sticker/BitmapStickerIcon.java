package com.zallaNor.EffectArtName.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn on one corner of the selected sticker. Positions: 0 left top, 1 right top,
 * 2 left bottom, 3 right bottom.
 */
public class BitmapStickerIcon {

    private final Drawable drawable;
    private final int position;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    int getPosition() {
        return position;
    }

    /**
     * Half the larger intrinsic side, so the square covers the whole drawable. For example, 48 by
     * 40 gives 24. StickerView also uses this as the tap radius.
     */
    int getRadius() {
        return Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2;
    }

    /** Centres the icon on (x, y) and draws it there. */
    void draw(Canvas canvas, float x, float y) {
        int r = getRadius();
        // The square is 2r wide around the point. The int casts truncate x and y, so the centre
        // can be up to a pixel off.
        drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        drawable.draw(canvas);
    }
}
