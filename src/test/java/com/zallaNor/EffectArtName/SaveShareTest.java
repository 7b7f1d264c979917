/*
 * Tests saving and sharing the editor's canvas through the media store, with MediaProvider
 * standing in for the platform provider. Each test starts an editor and registers a fresh
 * provider, so rows, files and opened descriptors begin empty. Storage permission is granted on
 * the application shadow before a click that should save; the permission-result callback is
 * invoked directly. The provider's records let the tests check the MIME type, relative path, image
 * size and pixels, and that the output stream was closed. The share screen's URI comes from the
 * editor's next started activity, and failures are checked through the toast text.
 */
package com.zallaNor.EffectArtName;

import static com.zallaNor.EffectArtName.Editor.click;
import static com.zallaNor.EffectArtName.Editor.hasPixel;
import static com.zallaNor.EffectArtName.Editor.stickerView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * ARGB with full alpha; the saved image must hold no pixel of this colour, which is how the
     * test tells that sticker handles were left out.
     */
    private static final int STICKER_ICON_RED = 0xffe53935;

    private final EditorActivity editor = Editor.start();
    /**
     * A new provider per test, so row ids start again at 1.
     */
    private final MediaProvider media = MediaProvider.register();

    private Uri startedShareScreen() {
        // Consumes the next started intent; a second call returns the following one or null.
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(SharePics.class.getName(), share.getComponent().getClassName());
        // The data URI is the one the provider's insert returned.
        return share.getData();
    }

    @Test
    public void saveWritesCanvasAsPngWithoutHandlesAndOpensShareScreen() {
        shadowOf(editor.getApplication()).grantPermissions(STORAGE);
        click(editor, R.id.lin4);
        // Adds a picture sticker, so there are handles that could end up in the saved image.
        click(editor, R.id.text1);
        click(editor, R.id.butSaveId);

        // Saving leaves the sticker view locked.
        assertTrue(stickerView(editor).isLocked());
        Uri uri = startedShareScreen();
        assertEquals("image/png", media.getType(uri));
        // Row 0 is the first and only insert in this test.
        assertEquals("Pictures/Smoke Art Name",
                media.rows.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // Reads back what the editor wrote through openFile into the provider's cache file.
        Bitmap saved = BitmapFactory.decodeFile(media.file(uri).getPath());
        View canvas = editor.findViewById(R.id.linImage_Id);
        // The saved bitmap has the canvas view's exact pixel size.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        assertFalse(hasPixel(saved, STICKER_ICON_RED));
        // An invalid descriptor means the editor closed its stream after writing.
        assertFalse(media.opened.get(0).getFileDescriptor().valid());
        // The toast uses a custom layout, so its text is read from the toastId view rather than
        // the toast message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastId);
        assertEquals(editor.getString(R.string.SavedImage), toast.getText().toString());
    }

    @Test
    public void saveAsksForStoragePermissionAndSavesOnlyOnceGranted() {
        click(editor, R.id.butSaveId);
        assertEquals(STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        // The result is passed straight to the activity, as if the system dialog had been
        // answered.
        editor.onRequestPermissionsResult(1, new String[]{STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denied request inserts no row.
        assertTrue(media.rows.isEmpty());

        // Granted on the shadow as well, so a check of the live permission state also passes.
        shadowOf(editor.getApplication()).grantPermissions(STORAGE);
        editor.onRequestPermissionsResult(1, new String[]{STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Exactly one row, so the earlier denial left no pending save behind.
        assertEquals(1, media.rows.size());
        startedShareScreen();
    }

    @Test
    public void saveAndShareTellUserWhenMediaStoreRefusesImage() {
        // Insert now returns null, which the editor must report rather than write to.
        media.refuseInserts = true;
        String notSaved = editor.getString(R.string.NotSavedImage);

        shadowOf(editor.getApplication()).grantPermissions(STORAGE);
        click(editor, R.id.butSaveId);
        // Direct save with permission already held.
        assertEquals(notSaved, ShadowToast.getTextOfLatestToast());
        // Clears recorded toasts so the next check sees only a toast from the next step.
        ShadowToast.reset();
        editor.onRequestPermissionsResult(1, new String[]{STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Save started from the permission result reports the same failure.
        assertEquals(notSaved, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(editor, R.id.shareButId);
        // Sharing reports the same failure.
        assertEquals(notSaved, ShadowToast.getTextOfLatestToast());
        // A failed share opens no share screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareStoresJpegAndOpensShareScreenWithIt() {
        shadowOf(editor.getApplication()).grantPermissions(STORAGE);
        click(editor, R.id.shareButId);

        Uri uri = startedShareScreen();
        // Sharing stores JPEG, unlike Save, which stores PNG.
        assertEquals("image/jpeg", media.getType(uri));
        // A non-null decode shows that the file holds a readable image.
        assertNotNull(BitmapFactory.decodeFile(media.file(uri).getPath()));
    }

    @Test
    public void shareScreenShowsSavedImageAndSendsItThroughChooser() {
        shadowOf(editor.getApplication()).grantPermissions(STORAGE);
        click(editor, R.id.butSaveId);
        Uri uri = startedShareScreen();

        // Built with the URI as its data, as the editor launches it.
        SharePics screen = Robolectric.buildActivity(SharePics.class,
                new Intent(editor, SharePics.class).setData(uri)).setup().get();
        // The screen loads the saved image into its view.
        assertNotNull(((ImageView) screen.findViewById(R.id.sharedImageId)).getDrawable());
        click(screen, R.id.shareId);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream sent is the same media store URI.
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
