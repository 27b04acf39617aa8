/*
 * Static helpers for query strings, durations, prices, blank checks and link text. setLinkText
 * drives linkifyText, which rewrites phone numbers and URLs into [text](target) markup.
 * TextComposables.parseHtmlToSpannable then turns that markup into spans. The isNotEmpty pair
 * counts whitespace as content; the other empty checks trim first.
 */
package com.lorrara.android.common.utils;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.widget.TextView;

import com.lorrara.android.R;

import config.AppVariant;

import globals.AppStateHolder;

import app.ui5.TextComposables;

import runtime.AppState;

import app.ui6.HashUtils;

import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StringUtils {
    /**
     * One or two fraction digits: 1200 cents gives 12.0, 1234 gives 12.34 and 5 gives 0.05.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#0.0#");

    /**
     * The size is glued on with a literal '?': (300, 200, "a.png") gives "a.png?w=300&h=200".
     */
    public static String appendSizeParams(int width, int height, String url) {
        return url + "?w=" + width + "&h=" + height;
    }

    /**
     * Only AppVariant.variant 2 adds theme=hospital; buildUpon keeps any existing query.
     */
    public static String appendThemeParam(String str) {
        return AppVariant.variant == 2 ? Uri.parse(str).buildUpon().appendQueryParameter("theme", "hospital").build().toString() : str;
    }

    /**
     * Hours are truncated: 59 gives the minutes text with 59, and 150 gives the hours text with 2.
     */
    public static String formatDuration(int minutes, Context context) {
        if (minutes < 60) {
            return context.getString(R.string.duration_minutes_desc, String.valueOf(minutes));
        }
        return context.getString(R.string.duration_hours_desc, String.valueOf(minutes / 60));
    }

    /**
     * Also true for general punctuation, CJK symbols and half/full-width forms, so a full-width
     * comma counts; linkifyText cuts such characters off the ends of URLs.
     */
    public static boolean isChineseChar(char c) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        return unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    public static boolean isEmail(String str) {
        return !isEmptyString(str) && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** Null or "" (ApiRequestTask's refresh token check); the opposite of isNotEmpty. */
    public static boolean isNullOrEmpty(String str) {
        return !isNotEmpty(str);
    }

    /**
     * No trim here: "  " is not empty for this check, yet blank for isNotBlankString.
     */
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    public static boolean isNotBlankString(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Phone numbers become [n](tel:n). Each distinct Patterns.WEB_URL match is then linked
     * according to how the text already writes it.
     */
    public static String linkifyText(String str, String[] phoneNumbers) {
        for (String number : phoneNumbers) {
            str = str.replace(number, HashUtils.concat("[", number, "](tel:", number, ")"));
        }
        Matcher matcher = Patterns.WEB_URL.matcher(str);
        ArrayList<String> urls = new ArrayList<>();
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            boolean trimmed = false;
            // Skips matches already written as [url]. charAt(end) is read only after a '[' and
            // needs a character past the match.
            if (start - 1 < 0 || str.charAt(start - 1) != '[' || str.charAt(end) != ']') {
                String url = str.subSequence(start, end).toString();
                char[] charArray = url.toCharArray();
                // Cut trailing CJK characters that the URL matcher took in
                for (int length = charArray.length - 1; length > 0 && !trimmed; length--) {
                    if (!isChineseChar(charArray[length])) {
                        url = url.substring(0, length + 1);
                        trimmed = true;
                    }
                }
                if (!urls.contains(url)) {
                    urls.add(url);
                }
            }
        }
        Iterator<String> it = urls.iterator();
        while (it.hasNext()) {
            String url = it.next();
            // Checks whether the URL is written as <url> or already sits inside [..](url). Only
            // '?' is escaped for these patterns.
            boolean isAngleLink = Pattern.compile("<" + url.replace("?", "\\?") + ">").matcher(str).find();
            boolean isMarkdownLink = Pattern.compile("\\[.+\\]\\(" + url.replace("?", "\\?") + "\\)").matcher(str).find();
            String linkUrl = url.contains("http") ? url : "https://".concat(url);
            if (isAngleLink) {
                str = str.replace(HashUtils.concat("<", url, ">"), HashUtils.concat("[", url, "](", linkUrl, ")"));
            } else {
                if (isMarkdownLink) {
                    // Existing markdown links only get the scheme added; replace also changes
                    // every other occurrence of that text.
                    if (!url.contains("http")) {
                        str = str.replace(url, linkUrl);
                    }
                } else {
                    AppState state = AppStateHolder.state;
                    // Bare URLs are linked only if they contain the fixed domain string, in any
                    // letter case.
                    if (StringsKt.contains(url, "company.example", true)) {
                        str = str.replace(url, HashUtils.concat("[", url, "](", linkUrl, ")"));
                    }
                }
            }
        }
        return str.trim();
    }

    public static void setLinkText(TextView textView, String str, String extra, boolean clickable) {
        String[] stringArray = textView.getResources().getStringArray(R.array.mc_schemes);
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setMovementMethod(null);
        }
        String linkified;
        try {
            // The added space gives a URL at the end of the text a character after it. linkifyText
            // trims the space off, and any exception falls back to the raw str.
            linkified = linkifyText(str + " ", stringArray);
            LogUtils.logString(linkified);
        } catch (Exception e) {
            LogUtils.logErrorThrowable(e);
            linkified = str;
        }
        SpannableStringBuilder parseHtmlToSpannable = TextComposables.parseHtmlToSpannable(textView, linkified, extra, false);
        // A null parse shows the raw str. Clickable text keeps its spans with no line limit;
        // otherwise it shows one line of plain text without spans.
        if (parseHtmlToSpannable == null) {
            textView.setText(str);
        } else if (clickable) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setText(parseHtmlToSpannable);
        } else {
            textView.setMaxLines(1);
            textView.setText(parseHtmlToSpannable.toString());
            LogUtils.logString(parseHtmlToSpannable.toString());
        }
    }

    public static String formatPrice(int cents) {
        return decimalFormat.format(((double) cents) / 100.0d);
    }

    /** formatPrice under the name the bill screens call. */
    public static String formatCents(int cents) {
        return formatPrice(cents);
    }

    /** formatPrice under the user balance header's name. */
    public static String formatAmount(int cents) {
        return formatPrice(cents);
    }
}
