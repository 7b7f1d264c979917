/*
 * Touch tests for the sticker view inside a real editor, with one picture sticker added and
 * selected before each test. Gestures go through the Editor touch and tap helpers, which take
 * explicit event times; drag sends down, two moves and up, 20 ms apart. Mapped centre and corners
 * are read before and after each gesture to check moving and clamping, the delete, flip and zoom
 * icons, locking from the picture, and touches that miss every sticker.
 */
package com.zallaNor.EffectArtName;

import static com.zallaNor.EffectArtName.Editor.click;
import static com.zallaNor.EffectArtName.Editor.stickerView;
import static com.zallaNor.EffectArtName.Editor.tap;
import static com.zallaNor.EffectArtName.Editor.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.zallaNor.EffectArtName.sticker.Sticker;
import com.zallaNor.EffectArtName.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {

    private final EditorActivity editor = Editor.start();
    private final StickerView stickerView = stickerView(editor);
    private Sticker sticker;

    @Before
    public void addPictureSticker() {
        click(editor, R.id.lin4);
        click(editor, R.id.text1);
        // The sticker added by the two clicks becomes the current one; tests keep this reference
        // even after it is removed.
        sticker = stickerView.getCurrentSticker();
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        touch(stickerView, MotionEvent.ACTION_DOWN, fromX, fromY, 0);
        // A midway move before the final one, so the gesture is handled step by step.
        touch(stickerView, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 20);
        touch(stickerView, MotionEvent.ACTION_MOVE, toX, toY, 40);
        touch(stickerView, MotionEvent.ACTION_UP, toX, toY, 60);
    }

    @Test
    public void dragMovesStickerAndKeepsItsCentreInsideTheView() {
        float[] center = sticker.getMappedCenter();
        drag(center[0], center[1], center[0] + 30, center[1] + 20);
        // 0.5 px tolerance absorbs float rounding in the mapped points.
        assertEquals(center[0] + 30, sticker.getMappedCenter()[0], 0.5);
        assertEquals(center[1] + 20, sticker.getMappedCenter()[1], 0.5);

        center = sticker.getMappedCenter();
        // A drag far past the right and top edges.
        drag(center[0], center[1], center[0] + 1000, center[1] - 1000);
        // The centre is clamped to the edge: x stops at the view width and y at 0.
        assertEquals(stickerView.getWidth(), sticker.getMappedCenter()[0], 0.5);
        assertEquals(0, sticker.getMappedCenter()[1], 0.5);
    }

    @Test
    public void deleteIconRemovesSticker() {
        float[] corners = sticker.getMappedCorners();
        // The delete icon sits on the first corner (entries 0 and 1).
        tap(stickerView, corners[0], corners[1], 0);
        assertNull(stickerView.getCurrentSticker());
        float[] center = sticker.getMappedCenter();
        // At the old centre nothing is hit, so the view does not consume the tap.
        assertFalse(tap(stickerView, center[0], center[1], 500));
        assertNull(stickerView.getCurrentSticker());
    }

    @Test
    public void flipIconMirrorsStickerInPlace() {
        float[] corners = sticker.getMappedCorners();
        float[] center = sticker.getMappedCenter();
        // The flip icon sits on the second corner (entries 2 and 3).
        tap(stickerView, corners[2], corners[3], 0);
        float[] flipped = sticker.getMappedCorners();
        // A horizontal mirror swaps the x of the first two corners while the centre stays put.
        assertEquals(corners[2], flipped[0], 0.5);
        assertEquals(corners[0], flipped[2], 0.5);
        assertEquals(center[0], sticker.getMappedCenter()[0], 0.5);
        // The flipped sticker is still the same object and stays selected.
        assertSame(sticker, stickerView.getCurrentSticker());
    }

    @Test
    public void zoomIconScalesAndRotatesAboutTheCentre() {
        float[] corners = sticker.getMappedCorners();
        float[] center = sticker.getMappedCenter();
        // Length of the top edge, from the first corner to the second.
        double width = Math.hypot(corners[2] - corners[0], corners[3] - corners[1]);
        // from the right bottom corner, to the point twice as far from the centre and turned 90°
        float dx = corners[6] - center[0], dy = corners[7] - center[1];
        // Turning (dx, dy) by 90° gives (-dy, dx), then doubled; e.g. dx 40, dy 30 gives an offset
        // of (-60, 80), 100 px from the centre instead of 50.
        drag(corners[6], corners[7], center[0] - 2 * dy, center[1] + 2 * dx);
        float[] zoomed = sticker.getMappedCorners();
        // 1 px tolerance for the rounding that scaling and rotating add.
        assertEquals(2 * width, Math.hypot(zoomed[2] - zoomed[0], zoomed[3] - zoomed[1]), 1);
        // the top edge now runs downwards
        assertEquals(0, zoomed[2] - zoomed[0], 1);
        assertTrue(zoomed[3] > zoomed[1]);
        // The centre stays fixed during zoom.
        assertEquals(center[0], sticker.getMappedCenter()[0], 0.5);
        assertEquals(center[1], sticker.getMappedCenter()[1], 0.5);
    }

    @Test
    public void tapOnPictureTogglesLockAndLockedViewPassesTouchesThrough() {
        View canvas = editor.findViewById(R.id.linImage_Id);
        float[] center = sticker.getMappedCenter();
        // Clicking the picture locks the sticker view.
        click(editor, R.id.imageId);
        assertTrue(stickerView.isLocked());
        drag(center[0], center[1], center[0] + 30, center[1]);
        // While locked the drag does not move the sticker.
        assertEquals(center[0], sticker.getMappedCenter()[0], 0.5);
        // the tap falls through the locked sticker to the picture below, which unlocks
        tap(canvas, center[0], center[1], 0);
        assertFalse(stickerView.isLocked());
        // Returns true because the touch is handled, and the lock stays off rather than toggling
        // back.
        assertTrue(tap(canvas, center[0], center[1], 500));
        assertFalse(stickerView.isLocked());
    }

    @Test
    public void touchOffAnyStickerClearsSelectionAndFallsThrough() {
        // (2, 2) lies outside the sticker near the view's corner; the view returns false, so the
        // touch passes to views below.
        assertFalse(tap(stickerView, 2, 2, 0));
        assertNull(stickerView.getCurrentSticker());
    }
}
