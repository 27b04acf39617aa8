/*
 * Pairs one RegulationTerms object with a shouldAgree flag; the flag defaults to false and terms
 * to null until their setters are called.
 */
package com.lorrara.android.common.beans;

public class RegulationTermsWrapper extends BaseBean {
    private RegulationTerms terms;
    private boolean shouldAgree;

    public RegulationTerms getTerms() {
        return terms;
    }

    public boolean isShouldAgree() {
        return shouldAgree;
    }

    public void setShouldAgree(boolean shouldAgree) {
        this.shouldAgree = shouldAgree;
    }

    public void setTerms(RegulationTerms terms) {
        this.terms = terms;
    }
}
