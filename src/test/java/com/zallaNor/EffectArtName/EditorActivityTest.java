package com.zallaNor.EffectArtName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.zallaNor.EffectArtName.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    @Test
    public void startShowsSquareCanvasTabsAndStickerView() {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        View canvas = editor.findViewById(R.id.linImage_Id);
        int side = editor.getResources().getDisplayMetrics().widthPixels - 10;
        assertEquals(side, canvas.getWidth());
        assertEquals(side, canvas.getHeight());
        for (int tab : new int[]{R.id.lin1, R.id.lin2, R.id.lin3, R.id.lin4}) {
            assertEquals(View.VISIBLE, editor.findViewById(tab).getVisibility());
        }
        assertNotNull((StickerView) editor.findViewById(R.id.sticker_view));
    }
}
