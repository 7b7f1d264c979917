/*
 * Robolectric tests that drive the editor screen through its own views and dialogs with the Editor
 * helpers. They check the canvas layout, background and text panels, text and picture stickers,
 * fonts and colours, the back button and exit dialog, and the ad views. Colours and fonts are
 * checked by drawing a sticker into a bitmap and reading its pixels.
 */
package com.zallaNor.EffectArtName;

import static com.zallaNor.EffectArtName.Editor.addText;
import static com.zallaNor.EffectArtName.Editor.click;
import static com.zallaNor.EffectArtName.Editor.hasPixel;
import static com.zallaNor.EffectArtName.Editor.idle;
import static com.zallaNor.EffectArtName.Editor.render;
import static com.zallaNor.EffectArtName.Editor.stickerView;
import static com.zallaNor.EffectArtName.Editor.tap;
import static com.zallaNor.EffectArtName.Editor.typeInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zallaNor.EffectArtName.sticker.DrawableSticker;
import com.zallaNor.EffectArtName.sticker.Sticker;
import com.zallaNor.EffectArtName.sticker.StickerView;
import com.zallaNor.EffectArtName.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Native graphics mode is needed so drawing into a Bitmap gives real pixels that hasPixel,
 * getPixel and sameAs can read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {

    /**
     * Toast text expected when a colour action runs with no sticker selected.
     */
    private static final String SELECT_FIRST = "Select or add item first";

    /**
     * JUnit builds a new test object for each test method, so each test starts its own editor and
     * reads its own sticker view.
     */
    private final EditorActivity editor = Editor.start();
    private final StickerView stickerView = stickerView(editor);

    /**
     * Drawables loaded from the same resource are separate objects, so pictures are compared
     * bitmap by bitmap. Both arguments must be bitmap drawables, or the cast throws.
     */
    private static boolean samePicture(Drawable shown, Drawable expected) {
        return ((BitmapDrawable) shown).getBitmap().sameAs(((BitmapDrawable) expected).getBitmap());
    }

    private Drawable drawable(int id) {
        return ContextCompat.getDrawable(editor, id);
    }

    /**
     * Reads a pixel 3 px inside the box's left top corner, within the padding, where only the
     * background drawable shows and no text reaches.
     */
    private int cornerPixel(Sticker sticker) {
        float[] corners = sticker.getMappedCorners();
        return render(sticker, stickerView).getPixel((int) corners[0] + 3, (int) corners[1] + 3);
    }

    /**
     * Expects a square canvas as wide as the screen less 10 pixels, all four tabs and the sticker
     * view showing, both animated backgrounds running and the shared colour starting at white.
     */
    @Test
    public void startShowsSquareCanvasTabsAndStickerView() {
        View canvas = editor.findViewById(R.id.linImage_Id);
        int side = editor.getResources().getDisplayMetrics().widthPixels - 10;
        assertEquals(side, canvas.getWidth());
        assertEquals(side, canvas.getHeight());
        for (int tab : new int[]{R.id.lin1, R.id.lin2, R.id.lin3, R.id.lin4}) {
            assertTrue(editor.findViewById(tab).isShown());
        }
        assertTrue(stickerView.isShown());
        for (int animated : new int[]{R.id.showAdsId, R.id.waterMarkId}) {
            assertTrue(((AnimationDrawable) editor.findViewById(animated).getBackground()).isRunning());
        }
        assertEquals(Color.WHITE, EditorActivity.currentColor);
    }

    /**
     * Tab one works as a toggle: the first click opens the background panel and the second closes
     * it. Picking bg5 is expected to set both the main image and its matching overlay.
     */
    @Test
    public void backgroundPanelTogglesAndSetsBackgroundWithItsOverlay() {
        click(editor, R.id.lin1);
        assertTrue(editor.findViewById(R.id.linBgId).isShown());
        click(editor, R.id.bg5);
        assertTrue(samePicture(editor.findViewById(R.id.Image_main).getBackground(), drawable(R.drawable.bg5)));
        assertTrue(samePicture(editor.findViewById(R.id.linOverId).getBackground(), drawable(R.drawable.over5)));
        click(editor, R.id.lin1);
        assertFalse(editor.findViewById(R.id.linBgId).isShown());
    }

    /**
     * The new sticker should sit at the view's centre within 1 px, as addSticker places it, and
     * draw white text.
     */
    @Test
    public void addTextPutsCentredWhiteTextSticker() {
        TextSticker sticker = (TextSticker) addText(editor, "Hello");
        assertEquals("Hello", sticker.getText());
        float[] center = sticker.getMappedCenter();
        assertEquals(stickerView.getWidth() / 2f, center[0], 1);
        assertEquals(stickerView.getHeight() / 2f, center[1], 1);
        assertTrue(hasPixel(render(sticker, stickerView), Color.WHITE));
    }

    /**
     * Text of spaces only is expected to close the dialog and add no sticker. The second dialog is
     * opened with addTextButId alone because the text panel is still open from addText.
     */
    @Test
    public void blankTextOrCancelAddsNothing() {
        assertNull(addText(editor, "   "));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(editor, R.id.addTextButId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Hello");
        dialog.findViewById(R.id.cancelId).performClick();
        assertFalse(dialog.isShowing());
        assertNull(stickerView.getCurrentSticker());
    }

    @Test
    public void doubleTapOnTextOpensDialogWithItsTextAndDoneReplacesIt() {
        Sticker old = addText(editor, "Hello");
        float[] center = old.getMappedCenter();
        // The taps lift at 20 and 120 ms, 100 ms apart and within the double tap timeout, so the
        // second one counts as a double tap.
        tap(stickerView, center[0], center[1], 0);
        tap(stickerView, center[0], center[1], 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hello", ((EditText) dialog.findViewById(R.id.editText)).getText().toString());
        // Done in the reopened dialog is expected to put a new sticker in place of the old one, at
        // the same centre.
        typeInDialog("World");
        TextSticker replaced = (TextSticker) stickerView.getCurrentSticker();
        assertNotSame(old, replaced);
        assertEquals("World", replaced.getText());
        assertEquals(center[0], replaced.getMappedCenter()[0], 1);
        assertEquals(center[1], replaced.getMappedCenter()[1], 1);
    }

    /**
     * The arFont3 button is expected to apply its typeface to the selected text and make it the
     * font for later text.
     */
    @Test
    public void fontButtonSetsTypefaceOnSelectedTextAndKeepsItForNewText() {
        Sticker first = addText(editor, "Hello");
        Bitmap before = render(first, stickerView);
        click(editor, R.id.typeFontButId);
        assertTrue(editor.findViewById(R.id.linArabicFontsId).isShown());
        click(editor, R.id.arFont3);
        assertSame(((TextView) editor.findViewById(R.id.arFont3)).getTypeface(), EditorActivity.custom_font);
        Bitmap after = render(first, stickerView);
        // A different picture before and after shows the font reached the sticker already on the
        // canvas.
        assertFalse(before.sameAs(after));
        click(editor, R.id.EnButId);
        assertTrue(editor.findViewById(R.id.linEnglishFontsId).isShown());
        assertFalse(editor.findViewById(R.id.linArabicFontsId).isShown());
        Sticker second = addText(editor, "Hello");
        ((TextSticker) first).resizeText();
        assertTrue(render(first, stickerView).sameAs(render(second, stickerView)));
    }

    /**
     * Swatch color12 is expected to colour the selected text blue and to become the colour for new
     * text.
     */
    @Test
    public void swatchColoursSelectedTextAndNewText() {
        addText(editor, "Hello");
        click(editor, R.id.colorFontButId);
        click(editor, R.id.color12);
        int blue = Color.parseColor("#2196f3");
        assertTrue(hasPixel(render(stickerView.getCurrentSticker(), stickerView), blue));
        assertEquals(blue, EditorActivity.currentColor);
    }

    /**
     * With nothing selected, both a swatch and the colour dialog's OK are expected to show the
     * select first toast.
     */
    @Test
    public void swatchOrColourDialogWithNothingSelectedAsksToSelect() {
        click(editor, R.id.lin2);
        click(editor, R.id.colorFontButId);
        click(editor, R.id.color5);
        assertEquals(SELECT_FIRST, ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the second check see a new toast, not the one from the
        // swatch.
        ShadowToast.reset();
        click(editor, R.id.lin3);
        click(editor, R.id.chooseColorTextId);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(SELECT_FIRST, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The text background is expected to start transparent, take the swatch colour, and take its
     * alpha from the seek bar; the test expects progress 40 to give alpha 100.
     */
    @Test
    public void textBackgroundIsTintedAndSeekBarSetsItsAlpha() {
        Sticker sticker = addText(editor, "Hello");
        assertEquals(Color.TRANSPARENT, cornerPixel(sticker));
        click(editor, R.id.bgFontButId);
        assertTrue(editor.findViewById(R.id.RelForSeekBarId).isShown());
        click(editor, R.id.color12);
        assertEquals(Color.parseColor("#2196f3"), cornerPixel(sticker));
        ((SeekBar) editor.findViewById(R.id.seekbarColor)).setProgress(40);
        assertEquals(100, Color.alpha(cornerPixel(sticker)));
    }

    /**
     * Touches the picker's hue bar and its saturation and brightness square to choose a colour
     * other than the starting white, then expects OK to store it as the current colour and draw
     * the text in it.
     */
    @Test
    public void colourDialogOkColoursTextInModeZero() {
        Sticker sticker = addText(editor, "Hello");
        click(editor, R.id.colorFontButId);
        click(editor, R.id.chooseColorId);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View hue = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        View satVal = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        Editor.touch(hue, MotionEvent.ACTION_DOWN, 5, hue.getHeight() / 2f, 0);
        Editor.touch(satVal, MotionEvent.ACTION_DOWN, satVal.getWidth() - 1, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int picked = EditorActivity.currentColor;
        assertFalse(picked == Color.WHITE);
        assertTrue(hasPixel(render(sticker, stickerView), picked));
    }

    /**
     * After text1 is added as a picture, OK in the colour dialog is expected to swap in a new
     * sticker that shares the same drawable and shows white at its centre.
     */
    @Test
    public void colourDialogInModeThreeTintsPictureSticker() {
        click(editor, R.id.lin4);
        click(editor, R.id.text1);
        Sticker picture = stickerView.getCurrentSticker();
        click(editor, R.id.lin3);
        click(editor, R.id.chooseColorTextId);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Sticker tinted = stickerView.getCurrentSticker();
        assertNotSame(picture, tinted);
        assertSame(picture.getDrawable(), tinted.getDrawable());
        float[] center = tinted.getMappedCenter();
        assertEquals(Color.WHITE, render(tinted, stickerView).getPixel((int) center[0], (int) center[1]));
    }

    /**
     * Art item text7 is expected to become a DrawableSticker holding the text_7 picture.
     */
    @Test
    public void textArtItemIsAddedAsPictureSticker() {
        click(editor, R.id.lin4);
        assertTrue(editor.findViewById(R.id.linTextAsStickerId).isShown());
        click(editor, R.id.text7);
        DrawableSticker sticker = (DrawableSticker) stickerView.getCurrentSticker();
        assertTrue(samePicture(sticker.getDrawable(), drawable(R.drawable.text_7)));
    }

    /**
     * With a panel open, back is expected to close the panel and open no dialog.
     */
    @Test
    public void backClosesOpenPanelInsteadOfExitDialog() {
        click(editor, R.id.lin3);
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.emojiId).isShown());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * The exit button is expected only to close the dialog and keep the editor open.
     */
    @Test
    public void backShowsExitDialogWhoseButtonsStayExitOrOpenStore() {
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        // The try it button is expected to open a store details page through a view intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tryItId).performClick();
        Intent store = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/details"));

        editor.onBackPressed();
        // The rate button is expected to finish the editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        assertTrue(editor.isFinishing());
    }

    /**
     * Before the rewarded ad loads, confirming is expected to show the error toast and keep the
     * watermark.
     */
    @Test
    public void watchingRewardedAdHidesWatermarkButOnlyOnceLoaded() {
        click(editor, R.id.waterMarkId);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(editor.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.findViewById(R.id.waterMarkId).isShown());

        // Letting the main looper run for a second lets the ad load, and confirming then hides the
        // watermark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(editor, R.id.waterMarkId);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.GONE, editor.findViewById(R.id.waterMarkId).getVisibility());
    }

    /**
     * The banner is expected as the first child of its container.
     */
    @Test
    public void bannerIsInItsContainerAndAdsIconShowsLoadedInterstitial() throws Exception {
        assertTrue(((android.view.ViewGroup) editor.findViewById(R.id.endLayout1Id)).getChildAt(0)
                instanceof com.google.android.gms.ads.AdView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The interstitial is read through reflection because the field is private to the
        // activity.
        java.lang.reflect.Field field = EditorActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        Object shown = field.get(editor);
        assertNotNull(shown);
        // Tapping the ads icon is expected to show the loaded ad and clear the field.
        click(editor, R.id.showAdsId);
        assertNull(field.get(editor));
        // After another second a new ad is expected, a different object from the one shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(field.get(editor));
        assertNotSame(shown, field.get(editor));
    }
}
