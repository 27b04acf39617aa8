/*
 * Describes one version of regulation terms: a state, four timestamps kept as strings, a numeric
 * version, a display version text and a list of RegulationTermsSummary items, all plain fields
 * with accessors.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class RegulationTerms extends BaseBean {

    private String state;
    /**
     * createdAt, updatedAt, publishedAt and closedAt are stored as raw strings; no parsing happens
     * here, so any format checks fall to the code that reads them.
     */
    private String createdAt;
    private String updatedAt;
    private String publishedAt;
    private String closedAt;
    /**
     * version is a long used as a number, while displayVersion is a separate text, and this class
     * does nothing to keep the two in step.
     */
    private long version;
    private List<RegulationTermsSummary> summary;
    private String displayVersion;

    public String getClosedAt() {
        return closedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDisplayVersion() {
        return displayVersion;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getState() {
        return state;
    }

    public List<RegulationTermsSummary> getSummary() {
        return summary;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getVersion() {
        return version;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSummary(List<RegulationTermsSummary> summary) {
        this.summary = summary;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVersion(long version) {
        this.version = version;
    }

}
