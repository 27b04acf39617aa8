/*
 * Shared JSON and text constants: two regexes that split a label of the form name(part)(part), and
 * one Gson built with a fixed date-time format.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * Both first groups are greedy. fullPattern splits A(B)(C) into A, B and C, while partPattern on
 * the same text gives A(B) and C.
 */
public interface JsonConfig {

    // "Type 1(Type 2)(Type 3)" - A, B, C
    Pattern fullPattern = Pattern.compile("(.*)(?:\\(([^\\)]+)\\))(?:\\(([^\\)]+)\\))");
    // "Type 1(Type 2)" - A, B
    Pattern partPattern = Pattern.compile("(.+)(?:\\(([^\\)]+)\\))");

    /**
     * Built once when the interface is initialised, so every user shares this one Gson.
     */
    Gson gson = createGson();

    static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();

        String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
        try {
            // The SimpleDateFormat is made only to check the pattern; an invalid pattern fails
            // initialisation with an IllegalArgumentException that names it.
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);
        } catch (IllegalArgumentException e){
            throw new IllegalArgumentException("The date pattern '" + dateTimeFormat + "' is not valid", e);
        }

        builder.setDateFormat(dateTimeFormat);

        return builder.create();
    }
}
