package com.zallaNor.EffectArtName.sticker;

import android.view.MotionEvent;

/** What a BitmapStickerIcon does while a finger that went down on it moves and lifts. */
public interface StickerIconEvent {

    /**
     * Called for each move after the finger went down on the icon, while the icon's sticker is
     * still selected.
     */
    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
