/*
 * Holds a postbox code and an open time. Unlike its neighbours, it extends ApiBean rather than
 * BaseBean.
 */
package com.lorrara.android.common.beans;

public class Postbox extends ApiBean {
    private static final long serialVersionUID = 5812366841695974720L;
    private String postboxCode;
    /**
     * Boxed Long, so it can be null. Callers that unbox it to a long must check for null first.
     */
    private Long postboxOpenTime;

    public String getPostboxCode() {
        return postboxCode;
    }

    public Long getPostboxOpenTime() {
        return postboxOpenTime;
    }

    public void setPostboxCode(String postboxCode) {
        this.postboxCode = postboxCode;
    }

    public void setPostboxOpenTime(Long postboxOpenTime) {
        this.postboxOpenTime = postboxOpenTime;
    }
}
