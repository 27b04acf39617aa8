/*
 * Defines the "qidian" route with one path parameter, url, no query parameters and mask 4, named
 * QiDian by toString.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class QiDianPage extends NavRoute
{
    public final static QiDianPage page = new QiDianPage("qidian", ListUtils.singletonList("url"), null, 4);

    /**
     * All QiDianPage objects are equal regardless of url or other arguments, and they share one
     * constant hash code.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QiDianPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -44604637;
    }

    @Override
    public final String toString() {
        return "QiDian";
    }

    public QiDianPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
