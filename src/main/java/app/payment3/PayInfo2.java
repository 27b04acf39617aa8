/*
 * Holds the data a payment needs, on top of PayBase: order and amount fields in cents, timing and
 * status fields, and provider-specific request values, all exposed through plain getters and
 * setters. payType, "unknown" until set, decides what toString prints: "wechatPay" shows the
 * app-pay fields including sign, "wechatQRPay" only uri, "aliPay" info and url, and any other or
 * null value only payType. The JSON key "package", which cannot be a Java field name, is mapped
 * onto packageValue for both Moshi and Gson.
 */
package app.payment3;

import app.base.PayBase;

/**
 * 支付所需实体
 */
public class PayInfo2 extends PayBase {

    /**
     * Java serialization compares this value with the one stored in serialized data, so changing
     * it makes earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1850482635455586706L;
    /**
     * id :  主键
     * clientId : 用户Id
     * orderId : 订单号
     * amountInCent : 待支付金额,分为单位
     * effectiveAmountInCent : 实际支付金额，分为单位
     * description : 描述
     * uri : 二维码支付 URI
     * usertrans : 支付方交易标识
     * createTime : 创建时间
     * effectiveTime : 支付生效时间
     * finishTime : 支付结束时间
     * status : 订单状态
     * userIdentifier : 支付平台返回用户ID
     * info : 支付调用信息
     * url : 支付地址
     */
    private long id;
    private long clientId;
    /**
     * Amounts are int cents, so 1999 means 19.99 and the largest representable amount is
     * 2147483647 cents; effectiveAmountInCent uses the same unit.
     */
    private int amountInCent;
    private int effectiveAmountInCent;
    private String description;
    private String uri;

    private String usertrans;
    private String orderId;

    /**
     * The three times are int, while timestamp below is a String.
     */
    private int createTime;
    private int effectiveTime;
    private int finishTime;
    private String status;
    private String userIdentifier;
    private String info;
    private String url;
    /**
     * Defaulting to "unknown" sends an unset type to the fallback of toString; setPayType(null)
     * also reaches that fallback through the null check there.
     */
    private String payType = "unknown";  // 支付方式
    private String subject;
    private long paymentServiceId;
    private String appid;
    private String prepayid;
    /**
     * Moshi reads and writes this field under "package"; Gson writes it as "packageValue" and
     * reads either "packageValue" or "package", so the two libraries' output differs in this key.
     */
    @com.squareup.moshi.Json(name = "package")
    @com.google.gson.annotations.SerializedName(alternate = "package", value = "packageValue")
    private String packageValue;
    private String noncestr;
    private String partnerid;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Kept as a String and printed verbatim by the "wechatPay" branch of toString.
     */
    private String timestamp;


    private String sign;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public int getAmountInCent() {
        return amountInCent;
    }

    public void setAmountInCent(int amountInCent) {
        this.amountInCent = amountInCent;
    }

    public int getEffectiveAmountInCent() {
        return effectiveAmountInCent;
    }

    public void setEffectiveAmountInCent(int effectiveAmountInCent) {
        this.effectiveAmountInCent = effectiveAmountInCent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUsertrans() {
        return usertrans;
    }

    public void setUsertrans(String usertrans) {
        this.usertrans = usertrans;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public int getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }


    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getPaymentServiceId() {
        return paymentServiceId;
    }

    public void setPaymentServiceId(long paymentServiceId) {
        this.paymentServiceId = paymentServiceId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }


    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    /**
     * Named after the JSON key rather than the field; both this and setPackageValue write
     * packageValue, the latter by delegating here.
     */
    public void setPackage(String packageValue) {
        this.packageValue = packageValue;
    }

    /** The same setter under the field's name, as the cafeteria pay flow sets it. */
    public void setPackageValue(String packageValue) {
        setPackage(packageValue);
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    @Override
    public String toString() {
        StringBuilder stringBuilder;

        // The null check is required because a switch on a null String throws
        // NullPointerException; null instead falls through to the generic form below.
        if (payType != null) {
            switch (payType) {
                case "wechatPay":
                    // Every app-pay field, sign included, is printed inside single quotes, and a
                    // null field prints as null.
                    stringBuilder = new StringBuilder()
                            .append("PayInfo{")
                            .append("appid='").append(appid).append('\'')
                            .append(", partnerid='").append(partnerid).append('\'')
                            .append(", prepayid='").append(prepayid).append('\'')
                            .append(", packageValue='").append(packageValue).append('\'')
                            .append(", noncestr='").append(noncestr).append('\'')
                            .append(", timestamp='").append(timestamp).append('\'')
                            .append(", sign='").append(sign).append('\'')
                            .append(", payType='").append(payType).append('\'')
                            .append('}');
                    return stringBuilder.toString();
                case "wechatQRPay":
                    // Only uri is printed, preceded by two spaces after the opening brace.
                    stringBuilder = new StringBuilder().append("PayInfo{")
                            .append("  uri='").append(uri).append('\'')
                            .append(", payType='").append(payType).append('\'')
                            .append('}');
                    return stringBuilder.toString();
                case "aliPay":
                    // Only info and url are printed, with the same two-space lead.
                    stringBuilder = new StringBuilder().append("PayInfo{")
                            .append("  info='").append(info).append('\'')
                            .append(", url='").append(url).append('\'')
                            .append(", payType='").append(payType).append('\'')
                            .append('}');
                    return stringBuilder.toString();

            }
        }

        // Example: with the default type this returns PayInfo{ payType='unknown'}, and an
        // unrecognized value such as "card" gives PayInfo{ payType='card'}.
        return "PayInfo{" +
                " payType='" + payType + '\'' +
                '}';
    }
}
