/*
 * Icon action that scales and rotates the selected sticker as the finger moves, then reports the
 * finished zoom when it lifts.
 */
package com.zallaNor.EffectArtName.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.zoomFinished();
    }
}
