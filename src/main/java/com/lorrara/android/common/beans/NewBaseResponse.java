/*
 * Generic response envelope holding a result code, a description and a payload of type D, so one
 * class wraps replies carrying any data type.
 */
package com.lorrara.android.common.beans;

public class NewBaseResponse<D> extends BaseBean {
    /**
     * Result code value that marks success. Since both sides are strings, compare getResultCode
     * against it with equals.
     */
    public static final String SUCCESS_CODE = "OK";

    private D data;

    private String resultCode;

    private String resultDescription;

    public D getData() {
        return this.data;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getResultDescription() {
        return this.resultDescription;
    }

    public void setData(D data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }
}
