/*
 * Reads the line.separator property once at class load and uses a plain newline when the property
 * is unset.
 */
package app.text2;

public abstract class NewLines {

    public static final String LINE_SEPARATOR;

    static {
        String value = (String) System.getProperty("line.separator");
        if (value == null) {
            value = "\n";
        }
        LINE_SEPARATOR = value;
    }
}
