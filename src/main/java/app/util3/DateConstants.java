/*
 * Holds a zero DEFAULT_VALUE; its static block builds one Date.
 */
package app.util3;

import java.util.Date;

public abstract class DateConstants {

    public static final int DEFAULT_VALUE = 0;

    static {
        new Date(Long.MAX_VALUE);
    }
}
