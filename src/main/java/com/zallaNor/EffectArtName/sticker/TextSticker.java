/*
 * Draws text wrapped into a fixed box, measured in density-independent pixels, over a drawable
 * that fills the box, all under the sticker's matrix. The text size starts at the maximum and only
 * changes when resizeText runs; setText alone keeps the current size. Each draw builds a fresh
 * StaticLayout from the current text, paint and alignment, so setters take effect on the next
 * draw.
 */
package com.zallaNor.EffectArtName.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * A text sticker: a box of fixed size with a drawable behind the text. The drawable starts
 * transparent, so new text shows only the text.
 */
public class TextSticker extends Sticker {

    /**
     * Converted to pixels in the constructor; at density 2, the box is 480 by 192 pixels and the
     * padding 16.
     */
    private static final int BOX_WIDTH_DP = 240;
    private static final int BOX_HEIGHT_DP = 96;
    private static final int PADDING_DP = 8;
    private static final int MAX_TEXT_SIZE_SP = 64;
    private static final int MIN_TEXT_SIZE_SP = 6;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int width, height, padding;
    private final float maxTextSize, minTextSize;
    /**
     * Fills the whole box behind the text and sets the sticker's getDrawable result.
     */
    private Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text = "";

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOX_WIDTH_DP, metrics);
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOX_HEIGHT_DP, metrics);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, metrics);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MAX_TEXT_SIZE_SP, metrics);
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, metrics);
        textPaint.setTextSize(maxTextSize);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        StaticLayout layout = makeLayout();
        // Moves past the left padding and centres the text block vertically: a box 192 tall with a
        // layout 60 tall starts the text 66 down.
        canvas.translate(padding, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /**
     * Takes the largest text size, from the maximum down, at which the text fits the box inside
     * its padding: its lines fit the height and no word is wider than a line.
     */
    public void resizeText() {
        // Each call starts again from the maximum, so text that has become shorter grows back.
        float size = maxTextSize;
        textPaint.setTextSize(size);
        while (size > minTextSize && !fits()) {
            // Steps down one pixel at a time, never below the minimum; at the minimum the loop
            // stops even when the text still does not fit. Example: a maximum of 128 and a first
            // fitting size of 100 take 28 steps.
            size = Math.max(minTextSize, size - 1);
            textPaint.setTextSize(size);
        }
    }

    private boolean fits() {
        int lineWidth = width - 2 * padding;
        // Words are checked one by one because the layout would break an over-wide word inside
        // itself, and the height test alone would then still pass.
        for (String word : text.split("\\s+")) {
            if (textPaint.measureText(word) > lineWidth) {
                return false;
            }
        }
        return makeLayout().getHeight() <= height - 2 * padding;
    }

    private StaticLayout makeLayout() {
        // Wraps at the box width less the padding on both sides; spacing 1 and 0 keep the font's
        // normal line height, and false leaves out extra font padding.
        return new StaticLayout(text, textPaint, width - 2 * padding, alignment, 1f, 0f, false);
    }
}
