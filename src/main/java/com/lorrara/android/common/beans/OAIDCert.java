/*
 * Holds a certificate in PEM text with its creation time and version. Time and version are boxed
 * Long and Integer, so unlike primitives they stay null when never set, and unboxing them then
 * throws NullPointerException.
 */
package com.lorrara.android.common.beans;

public class OAIDCert extends BaseBean {

    private String certPEM;
    private Long createTime;
    private Integer version;

    public String getCertPEM() {
        return certPEM;
    }

    public void setCertPEM(String certPEM) {
        this.certPEM = certPEM;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
