/*
 * Robolectric tests for the five picker screens reached from the editor's sticker panel. The open
 * helper clicks the panel and then an entry, and takes the intent the editor started for a result
 * from its shadow. The main test builds each picker from that very intent, taps one item and
 * checks the result the picker finishes with. It then hands that result back to the editor and
 * compares the pixels of the new current sticker with the chosen drawable. Two more tests cover a
 * cancelled pick and a tap on a view the pickers do not recognise.
 */
package com.zallaNor.EffectArtName;

import static com.zallaNor.EffectArtName.Editor.click;
import static com.zallaNor.EffectArtName.Editor.idle;
import static com.zallaNor.EffectArtName.Editor.stickerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zallaNor.EffectArtName.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickersTest {

    /**
     * JUnit makes a new instance per test method, so each test gets a freshly started editor and
     * its sticker view.
     */
    private final EditorActivity editor = Editor.start();
    private final StickerView stickerView = stickerView(editor);

    /** Opens the picker from the sticker panel and checks that it is the expected screen. */
    private Intent open(int entry, Class<? extends Activity> picker) {
        // The panel must be opened first; the entry ids are clicked inside it.
        click(editor, R.id.lin3);
        click(editor, entry);
        // Consumes the pending start; if the click started nothing this returns null and reading
        // intent throws.
        Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void eachPickerReturnsTappedItemAndEditorAddsItAsSticker() {
        // Each row holds the panel entry, the picker class, the item view to tap and the drawable
        // id expected back in the "image" extra.
        Object[][] pickers = {
                {R.id.heartsId, Hearts.class, R.id.heart3, R.drawable.heart3},
                {R.id.featherId, Feather.class, R.id.feather9, R.drawable.feather9},
                {R.id.symbolId, Symbol.class, R.id.na_cl29, R.drawable.na_cl29},
                {R.id.loveId, Love.class, R.id.na_ilu17, R.drawable.na_ilu17},
                {R.id.smilId, Smil.class, R.id.a12, R.drawable.a12},
        };
        for (Object[] p : pickers) {
            @SuppressWarnings("unchecked")
            Intent started = open((Integer) p[0], (Class<? extends Activity>) p[1]);
            // Building from the started intent gives the picker the same intent it would receive
            // in a real launch.
            Activity picker = Robolectric.buildActivity((Class<? extends Activity>) p[1], started).setup().get();
            picker.findViewById((Integer) p[2]).performClick();
            // Tapping a known item finishes the picker.
            assertTrue(picker.isFinishing());
            ShadowActivity shadow = shadowOf(picker);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            // The default 0 makes a missing extra fail the check.
            assertEquals((int) (Integer) p[3], shadow.getResultIntent().getIntExtra("image", 0));

            // Sends the picker's result back into the editor with the request that started it, as
            // the framework would.
            shadowOf(editor).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
            // The sticker is read only after idle(), so work the editor posts on receiving the
            // result has run.
            idle();
            BitmapDrawable added = (BitmapDrawable) stickerView.getCurrentSticker().getDrawable();
            BitmapDrawable item = (BitmapDrawable) ContextCompat.getDrawable(editor, (Integer) p[3]);
            // Pixels are compared with sameAs because the editor builds its own drawable, so the
            // instances differ.
            assertTrue(added.getBitmap().sameAs(item.getBitmap()));
        }
    }

    @Test
    public void backingOutOfPickerAddsNothing() {
        Intent started = open(R.id.heartsId, Hearts.class);
        // A back press yields RESULT_CANCELED with no data intent.
        shadowOf(editor).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        // No sticker is added, so nothing is selected.
        assertNull(stickerView.getCurrentSticker());
    }

    @Test
    public void tapOnUnknownViewSetsNoResultAndKeepsPickerOpen() throws Exception {
        for (Class<? extends Activity> type : java.util.Arrays.asList(
                Hearts.class, Feather.class, Symbol.class, Love.class, Smil.class)) {
            // Built with no intent, since this test calls the handler directly.
            Activity picker = Robolectric.buildActivity(type).setup().get();
            View unknown = new View(picker);
            // sticker_view is not an id any picker's handler treats as an item.
            unknown.setId(R.id.sticker_view);
            // Looked up by reflection because each picker class declares packege2 itself;
            // getMethod finds only public methods.
            type.getMethod("packege2", View.class).invoke(picker, unknown);
            assertFalse(picker.isFinishing());
            // RESULT_CANCELED is an activity's result code until setResult runs, so this shows no
            // result was set.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        }
    }
}
