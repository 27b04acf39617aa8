/*
 * Draws the view's text as a vertical column into an ALPHA_8 bitmap, built once, then paints that
 * bitmap on each onDraw in the current text colour. Chinese characters and char 47 stand upright
 * one under another; other characters are turned 90 degrees. offsetY is the running vertical
 * position shared by the two draw helpers. overflow stops all further drawing once the column gets
 * within 20 px of the bottom. The bitmap is built only while buffer is null, so later text or size
 * changes do not rebuild the column.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorrara.android.common.utils.StringUtils;

public class VerticalTextView extends AppCompatTextView {
    public Bitmap buffer;
    public Canvas bufferCanvas;
    /**
     * Scratch bounds for the current character; its height centres rotated glyphs across the
     * column.
     */
    public final Rect charBounds;
    public boolean overflow;
    public final Rect textBounds;
    public TextPaint textPaint;
    public int offsetY = 0;

    public VerticalTextView(Context context) {
        super(context);
        this.textBounds = new Rect();
        this.charBounds = new Rect();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textBounds = new Rect();
        this.charBounds = new Rect();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.textBounds = new Rect();
        this.charBounds = new Rect();
    }

    public final void drawHorizontalChar(String chr, float x) {
        // offsetY moves down by the font's top height (the absolute value of the negative top
        // metric) before drawing, because drawText puts the baseline at y.
        this.offsetY = (int) (this.offsetY + Math.abs(this.textPaint.getFontMetrics().top));
        // Past height - 20 the character is skipped and overflow is set, which stops every later
        // character too.
        if (this.offsetY > getHeight() - 20) {
            this.overflow = true;
        } else {
            this.bufferCanvas.drawText(chr, x, this.offsetY, this.textPaint);
        }
    }

    public final void drawRotatedChar(float cx, float cy, float charWidth, String chr) {
        // After rotate then translate, a point (x, y) lands on screen at (cx - y, x), so text runs
        // downward from offsetY with its baseline at x = cx - cy. E.g. cx 100, glyph height 20 and
        // cy 60 put the baseline at 40, so the glyph spans 40 to 60, centred. The reverse
        // translate and rotate restore the canvas for the next character.
        this.bufferCanvas.rotate(90.0f);
        this.bufferCanvas.translate(0.0f, -cx);
        this.bufferCanvas.drawText(chr, this.offsetY, cy, this.textPaint);
        this.bufferCanvas.translate(0.0f, cx);
        this.bufferCanvas.rotate(-90.0f);
        // Rotated characters advance by their measured width instead of the font height.
        this.offsetY = (int) (this.offsetY + charWidth);
        if (this.offsetY > getHeight() - 20) {
            this.overflow = true;
        }
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        String text = getText().toString();
        if (!TextUtils.isEmpty(text)) {
            char[] charList = text.toCharArray();
            if (this.textPaint == null) {
                this.textPaint = getPaint();
            }
            // The colour is applied on every frame, so colour state changes show even though the
            // bitmap is not rebuilt.
            this.textPaint.setColor(getCurrentTextColor());
            int cx = getWidth();
            int cy = getHeight();
            // A zero width or height skips drawing, since a bitmap cannot be created at that size.
            if (cx != 0 && cy != 0) {
                if (this.buffer == null) {
                    this.buffer = Bitmap.createBitmap(cx, cy, Bitmap.Config.ALPHA_8);
                    this.bufferCanvas = new Canvas(this.buffer);
                    TextPaint paint = getPaint();
                    String text2 = getText().toString();
                    int length = getText().length();
                    Rect rect = this.textBounds;
                    paint.getTextBounds(text2, 0, length, rect);
                    // Estimated column length: the text's horizontal bounds plus 4 px for each
                    // character and one more; e.g. 120 px for 5 characters gives 144.
                    int width = rect.width() + ((getText().length() + 1) * 4);
                    // If the column would not fit inside 20 px margins top and bottom, it starts
                    // at 20; otherwise it is centred, e.g. height 300 and length 144 start at 78.
                    if (width > cy - 40) {
                        this.offsetY = 20;
                    } else {
                        this.offsetY = (cy - width) / 2;
                    }
                    for (int chr : charList) {
                        // brackets are replaced by their vertical presentation forms
                        if (chr == 40 || chr == 65288) {
                            chr = 65077;
                        } else if (chr == 41 || chr == 65289) {
                            chr = 65078;
                        }
                        if (!this.overflow) {
                            String c = String.valueOf((char) chr);
                            int charWidth = (int) this.textPaint.measureText(c);
                            TextPaint textPaint = this.textPaint;
                            Rect rect2 = this.charBounds;
                            textPaint.getTextBounds(c, 0, 1, rect2);
                            // Chinese characters stand upright and are centred across the width.
                            // Char 47 also stands upright. Char 45 is rotated with its cross
                            // position at cx / 2 + charWidth. All others are rotated and centred
                            // by glyph height.
                            if (StringUtils.isChineseChar((char) chr)) {
                                drawHorizontalChar(c, (cx / 2.0f) - (charWidth / 2.0f));
                            } else if (chr != 45) {
                                if (chr != 47) {
                                    // Each rotated character gets a 4 px gap before it; the
                                    // estimate above counts 4 px per character.
                                    this.offsetY += 4;
                                    drawRotatedChar(cx, (cx / 2.0f) + (rect2.height() / 2.0f), charWidth, c);
                                } else {
                                    drawHorizontalChar(c, (cx / 2.0f) - (charWidth / 2.0f));
                                }
                            } else {
                                this.offsetY += 4;
                                drawRotatedChar(cx, (cx / 2.0f) + charWidth, charWidth, c);
                            }
                        }
                    }
                }
                // An ALPHA_8 bitmap is drawn in the paint's colour, so the column takes the
                // current text colour.
                canvas.drawBitmap(this.buffer, 0.0f, 0.0f, this.textPaint);
            }
        }
    }
}
