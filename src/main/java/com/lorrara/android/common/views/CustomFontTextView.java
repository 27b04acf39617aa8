/*
 * Text view that applies a font named by a styled attribute, loading the file from the assets
 * fonts folder. Loaded typefaces are kept in a static map, so each font file is read from assets
 * once and reused by later instances.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorrara.android.AppResources;

import java.util.Map;

public class CustomFontTextView extends AppCompatTextView {
    /**
     * Shared by every instance and keyed by the font file name as written in the attribute.
     */
    private static final Map<String, Typeface> typefaceCache = new androidx.collection.ArrayMap<>();

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.CustomFontTextView);
            // Index 0 is the first attribute of the CustomFontTextView styleable.
            String fontName = a.getString(0);
            if (fontName != null) {
                Typeface myTypeface = typefaceCache.get(fontName);
                if (myTypeface == null) {
                    myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                }
                if (myTypeface != null) {
                    typefaceCache.put(fontName, myTypeface);
                    setTypeface(myTypeface);
                }
            }
            // The TypedArray is released only after the font name has been read from it.
            a.recycle();
        }
    }
}
