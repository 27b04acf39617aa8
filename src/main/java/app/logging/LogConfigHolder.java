/*
 * Static holder, initialised once per class loader, for the shared LogConfig2 and the interceptor
 * list, which starts with one DefaultLogInterceptor.
 */
package app.logging;

import app.ui5.ListUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public abstract class LogConfigHolder {
    public static final LogConfig2 logConfig = new LogConfig2();
    /**
     * Raw, mutable and unsynchronised list that holds DefaultLogInterceptor once class
     * initialisation finishes.
     */
    public static final ArrayList interceptors;

    static {
        ListUtils.checkClassName(LogConfigHolder.class.getName());
        Pattern.compile("(\\$\\d+)+$");
        ArrayList list = new ArrayList();
        list.add(new DefaultLogInterceptor());
        interceptors = list;
        new LinkedHashMap();
    }
}
