package com.zallaNor.EffectArtName;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zallaNor.EffectArtName.sticker.Sticker;
import com.zallaNor.EffectArtName.sticker.StickerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the editor the way a user does: starts it, taps views, types into its dialogs. */
final class Editor {

    private Editor() {
    }

    static EditorActivity start() {
        // setup runs create, start, resume and visible, so views are laid out before tests measure
        // them.
        return Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    static void idle() {
        // Runs what is posted to the main looper, such as dialog dismissals and listener work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after each click, so its effects are done before a test asserts.
        idle();
    }

    static StickerView stickerView(Activity editor) {
        return editor.findViewById(R.id.sticker_view);
    }

    /** Types the text into the open text dialog and presses Done. */
    static void typeInDialog(String text) {
        // The dialog opened by the last add or double tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.doneId).performClick();
        idle();
    }

    /** Adds text through the Text tab and its Add text button. */
    static Sticker addText(EditorActivity editor, String text) {
        click(editor, R.id.lin2);
        click(editor, R.id.addTextButId);
        typeInDialog(text);
        // Null when nothing was added, for example after blank text.
        return stickerView(editor).getCurrentSticker();
    }

    /** One touch event at (x, y), time milliseconds after now, handed to the view as Android does. */
    static boolean touch(View view, int action, float x, float y, long time) {
        long now = SystemClock.uptimeMillis();
        // The event time is now plus the given offset. StickerView's double tap check compares
        // event times, so a test sets the gap without waiting.
        MotionEvent event = MotionEvent.obtain(now, now + time, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        // Returns the event to the pool once the view has handled it.
        event.recycle();
        return handled;
    }

    static boolean tap(View view, float x, float y, long time) {
        boolean handled = touch(view, MotionEvent.ACTION_DOWN, x, y, time);
        // Up comes 20 ms after down. Only the down result is returned, since it decides whether
        // the view takes the gesture.
        touch(view, MotionEvent.ACTION_UP, x, y, time + 20);
        idle();
        return handled;
    }

    /** The sticker alone, drawn where it stands on a transparent picture of the sticker view. */
    static Bitmap render(Sticker sticker, View stickerView) {
        // Same size as the view and fully transparent at start. The sticker draws through its own
        // matrix, so its pixels land at view coordinates, without border, icons or other stickers.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));
        return bitmap;
    }

    static boolean hasPixel(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Matches all of ARGB exactly, alpha included.
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }
}
