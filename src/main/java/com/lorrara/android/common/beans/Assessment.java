package com.lorrara.android.common.beans;

import java.util.List;

/**
 * A restaurant's food-safety assessment (/v1/merchant/regulation/get): the grade icon and the
 * key/value rows shown under it.
 */
public class Assessment extends BaseBean {
    private String assessmentIconUrl;
    private List<AssessmentField> assessmentList;

    public String getAssessmentIconUrl() {
        return assessmentIconUrl;
    }

    public List<AssessmentField> getAssessmentList() {
        return assessmentList;
    }

    public static class AssessmentField extends BaseBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
