package com.lorrara.android.common.beans;

/**
 * The answer of the long-connection lookup (request type 17): code 0 is success and data.server
 * the server to connect to; otherwise msg tells why.
 */
public class LongConnectionWrapper extends ApiBean {
    private int code;
    private String msg;
    private LongConnection data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LongConnection getData() {
        return data;
    }

    public static class LongConnection extends BaseBean {
        private String server;

        public String getServer() {
            return server;
        }
    }
}
