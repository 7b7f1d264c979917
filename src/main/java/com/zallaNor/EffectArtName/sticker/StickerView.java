/*
 * Keeps an ordered list of stickers and one selected sticker, which gets the border, the corner
 * icons and every edit. A touch down lands either on a corner icon of the selected sticker, whose
 * StickerIconEvent then handles the moves and the lift, or on a sticker, which becomes selected
 * and is dragged. Drags and zooms rebuild the sticker's matrix on each move from a copy taken at
 * touch down. A lift before the finger passes the touch slop counts as a click, and a second click
 * on the same sticker within the double tap timeout is also a double tap. When a listener is set,
 * it hears about each add, delete, flip, drag and zoom.
 */
package com.zallaNor.EffectArtName.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stickers on the canvas and lets a finger select, drag, delete, mirror, scale and
 * rotate them. While locked it handles no touch and draws no border or icon, so a capture of the
 * canvas shows the stickers only.
 */
public class StickerView extends View {

    /**
     * Receives one call per change or gesture, with the sticker it concerns.
     */
    public interface OnStickerOperationListener {

        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    /**
     * List order is draw order: later entries are drawn over earlier ones and win the hit test in
     * findSticker.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Drawn at the selected sticker's corners and hit tested before any sticker on touch down.
     */
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Copy of the selected sticker's matrix at touch down. Each move starts again from it, so
     * offsets do not add up: after moves of 10 px and then 20 px from the down point, the sticker
     * sits 20 px away, not 30.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * How far in pixels the finger must travel from the down point before a gesture counts as a
     * drag instead of a click.
     */
    private final int touchSlop;

    private boolean locked;
    /**
     * When set, each drag move pulls the sticker's centre back inside the view.
     */
    private boolean constrained;
    private OnStickerOperationListener onStickerOperationListener;
    /**
     * Stays selected after the finger lifts, so the border and icons remain until a touch lands on
     * empty space or the sticker is removed.
     */
    private Sticker handlingSticker;
    /**
     * Set on each touch down: the icon the gesture began on, or null when it began on a sticker.
     */
    private BitmapStickerIcon currentIcon;
    /**
     * Becomes true once the finger passes touchSlop and stays true for the rest of the gesture,
     * even if the finger comes back; on lift it separates a drag from a click.
     */
    private boolean moved;
    private float downX, downY;
    /**
     * Time and sticker of the last click, compared on the next click to spot a double tap.
     */
    private long lastClickTime;
    private Sticker lastClickedSticker;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop comes already scaled for the screen density, so it is the same physical
        // distance on every screen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    /**
     * The icons are copied into the view's own list, so later changes to the caller's list do not
     * reach the view.
     */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /**
     * The redraw hides or shows the border and icons at once.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Read on each drag move, so the change applies from the next move.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    /** The selected sticker, or null when none is selected. */
    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Places the sticker in the middle of the view, scaled down if it is larger, and selects it. */
    public void addSticker(Sticker sticker) {
        // The scale is capped at 1, so only stickers larger than the view shrink. Example: a view
        // of 1000 by 800 and a sticker of 2000 by 400 give min(1, min(0.5, 2)) = 0.5; the sticker
        // becomes 1000 by 200 and moves to (0, 300).
        float scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(),
                getHeight() / (float) sticker.getHeight()));
        Matrix matrix = sticker.getMatrix();
        // Reset drops any earlier placement before the new one is built.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        // Appending puts the sticker on top, both when drawn and when hit tested.
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
    }

    /**
     * Puts the sticker where the selected one is, with the same centre, scale, rotation and
     * mirroring, and selects it. Replacing a sticker with itself only redraws it.
     */
    public boolean replace(Sticker sticker) {
        // With nothing selected there is nothing to replace, and false tells the caller so.
        if (handlingSticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            float[] oldCenter = handlingSticker.getMappedCenter();
            // Copying the whole matrix carries over the scale, rotation and mirroring. The
            // translation then lines up the centres, which differ when the boxes differ in size:
            // an old box of 200 by 100 and a new one of 100 by 100 under the same matrix have
            // centres at (100, 50) and (50, 50), so the new sticker shifts 50 right.
            sticker.getMatrix().set(handlingSticker.getMatrix());
            float[] newCenter = sticker.getMappedCenter();
            sticker.getMatrix().postTranslate(oldCenter[0] - newCenter[0], oldCenter[1] - newCenter[1]);
            // Using the same index keeps the replacement at the old sticker's drawing depth.
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    /**
     * Reached from DeleteIconEvent on lift. It also clears the selection, so the redraw shows no
     * border.
     */
    void removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        stickers.remove(sticker);
        handlingSticker = null;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
    }

    void flipCurrentSticker() {
        // preScale with its pivot at the box centre mirrors in the sticker's own coordinates, so a
        // rotated sticker flips about its own axis and its centre stays put.
        handlingSticker.getMatrix().preScale(-1, 1, handlingSticker.getWidth() / 2f,
                handlingSticker.getHeight() / 2f);
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handlingSticker);
        }
    }

    /** Scales and rotates the selected sticker about its centre as the finger moves from downX, downY. */
    void zoomAndRotateCurrentSticker(MotionEvent event) {
        // Starting from the down matrix makes each move set the whole change since touch down.
        Matrix matrix = handlingSticker.getMatrix();
        matrix.set(downMatrix);
        // The centre is read from the down matrix, so scaling and rotating about it leave the
        // centre where it was at touch down.
        float[] center = handlingSticker.getMappedCenter();
        double downDistance = Math.hypot(downX - center[0], downY - center[1]);
        double distance = Math.hypot(event.getX() - center[0], event.getY() - center[1]);
        // The scale is the ratio of the finger's distance from the centre now to its distance at
        // touch down, e.g. 100 px over 50 px gives 2. A down exactly on the centre would divide by
        // zero, so scaling is skipped then.
        if (downDistance > 0) {
            float scale = (float) (distance / downDistance);
            matrix.postScale(scale, scale, center[0], center[1]);
        }
        // The turn is the finger's angle about the centre now minus its angle at touch down. Since
        // screen y grows downward, a finger that starts right of the centre and ends below it
        // gives +90 degrees, a clockwise turn on screen.
        double degrees = Math.toDegrees(Math.atan2(event.getY() - center[1], event.getX() - center[0])
                - Math.atan2(downY - center[1], downX - center[0]));
        matrix.postRotate((float) degrees, center[0], center[1]);
        invalidate();
    }

    void zoomFinished() {
        // The view itself changes nothing here; it only tells the listener the zoom gesture is
        // over.
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(handlingSticker);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stickers are drawn first so the border and icons sit on top of all of them.
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || handlingSticker == null) {
            return;
        }
        // The corners come as left top, right top, left bottom, right bottom, so the lines go 0,
        // 2, 6, 4 and back to 0 to trace the outline without crossing diagonals.
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            // position * 2 picks the x of that corner and the next value its y; position 3 reads
            // c[6] and c[7], the right bottom corner.
            icon.draw(canvas, c[icon.getPosition() * 2], c[icon.getPosition() * 2 + 1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means the view does not take the gesture.
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the value returned for the down decides whether this view gets the rest of
                // the gesture, so a down on empty space sends no moves or lift here.
                return onTouchDown(event);
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                return true;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                return true;
        }
        // Other actions, such as cancel or extra pointers, are taken without effect.
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        // Icons are checked first, against the sticker selected before this touch, so a touch on a
        // corner icon keeps that sticker even if another one lies under the point.
        currentIcon = findIcon(downX, downY);
        if (currentIcon == null) {
            handlingSticker = findSticker(downX, downY);
        }
        // Nothing under the finger: the selection is now empty and the redraw removes the border.
        if (handlingSticker == null) {
            invalidate();
            return false;
        }
        // Taken for icon gestures and drags alike, since moves in both rebuild from it.
        downMatrix.set(handlingSticker.getMatrix());
        // Only a touch on a sticker counts as a touch down on it; a touch on an icon does not.
        if (currentIcon == null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerTouchedDown(handlingSticker);
        }
        invalidate();
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
            moved = true;
        }
        // Icon gestures get every move, slop or not, while a drag waits until the slop is passed.
        if (currentIcon != null) {
            currentIcon.getIconEvent().onActionMove(this, event);
        } else if (moved) {
            Matrix matrix = handlingSticker.getMatrix();
            matrix.set(downMatrix);
            matrix.postTranslate(event.getX() - downX, event.getY() - downY);
            if (constrained) {
                // keep the sticker's centre inside the view
                float[] center = handlingSticker.getMappedCenter();
                // Clamps the centre into the view and shifts by the difference. Example: with the
                // centre dragged to x = -30, x becomes 0 and the sticker moves 30 right.
                float x = Math.max(0, Math.min(getWidth(), center[0]));
                float y = Math.max(0, Math.min(getHeight(), center[1]));
                matrix.postTranslate(x - center[0], y - center[1]);
            }
            invalidate();
        }
    }

    private void onTouchUp(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        if (currentIcon != null) {
            // The icon's action runs while the sticker is still selected, since delete, flip and
            // zoom all act on the selected sticker.
            currentIcon.getIconEvent().onActionUp(this, event);
            currentIcon = null;
            return;
        }
        // Without a listener the lift changes nothing, and the click time and sticker are not
        // updated either.
        if (onStickerOperationListener == null) {
            return;
        }
        if (moved) {
            onStickerOperationListener.onStickerDragFinished(handlingSticker);
            return;
        }
        onStickerOperationListener.onStickerClicked(handlingSticker);
        // Example: two taps whose lifts are 100 ms apart fall within the double tap timeout. Each
        // click updates the time below, so a third quick tap counts as a double tap again.
        if (handlingSticker == lastClickedSticker
                && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
        }
        lastClickedSticker = handlingSticker;
        lastClickTime = event.getEventTime();
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        float[] corners = handlingSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            float dx = x - corners[icon.getPosition() * 2];
            float dy = y - corners[icon.getPosition() * 2 + 1];
            // Squared distances avoid a square root. An icon of 48 by 40 has radius 24, so a touch
            // within 24 px of its corner hits it.
            if (dx * dx + dy * dy <= icon.getRadius() * icon.getRadius()) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under (x, y), or null. */
    private Sticker findSticker(float x, float y) {
        // Scanning from the end returns the topmost sticker when stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
