/*
 * Extends Notification with read state, timestamps, a corp namespace, compact content and a
 * revision id, and makes revisionId the sole identity of a notice for equals and hashCode.
 */
package com.lorrara.android.common.beans;

public class CorpNotice extends Notification {
    private String compactContent;
    private String corpNamespace;
    private boolean hasRead;
    private long openEnd;
    private String revisionId;
    private long updatedAt;

    /**
     * Two notices are equal when their revisionId strings match, whatever their read state,
     * content or timestamps. revisionId must be set before equals or hashCode is called, since
     * both dereference it and throw NullPointerException when it is null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorpNotice)) {
            return false;
        }
        return this.revisionId.equals(((CorpNotice) obj).revisionId);
    }

    public String getCompactContent() {
        return this.compactContent;
    }

    public String getCorpNamespace() {
        return this.corpNamespace;
    }

    public long getOpenEnd() {
        return this.openEnd;
    }

    public String getRevisionId() {
        return this.revisionId;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Hashes the same revisionId that equals compares, keeping the two consistent for hash-based
     * collections.
     */
    public int hashCode() {
        return this.revisionId.hashCode();
    }

    public boolean isHasRead() {
        return this.hasRead;
    }

    public void setCompactContent(String compactContent) {
        this.compactContent = compactContent;
    }

    public void setCorpNamespace(String corpNamespace) {
        this.corpNamespace = corpNamespace;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setOpenEnd(long openEnd) {
        this.openEnd = openEnd;
    }

    public void setRevisionId(String revisionId) {
        this.revisionId = revisionId;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
