/*
 * Singleton route for "survey" that declares the single argument name surveyId, with null extras.
 * Equality treats all instances as one value.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class SurveyPage extends NavRoute {
    public static final SurveyPage route;

    static {
        route = new SurveyPage("survey", ListUtils.listOfSingle("surveyId"), null, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Any two SurveyPage objects are equal regardless of fields, and the constant hashCode
        // agrees.
        if(!(obj instanceof SurveyPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 744390146;
    }

    @Override
    public final String toString() {
        return "SurveyPage";
    }

    public SurveyPage(String path, List arguments, List extras, int defaultMask) {
        super(path, arguments, extras, defaultMask);
    }
}
