/*
 * Holds a captcha's code and rand strings, read and written through plain getters and setters with
 * no checks.
 */
package com.lorrara.android.common.beans;

public class Captcha extends BaseBean {

    private String code;
    private String rand;

    public String getCode() {
        return code;
    }

    public String getRand() {
        return rand;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }

}
