package com.lorrara.android.common.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

public abstract class NumberInputUtils {
    /**
     * Matches runs of digits and single Chinese number characters, including colloquial forms.
     */
    public static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+|一|二|三|四|五|六|七|八|九|十|两|俩|仨");

    public static boolean containsNumber(String input) {
        // Null or empty input counts as containing no number.
        return !TextUtils.isEmpty(input) && NumberInputUtils.NUMBER_PATTERN.matcher(input).find();
    }

    /** A remark may hold no digits or number words: the cart's remark hints call them invalid. */
    public static boolean containsInvalidChars(String input) {
        return containsNumber(input);
    }

    // Strips digits and number words, then truncates to maxLength.
    public static void setLimitedText(EditText editText, int maxLength) {
        String text = editText.getText().toString();
        String filtered = NumberInputUtils.containsNumber(text) ? NumberInputUtils.NUMBER_PATTERN.matcher(text).replaceAll("") : text;
        if(filtered.length() > maxLength) {
            filtered = filtered.substring(0, maxLength);
        }
        editText.setText(filtered);
        // Puts the cursor at the end of the filtered text.
        editText.setSelection(filtered.length());
    }
}
