/*
 * Offers two string checks. isBlank is true for null or whitespace-only text, and isPhoneNumber
 * accepts exactly eleven digits starting with 1.
 */
package app.util3;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public abstract class StringUtils {

    static {
        new DecimalFormat("#0.0");
        new DecimalFormat("#0.00");
        new SecureRandom();
        new DateFormatSymbols();
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isPhoneNumber(String str) {
        // matches needs the whole string to fit, so "12345678901" passes while " 12345678901"
        // fails.
        return (str == null || TextUtils.getTrimmedLength(str) == 0 || !Pattern.matches("1[0-9]{10}", str)) ? false : true;
    }
}
