package com.lorrara.android.common.beans;

/**
 * The answer of the order detail call (request type 18): code 0 is success with the order in
 * data; otherwise msg is shown.
 */
public class OrderNewWrapper extends ApiBean {
    private int code;
    private String msg;
    private OrderNew data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderNew getData() {
        return data;
    }
}
