/*
 * Icon action that mirrors the selected sticker left to right when the finger lifts; moving does
 * nothing.
 */
package com.zallaNor.EffectArtName.sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
