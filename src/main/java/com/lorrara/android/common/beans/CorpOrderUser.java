/*
 * Holds one corporate order as the user sees it: the corp, its address and postbox, the restaurant
 * items with their dishes, and a set of prices, each kept both as a display string and as a cent
 * amount. The overrides derive display data from these fields. Price totals are summed from the
 * cent fields and passed to StringUtils.formatPrice, and dish lists and counts are flattened from
 * restaurantItemList. The status label comes from statusInfo plus payment state, while the title
 * time and pickup code consult the corp's opening times and the postbox, so corp and postbox must
 * be set before those calls. Equality and hashing use uniqueId alone.
 */
package com.lorrara.android.common.beans;

import android.text.TextUtils;

import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.utils.StringUtils;

import app.util3.DateConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CorpOrderUser extends BaseOrder {
    public static final String ERROR_RESPONSE_VALUE_ORDER_NOT_FOUND = "ORDER_NOT_FOUND";
    private static final long serialVersionUID = 777217967115496508L;
    protected String actionRequiredLevel;
    /**
     * Each price appears twice, as a string and as an int in cents, with separate setters. Nothing
     * keeps a pair in step, and every sum, comparison and formatted total in this class reads only
     * the InCent field.
     */
    private String alipayPaid;
    private int alipayPaidInCent;
    private String balancePaid;
    private int balancePaidInCent;
    /**
     * Returned by fetchPickUpLocationCode only when the corp uses a closet; otherwise the postbox
     * code is used.
     */
    private String closetPickupLocationCode;
    protected SimpleCorp corp;
    protected CorpAddress corpAddress;
    private String corpAddressRemark;
    protected String corpToLorraraPrice;
    protected int corpToLorraraPriceInCent;
    protected String corpToRestaurantPrice;
    protected int corpToRestaurantPriceInCent;
    private List<String> excludedPayments;
    protected boolean isSalaryUserToLorraraPricePayment;
    private boolean lastShow;
    protected String netCorpToLorraraSpending;
    protected int netCorpToLorraraSpendingInCent;
    private long orderTime;
    protected String paidUserToLorraraPrice;
    protected int paidUserToLorraraPriceInCent;
    private int payTimeoutInSeconds;
    /**
     * Besides giving the pickup code, the postbox's open time selects the matching entry when the
     * corp has several opening times.
     */
    protected Postbox postbox;
    protected boolean readyToDelete;
    protected List<OrderRestaurantItem> restaurantItemList;
    /**
     * Pure UI selection flag, flipped by toggleSelected and read by hasSelected; it plays no part
     * in equals or hashCode.
     */
    private boolean selected;
    private String tabUniqueId;
    /**
     * Drives fetchTitleTime; orderTime is not used by any method here.
     */
    private long targetTime;
    protected long timestamp;
    protected String totalPrice;
    protected String unpaidUserToLorraraPrice;
    protected int unpaidUserToLorraraPriceInCent;
    private boolean useCorpAddressRemark;
    private boolean useMultiCorpAddress;
    protected SimpleUser user;
    protected String userToCorpPrice;
    protected int userToCorpPriceInCent;
    protected String userToLorraraPrice;
    protected int userToLorraraPriceInCent;
    protected String userToRestaurantPrice;
    protected int userToRestaurantPriceInCent;

    /**
     * Falls back to an empty string when no opening time matched or the match has no postbox time,
     * so fetchTitleTime appends nothing rather than the text "null".
     */
    private String fetchPostBoxOpenTime() {
        String postboxOpenTime = "";
        CorpOpeningTime fetchCorpOpeningTime = fetchCorpOpeningTime();
        return (fetchCorpOpeningTime == null || fetchCorpOpeningTime.getPostboxOpenTime() == null) ? postboxOpenTime : fetchCorpOpeningTime.getPostboxOpenTime();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Only uniqueId is compared, so two instances with the same id are equal even if their
        // prices or status differ, and they collapse into one entry in a hash set; hashCode below
        // uses the same field to stay consistent.
        return this.uniqueId.equals(((CorpOrderUser) obj).uniqueId);
    }

    @Override
    public boolean fetchClosetPageCanOpen() {
        // This order type never opens the closet page, whatever the corp settings.
        return false;
    }

    /**
     * Chooses which of the corp's opening times applies to this order, returning null when corp is
     * null, or when several exist and none can be matched.
     */
    public CorpOpeningTime fetchCorpOpeningTime() {
        if (this.corp == null) {
            return null;
        }
        List<CorpOpeningTime> openingTimeList = this.corp.getOpeningTimeList();
        // With more than one opening time the postbox is required, because its open time is the
        // only key used to pick an entry.
        if (openingTimeList.size() > 1) {
            // Several opening times: pick the one matching the postbox open time
            if (this.postbox == null) {
                return null;
            }
            Long postboxOpenTime = this.postbox.getPostboxOpenTime();
            long openTime = postboxOpenTime.longValue();
            int dateConstant = DateConstants.DEFAULT_VALUE;
            // Formats the open-time millis as HH:mm in the device's default time zone and matches
            // it as text. For example, a postbox time falling at 11:30 local becomes "11:30" and
            // selects the entry whose getPostboxOpenTime() is "11:30".
            String openTimeText = new SimpleDateFormat("HH:mm", Locale.SIMPLIFIED_CHINESE).format(openTime);
            for (CorpOpeningTime time : openingTimeList) {
                if (openTimeText.equals(time.getPostboxOpenTime())) {
                    return time;
                }
            }
            return null;
        }
        // With a single opening time that entry is returned directly, without looking at the
        // postbox.
        return openingTimeList.get(0);
    }

    @Override
    public String fetchCorpPaidPrice() {
        // Sums the two corp-side cent amounts before formatting. For example, 1200 to one side
        // plus 300 to the restaurant passes 1500 to formatPrice.
        return StringUtils.formatPrice(this.corpToLorraraPriceInCent + this.corpToRestaurantPriceInCent);
    }

    public int fetchCorpPaidPriceInCent() {
        return this.corpToLorraraPriceInCent + this.corpToRestaurantPriceInCent;
    }

    public List<OrderDishItem> fetchOrderDishItemList() {
        // A fresh list is built on every call, and a null or empty restaurantItemList yields an
        // empty list rather than null.
        ArrayList arrayList = new ArrayList();
        if (!(this.restaurantItemList == null || this.restaurantItemList.size() <= 0)) {
            for (OrderRestaurantItem dishItemList : this.restaurantItemList) {
                arrayList.addAll(dishItemList.getDishItemList());
            }
        }
        return arrayList;
    }

    @Override
    public List<OrderDish> fetchOrderDishList() {
        // Unlike fetchOrderDishItemList, this unwraps each item to its OrderDish, keeping the
        // order of restaurants and then of items.
        ArrayList arrayList = new ArrayList();
        for (OrderRestaurantItem dishItemList : this.restaurantItemList) {
            for (OrderDishItem dish : dishItemList.getDishItemList()) {
                arrayList.add(dish.getDish());
            }
        }
        return arrayList;
    }

    // Returns a color resource id and a string resource id (0 when there is no text)
    @Override
    public OrderStatusContainer fetchOrderStatusContainer(boolean userView) {
        // Starts with the default color; only the "needs payment" outcomes switch to the second
        // color before returning.
        int colorRes = 2131100539;
        // A shut order in user view wins over every status below, including DELETED.
        if (isShut() && userView) {
            return new OrderStatusContainer(colorRes, 2131952828);
        }
        // DELETED is the only status that gets its own color.
        if ("DELETED".equals(this.statusInfo)) {
            colorRes = 2131099750;
            return new OrderStatusContainer(colorRes, 2131952818);
        } else if ("CORP_CONFIRMED".equals(this.statusInfo)) {
            return new OrderStatusContainer(colorRes, userView ? 2131952814 : 2131952813);
        } else {
            if ("ON_THE_WAY".equals(this.statusInfo)) {
                return new OrderStatusContainer(colorRes, userView ? 2131952824 : 2131952823);
            }
            if ("USER_RECEIVED".equals(this.statusInfo)) {
                return new OrderStatusContainer(colorRes, userView ? 2131952835 : 2131952834);
            }
            // Legacy payment decides by the unpaid cents alone: zero or less gives the paid label,
            // any positive amount the alternate color and unpaid label.
            if (isLegacyPay()) {
                if (this.unpaidUserToLorraraPriceInCent <= 0) {
                    return new OrderStatusContainer(colorRes, 2131952820);
                }
                colorRes = 2131100557;
                return new OrderStatusContainer(colorRes, 2131952833);
            } else if (!userView) {
                // The non-user view gets no text once none of the named statuses matched.
                return new OrderStatusContainer(colorRes, 0);
            } else {
                if ("V2".equals(getMonopolyPaymentVersion())) {
                    // For example, a V2 order in NEW_ORDER whose pay status is "pending"
                    // (case-insensitive) gets the alternate color and unpaid label. Any other V2
                    // case gets the default label.
                    if ("NEW_ORDER".equals(this.statusInfo) && ("FAILED".equalsIgnoreCase(getPayStatus()) || "Pending".equalsIgnoreCase(getPayStatus()))) {
                        colorRes = 2131100557;
                        return new OrderStatusContainer(colorRes, 2131952833);
                    }
                    return new OrderStatusContainer(colorRes, 2131952820);
                } else if ("NEW_ORDER".equals(this.statusInfo)) {
                    // Outside V2, a NEW_ORDER whose pay status is anything but "Finished" gets its
                    // own label. A finished one then falls through to the unpaid-cents check used
                    // by the other statuses.
                    if (!"Finished".equalsIgnoreCase(getPayStatus())) {
                        colorRes = 2131100557;
                        return new OrderStatusContainer(colorRes, 2131952827);
                    } else if (this.unpaidUserToLorraraPriceInCent <= 0) {
                        return new OrderStatusContainer(colorRes, 2131952820);
                    } else {
                        colorRes = 2131100557;
                        return new OrderStatusContainer(colorRes, 2131952833);
                    }
                } else if (this.unpaidUserToLorraraPriceInCent <= 0) {
                    return new OrderStatusContainer(colorRes, 2131952820);
                } else {
                    colorRes = 2131100557;
                    return new OrderStatusContainer(colorRes, 2131952833);
                }
            }
        }
    }

    @Override
    public String fetchPaidUserToLorraraPrice() {
        return StringUtils.formatPrice(this.paidUserToLorraraPriceInCent);
    }

    public String fetchPickUpLocation() {
        // Requires corpAddress to be set.
        return getCorpAddress().getPickUpLocation();
    }

    @Override
    public String fetchPickUpLocationCode() {
        // The closet setting takes precedence over the postbox; null is returned only when the
        // corp has no closet and there is no postbox.
        if (getCorp().isUseCloset()) {
            return this.closetPickupLocationCode;
        }
        Postbox postbox = getPostbox();
        if (postbox == null) {
            return null;
        }
        return postbox.getPostboxCode();
    }

    @Override
    public String fetchRestaurantIdsString() {
        ArrayList arrayList = new ArrayList();
        // Joins restaurant ids with commas, for example ids A and B give "A,B"; a null or empty
        // list gives an empty string.
        if (!(this.restaurantItemList == null || this.restaurantItemList.size() <= 0)) {
            for (OrderRestaurantItem uniqueId : this.restaurantItemList) {
                arrayList.add(uniqueId.getUniqueId());
            }
        }
        return TextUtils.join(",", arrayList);
    }

    @Override
    public String fetchTitleTime() {
        String formatTimestamp = DateUtils2.formatTimestamp(getTargetTime(), "EEEE MM-dd HH:mm");
        // The pattern ends in HH:mm, so dropping the last five characters removes the time and
        // keeps "weekday MM-dd ". The postbox opening time, or nothing, is put in its place, so
        // the title shows the pickup time instead of the target time.
        return formatTimestamp.substring(0, formatTimestamp.length() - 5) + fetchPostBoxOpenTime();
    }

    @Override
    public int fetchTotalDishCount() {
        // Counts dish entries across restaurants, not the quantities within each entry.
        int i = 0;
        for (OrderRestaurantItem dishItemList : this.restaurantItemList) {
            i += dishItemList.getDishItemList().size();
        }
        return i;
    }

    @Override
    public String fetchUserUnpaidPrice() {
        // The user's unpaid total includes the restaurant part. For example, 0 unpaid plus 500 to
        // the restaurant formats 500.
        return StringUtils.formatPrice(this.unpaidUserToLorraraPriceInCent + this.userToRestaurantPriceInCent);
    }

    public String getActionRequiredLevel() {
        return this.actionRequiredLevel;
    }

    public String getAlipayPaid() {
        return this.alipayPaid;
    }

    public int getAlipayPaidInCent() {
        return this.alipayPaidInCent;
    }

    public String getBalancePaid() {
        return this.balancePaid;
    }

    public int getBalancePaidInCent() {
        return this.balancePaidInCent;
    }

    public String getClosetPickupLocationCode() {
        return this.closetPickupLocationCode;
    }

    public SimpleCorp getCorp() {
        return this.corp;
    }

    public CorpAddress getCorpAddress() {
        return this.corpAddress;
    }

    public String getCorpAddressRemark() {
        return this.corpAddressRemark;
    }

    public String getCorpToLorraraPrice() {
        return this.corpToLorraraPrice;
    }

    public int getCorpToLorraraPriceInCent() {
        return this.corpToLorraraPriceInCent;
    }

    public String getCorpToRestaurantPrice() {
        return this.corpToRestaurantPrice;
    }

    public int getCorpToRestaurantPriceInCent() {
        return this.corpToRestaurantPriceInCent;
    }

    public List<String> getExcludedPayments() {
        return this.excludedPayments;
    }

    public String getNetCorpToLorraraSpending() {
        return this.netCorpToLorraraSpending;
    }

    public int getNetCorpToLorraraSpendingInCent() {
        return this.netCorpToLorraraSpendingInCent;
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public String getPaidUserToLorraraPrice() {
        return this.paidUserToLorraraPrice;
    }

    public int getPaidUserToLorraraPriceInCent() {
        return this.paidUserToLorraraPriceInCent;
    }

    public int getPayTimeoutInSeconds() {
        return this.payTimeoutInSeconds;
    }

    public Postbox getPostbox() {
        return this.postbox;
    }

    public List<OrderRestaurantItem> getRestaurantItemList() {
        return this.restaurantItemList;
    }

    public String getTabUniqueId() {
        return this.tabUniqueId;
    }

    public long getTargetTime() {
        return this.targetTime;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getUnpaidUserToLorraraPrice() {
        return this.unpaidUserToLorraraPrice;
    }

    public int getUnpaidUserToLorraraPriceInCent() {
        return this.unpaidUserToLorraraPriceInCent;
    }

    public SimpleUser getUser() {
        return this.user;
    }

    public String getUserToCorpPrice() {
        return this.userToCorpPrice;
    }

    public int getUserToCorpPriceInCent() {
        return this.userToCorpPriceInCent;
    }

    public String getUserToLorraraPrice() {
        return this.userToLorraraPrice;
    }

    public int getUserToLorraraPriceInCent() {
        return this.userToLorraraPriceInCent;
    }

    public String getUserToRestaurantPrice() {
        return this.userToRestaurantPrice;
    }

    public int getUserToRestaurantPriceInCent() {
        return this.userToRestaurantPriceInCent;
    }

    public boolean hasSelected() {
        return this.selected;
    }

    @Override
    public int hashCode() {
        return this.uniqueId.hashCode();
    }

    public void initDishesRestaurantId() {
        // Copies each restaurant's unique id onto its dishes so a dish alone can tell which
        // restaurant it came from; a null list leaves everything unchanged.
        if (this.restaurantItemList != null) {
            for (OrderRestaurantItem orderRestaurantItem : this.restaurantItemList) {
                for (OrderDishItem dish : orderRestaurantItem.getDishItemList()) {
                    dish.getDish().setRestaurantUniqueId(orderRestaurantItem.getUniqueId());
                }
            }
        }
    }

    public boolean isLastShow() {
        return this.lastShow;
    }

    @Override
    public boolean isReadyToDelete() {
        return this.readyToDelete;
    }

    public boolean isSalaryUserToLorraraPricePayment() {
        return this.isSalaryUserToLorraraPricePayment;
    }

    public boolean isUseCorpAddressRemark() {
        return this.useCorpAddressRemark;
    }

    public boolean isUseMultiCorpAddress() {
        return this.useMultiCorpAddress;
    }

    public boolean needPay() {
        // Looks only at the unpaid user-side cents and ignores userToRestaurantPriceInCent. In the
        // example above it returns false while fetchUserUnpaidPrice still shows 500.
        return unpaidUserToLorraraPriceInCent > 0;
    }

    public void setActionRequiredLevel(String actionRequiredLevel) {
        this.actionRequiredLevel = actionRequiredLevel;
    }

    public void setAlipayPaid(String alipayPaid) {
        this.alipayPaid = alipayPaid;
    }

    public void setAlipayPaidInCent(int alipayPaidInCent) {
        this.alipayPaidInCent = alipayPaidInCent;
    }

    public void setBalancePaid(String balancePaid) {
        this.balancePaid = balancePaid;
    }

    public void setBalancePaidInCent(int balancePaidInCent) {
        this.balancePaidInCent = balancePaidInCent;
    }

    public void setClosetPickupLocationCode(String closetPickupLocationCode) {
        this.closetPickupLocationCode = closetPickupLocationCode;
    }

    public void setCorp(SimpleCorp simpleCorp) {
        this.corp = simpleCorp;
    }

    public void setCorpAddress(CorpAddress corpAddress) {
        this.corpAddress = corpAddress;
    }

    public void setCorpAddressRemark(String corpAddressRemark) {
        this.corpAddressRemark = corpAddressRemark;
    }

    public void setCorpToLorraraPrice(String corpToLorraraPrice) {
        this.corpToLorraraPrice = corpToLorraraPrice;
    }

    public void setCorpToLorraraPriceInCent(int corpToLorraraPriceInCent) {
        this.corpToLorraraPriceInCent = corpToLorraraPriceInCent;
    }

    public void setCorpToRestaurantPrice(String corpToRestaurantPrice) {
        this.corpToRestaurantPrice = corpToRestaurantPrice;
    }

    public void setCorpToRestaurantPriceInCent(int corpToRestaurantPriceInCent) {
        this.corpToRestaurantPriceInCent = corpToRestaurantPriceInCent;
    }

    public void setExcludedPayments(List<String> excludedPayments) {
        this.excludedPayments = excludedPayments;
    }

    public void setIsSalaryUserToLorraraPricePayment(boolean isSalaryUserToLorraraPricePayment) {
        this.isSalaryUserToLorraraPricePayment = isSalaryUserToLorraraPricePayment;
    }

    public void setLastShow(boolean lastShow) {
        this.lastShow = lastShow;
    }

    public void setNetCorpToLorraraSpending(String netCorpToLorraraSpending) {
        this.netCorpToLorraraSpending = netCorpToLorraraSpending;
    }

    public void setNetCorpToLorraraSpendingInCent(int netCorpToLorraraSpendingInCent) {
        this.netCorpToLorraraSpendingInCent = netCorpToLorraraSpendingInCent;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPaidUserToLorraraPrice(String paidUserToLorraraPrice) {
        this.paidUserToLorraraPrice = paidUserToLorraraPrice;
    }

    public void setPaidUserToLorraraPriceInCent(int paidUserToLorraraPriceInCent) {
        this.paidUserToLorraraPriceInCent = paidUserToLorraraPriceInCent;
    }

    public void setPayTimeoutInSeconds(int payTimeoutInSeconds) {
        this.payTimeoutInSeconds = payTimeoutInSeconds;
    }

    public void setPostbox(Postbox postbox) {
        this.postbox = postbox;
    }

    public void setReadyToDelete(boolean readyToDelete) {
        this.readyToDelete = readyToDelete;
    }

    public void setRestaurantItemList(List<OrderRestaurantItem> restaurantItemList) {
        this.restaurantItemList = restaurantItemList;
    }

    public void setTabUniqueId(String tabUniqueId) {
        this.tabUniqueId = tabUniqueId;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnpaidUserToLorraraPrice(String unpaidUserToLorraraPrice) {
        this.unpaidUserToLorraraPrice = unpaidUserToLorraraPrice;
    }

    public void setUnpaidUserToLorraraPriceInCent(int unpaidUserToLorraraPriceInCent) {
        this.unpaidUserToLorraraPriceInCent = unpaidUserToLorraraPriceInCent;
    }

    public void setUseCorpAddressRemark(boolean useCorpAddressRemark) {
        this.useCorpAddressRemark = useCorpAddressRemark;
    }

    public void setUseMultiCorpAddress(boolean useMultiCorpAddress) {
        this.useMultiCorpAddress = useMultiCorpAddress;
    }

    public void setUser(SimpleUser simpleUser) {
        this.user = simpleUser;
    }

    public void setUserToCorpPrice(String userToCorpPrice) {
        this.userToCorpPrice = userToCorpPrice;
    }

    public void setUserToCorpPriceInCent(int userToCorpPriceInCent) {
        this.userToCorpPriceInCent = userToCorpPriceInCent;
    }

    public void setUserToLorraraPrice(String userToLorraraPrice) {
        this.userToLorraraPrice = userToLorraraPrice;
    }

    public void setUserToLorraraPriceInCent(int userToLorraraPriceInCent) {
        this.userToLorraraPriceInCent = userToLorraraPriceInCent;
    }

    public void setUserToRestaurantPrice(String userToRestaurantPrice) {
        this.userToRestaurantPrice = userToRestaurantPrice;
    }

    public void setUserToRestaurantPriceInCent(int userToRestaurantPriceInCent) {
        this.userToRestaurantPriceInCent = userToRestaurantPriceInCent;
    }

    @Override
    public String toString() {
        // Includes only corp, readyToDelete, corpAddress, postbox and restaurantItemList; ids,
        // status and prices are left out.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CorpOrderUser{corp=");
        stringBuilder.append(this.corp);
        stringBuilder.append(", readyToDelete=");
        stringBuilder.append(this.readyToDelete);
        stringBuilder.append(", corpAddress=");
        stringBuilder.append(this.corpAddress);
        stringBuilder.append(", postbox=");
        stringBuilder.append(this.postbox);
        stringBuilder.append(", restaurantItemList=");
        stringBuilder.append(this.restaurantItemList);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public void toggleSelected() {
        this.selected = !this.selected;
    }

    @Override
    public void updateOrderDishItemFavourite(FavouriteBatchListResponse favouriteBatchListResponse) {
        if (this.restaurantItemList != null) {
            // Sets both the current and the pending favourite of every dish to the response's
            // value, so the two agree after a batch refresh; a null list is a no-op.
            for (OrderRestaurantItem dishItemList : this.restaurantItemList) {
                for (OrderDishItem item : dishItemList.getDishItemList()) {
                    OrderDish dish = item.getDish();
                    boolean fetchIsDishFavourite = favouriteBatchListResponse.fetchIsDishFavourite(dish);
                    dish.updateFavourite(fetchIsDishFavourite);
                    dish.updatePendingFavourite(fetchIsDishFavourite);
                }
            }
        }
    }
}
