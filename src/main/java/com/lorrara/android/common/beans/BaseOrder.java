/*
 * Holds the fields shared by every kind of order: an id, a title, a price in cents, a status
 * string, progress entries, payment flags, a rating, a warning and a pick-up message. Gson can
 * fill these from JSON, and subclasses must supply the order-specific queries such as dish lists,
 * prices and deletability. Two methods compute from stored state: showClosetOrder combines
 * statusInfo with a caller-supplied switch, and isNewPayV2 checks monopolyPaymentVersion. The
 * other members only store and return values without checks.
 */
package com.lorrara.android.common.beans;

import com.google.gson.annotations.SerializedName;

import com.lorrara.android.common.utils.StringUtils;

import java.util.List;

public abstract class BaseOrder extends ApiBean {
    /**
     * Fixed so that serialized instances keep matching this class.
     */
    private static final long serialVersionUID = 5664399274238603473L;

    /**
     * These status strings are the values statusInfo is matched against in showClosetOrder.
     */
    public static final String ORDER_STATUS_NEW_ORDER = "NEW_ORDER";
    public static final String ORDER_STATUS_CORP_CONFIRMED = "CORP_CONFIRMED";
    public static final String ORDER_STATUS_DELETED = "DELETED";
    public static final String ORDER_STATUS_ON_THE_WAY = "ON_THE_WAY";
    public static final String ORDER_STATUS_USER_RECEIVE = "USER_RECEIVED";
    public static final String ORDER_STATUS_UNKNOWN = "UNKNOWN";

    /**
     * isNewPayV2 compares monopolyPaymentVersion against this value.
     */
    public static final String PAYMENT_VERSION_V2 = "V2";

    protected String uniqueId;
    protected String title;
    protected boolean showPrice;
    /**
     * Whole cents as an int, so the largest order this can hold is 2,147,483,647 cents
     * (21,474,836.47 units); fetchTotalPrice turns it into display text.
     */
    protected int totalPriceInCent;
    /**
     * Gson fills this field from either the "statusInfo" or the "corpOrderStatus" JSON key, so
     * both payload shapes end up in the same field.
     */
    @SerializedName(value = "statusInfo", alternate = "corpOrderStatus")
    protected String statusInfo;
    protected List<BillProgress> progressList;
    private String payStatus;
    private boolean isLegacyPay;
    private Rating rating;
    private boolean isShut;
    protected Warning warning;
    private String pickUpMessage;
    private String monopolyPaymentVersion;

    /**
     * Formatting is left to StringUtils.formatPrice, so the display rule lives in one place rather
     * than in each order type.
     */
    public String fetchTotalPrice() {
        return StringUtils.formatPrice(this.totalPriceInCent);
    }

    /**
     * The closet entry can only appear for confirmed, on-the-way or received orders, and then only
     * if the switch is on. For example, ON_THE_WAY with true gives true, and NEW_ORDER or DELETED
     * gives false whatever the switch is. A switch on a null String throws NullPointerException,
     * so statusInfo must be set before this is called.
     */
    public boolean showClosetOrder(boolean isOpenClosetSwitch) {
        switch (statusInfo) {
            case ORDER_STATUS_CORP_CONFIRMED:
            case ORDER_STATUS_ON_THE_WAY:
            case ORDER_STATUS_USER_RECEIVE:
                return isOpenClosetSwitch;
            default:
                return false;
        }
    }

    public abstract boolean fetchClosetPageCanOpen();

    public abstract String fetchTitleTime();

    /**
     * Takes the same closet switch flag as showClosetOrder, so subclasses can apply the same
     * gating when they build the status container.
     */
    public abstract OrderStatusContainer fetchOrderStatusContainer(boolean isOpenClosetSwitch);

    public abstract String fetchRestaurantIdsString();

    public abstract boolean isReadyToDelete();

    public abstract String fetchPickUpLocationCode();

    public abstract List<OrderDish> fetchOrderDishList();

    public abstract String fetchUserUnpaidPrice();

    public abstract String fetchPaidUserToLorraraPrice();

    public abstract String fetchCorpPaidPrice();

    public abstract int fetchTotalDishCount();

    /**
     * Lets the subclass merge a favourites response into its own dish items, which changes them in
     * place.
     */
    public abstract void updateOrderDishItemFavourite(FavouriteBatchListResponse response);

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String orderTitle) {
        this.title = orderTitle;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public int getTotalPriceInCent() {
        return totalPriceInCent;
    }

    public void setTotalPriceInCent(int totalPriceInCent) {
        this.totalPriceInCent = totalPriceInCent;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public List<BillProgress> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<BillProgress> progressList) {
        this.progressList = progressList;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public boolean isLegacyPay() {
        return isLegacyPay;
    }

    public void setLegacyPay(boolean useLegacyPay) {
        this.isLegacyPay = useLegacyPay;
    }

    /**
     * Calling equals on the constant gives false rather than a NullPointerException when no
     * payment version was set.
     */
    public boolean isNewPayV2() {
        return PAYMENT_VERSION_V2.equals(this.monopolyPaymentVersion);
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public boolean isShut() {
        return isShut;
    }

    public void setShut(boolean shut) {
        isShut = shut;
    }

    public Warning getWarning() {
        return warning;
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }

    public String getPickUpMessage() {
        return pickUpMessage;
    }

    public void setPickUpMessage(String pickUpMessage) {
        this.pickUpMessage = pickUpMessage;
    }

    public String getMonopolyPaymentVersion() {
        return monopolyPaymentVersion;
    }

    public void setMonopolyPaymentVersion(String monopolyPaymentVersion) {
        this.monopolyPaymentVersion = monopolyPaymentVersion;
    }

    /**
     * Only the first six fields appear in the output; payment, rating, warning and pick-up fields
     * are left out.
     */
    @Override
    public String toString() {
        return "BaseOrder{" +
                "uniqueId='" + uniqueId + '\'' +
                ", title='" + title + '\'' +
                ", showPrice=" + showPrice +
                ", totalPriceInCent=" + totalPriceInCent +
                ", statusInfo='" + statusInfo + '\'' +
                ", progressList=" + progressList +
                '}';
    }
}
