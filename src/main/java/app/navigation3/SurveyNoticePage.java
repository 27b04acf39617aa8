/*
 * Singleton route for "surveyNotice" that declares the single argument name surveyId. Equality
 * treats all instances as one value.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class SurveyNoticePage extends NavRoute {
    public static final SurveyNoticePage route;

    static {
        route = new SurveyNoticePage("surveyNotice", ListUtils.listOfSingle("surveyId"), null, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Any SurveyNoticePage equals any other, whatever its path or arguments, and the constant
        // hashCode agrees with that.
        if(!(obj instanceof SurveyNoticePage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1532183878;
    }

    @Override
    public final String toString() {
        return "SurveyNoticePage";
    }

    public SurveyNoticePage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
