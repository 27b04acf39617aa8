package com.lorrara.android.common.beans;

import java.util.List;

/**
 * A restaurant's food-safety assessment (/v1/merchant/regulation/get): the grade icon and the
 * key/value rows shown under it.
 */
public class Assessment extends BaseBean {
    private String assessmentIconUrl;
    private List<AssessmentField> assessmentList;
    /** The business licence page and the certificate image, in the licence lookup's answer. */
    private String url;
    private String img;

    public String getAssessmentIconUrl() {
        return assessmentIconUrl;
    }

    public List<AssessmentField> getAssessmentList() {
        return assessmentList;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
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
