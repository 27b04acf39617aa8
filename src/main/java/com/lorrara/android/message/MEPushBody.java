/*
 * Holds one push message as MEPushService.handlePush reads it: handlePush acts only when the code
 * is 0, uses target to pick a notification type, shows title and body, and Base64-decodes extra
 * into the JSON it passes on.
 */
package com.lorrara.android.message;

import com.lorrara.android.common.beans.BaseBean;

public class MEPushBody extends BaseBean {
    /**
     * handlePush compares against the literals 3 and 4, which equal TARGET_BALANCE_REFUND and
     * TARGET_ORDER_TX; a background push with any other target, including 1 or 2, gets no
     * notification.
     */
    public static final int TARGET_ECARD = 1;
    public static final int TARGET_ECARD_V2 = 2;
    public static final int TARGET_BALANCE_REFUND = 3;
    public static final int TARGET_ORDER_TX = 4;
    /**
     * Any nonzero code makes handlePush drop the whole message.
     */
    public static final int CODE_SUCCESS = 0;
    private String id;
    private int target;
    private int code;
    private String title;
    private String body;
    private String extra;

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public int getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Used for logging; the id, target and string fields are wrapped in single quotes, and a
        // null field prints as null.
        return "BodyStruct{" +
                "id='" + id + '\'' +
                ", target='" + target + '\'' +
                ", code=" + code +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
