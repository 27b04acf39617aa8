/*
 * Classifies a scanned code. type picks one of the constants, while url and data carry the
 * details. toString prints all three fields and uses QrPayCheckData's own toString for data.
 */
package com.lorrara.android.common.beans;

public class QrPayCheck extends BaseBean {

    /**
     * 未知的
     */
    public static final int TYPE_UNKNOWN = 0;

    /**
     * 订单
     */
    public static final int TYPE_CAFETERIA = 1;

    /**
     * 线下收款订单
     */
    public static final int TYPE_IN_STORE = 2;
    /**
     * 点餐码加入企业
     */
    public static final int TYPE_JOIN = 3;

    /**
     * 茶点订餐二维码(用于排队叫号)
     */
    public static final int TYPE_CAFETERIA_CALL = 10;

    /**
     * 外卖礼品卡订单
     */
    public static final int TYPE_TAKEAWAY_GIFT_ORDER = 11;

    /**
     * Reads 0, which is TYPE_UNKNOWN, when never set. No constant covers the values 4 to 9, and
     * any int is stored as given.
     */
    private int type;
    private String url;

    private QrPayCheckData data;

    public QrPayCheckData getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setData(QrPayCheckData data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Wraps url in single quotes. A null url or null data prints as null.
     */
    @Override
    public String toString() {
        return "QrPayCheck{" +
                "type=" + type +
                ", url='" + url + '\'' +
                ", data=" + data +
                '}';
    }
}
