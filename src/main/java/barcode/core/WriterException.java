/*
 * Checked exception with an optional message and no cause.
 */
package barcode.core;

public final class WriterException extends Exception {


    public WriterException() {
    }

    public WriterException(String s) {
        super(s);
    }

}
