/*
 * Holds a code string together with a needShowClosetCode flag that is false until set; neither
 * value is checked against the other.
 */
package com.lorrara.android.common.beans;

public class ClosetCode extends BaseBean {
    private String code;
    private boolean needShowClosetCode;

    public String getCode() {
        return this.code;
    }

    public boolean isNeedShowClosetCode() {
        return this.needShowClosetCode;
    }

    public void setCode(String code2) {
        this.code = code2;
    }

    public void setNeedShowClosetCode(boolean needShowClosetCode2) {
        this.needShowClosetCode = needShowClosetCode2;
    }
}
