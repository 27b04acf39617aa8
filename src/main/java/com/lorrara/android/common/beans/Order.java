/*
 * Describes an order as a tree of plain beans: top-level ids, times, price and status strings,
 * plus nested objects for address, meal plan, postbox or closet, feedback, progress steps,
 * products, flags, payment split and a deprecated price. Every level is private fields with
 * getters and setters and no logic, so nothing is validated, converted or copied. Prices, counts
 * and times are strings, while ratings, statuses and the pay timeout are ints that read 0 when
 * unset. Nested objects and lists stay null until assigned, so callers must null-check each level
 * before walking down.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class Order extends BaseBean {
    private Address address;
    private MealPlan mealPlan;
    private PostboxInfo postboxInfo;
    /**
     * PostboxInfo and ClosetInfo are separate nullable objects. MealPlan.Settings.useCloset is a
     * separate flag, and nothing here keeps it consistent with which of the two objects is filled.
     */
    private ClosetInfo closetInfo;
    private Feedback feedback;
    /**
     * groupOrderStatus, groupOrderID, referenceID and identifier are independent strings, and
     * nothing here says which of them are present for a given order.
     */
    private String groupOrderStatus;
    private String groupOrderID;
    private String referenceID;
    private String identifier;
    private String orderTime;
    private String title;
    /**
     * Kept as a string like the other prices in this tree, so the text is stored as received and
     * no arithmetic happens here.
     */
    private String totalPrice;
    private String orderMealTime;
    /**
     * orderTime, orderMealTime and orderCloseTime are three separate strings. Neither their format
     * nor their relative order is enforced, so any comparison must parse them first.
     */
    private String orderCloseTime;
    /**
     * A free-form string; no constants for its values are defined in this class.
     */
    private String payStatus;
    private Progress progress;
    private ProductInfo productInfo;
    private Flags flags;
    private PaymentInfo paymentInfo;
    /**
     * Holds only priceToPay. It sits apart from paymentInfo, whose records split an amount into
     * corp and user shares, and nothing links the two.
     */
    private DeprecatedInfo deprecatedInfo;

    public Address getAddress() {
        return address;
    }

    public ClosetInfo getClosetInfo() {
        return closetInfo;
    }

    public DeprecatedInfo getDeprecatedInfo() {
        return deprecatedInfo;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    public Flags getFlags() {
        return flags;
    }

    public String getGroupOrderID() {
        return groupOrderID;
    }

    public String getGroupOrderStatus() {
        return groupOrderStatus;
    }

    public String getIdentifier() {
        return identifier;
    }

    public MealPlan getMealPlan() {
        return mealPlan;
    }

    public String getOrderCloseTime() {
        return orderCloseTime;
    }

    public String getOrderMealTime() {
        return orderMealTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public PostboxInfo getPostboxInfo() {
        return postboxInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public Progress getProgress() {
        return progress;
    }

    public String getReferenceID() {
        return referenceID;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setClosetInfo(ClosetInfo closetInfo) {
        this.closetInfo = closetInfo;
    }

    public void setDeprecatedInfo(DeprecatedInfo deprecatedInfo) {
        this.deprecatedInfo = deprecatedInfo;
    }

    public void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public void setFlags(Flags flags) {
        this.flags = flags;
    }

    public void setGroupOrderID(String groupOrderID) {
        this.groupOrderID = groupOrderID;
    }

    public void setGroupOrderStatus(String groupOrderStatus) {
        this.groupOrderStatus = groupOrderStatus;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMealPlan(MealPlan mealPlan) {
        this.mealPlan = mealPlan;
    }

    public void setOrderCloseTime(String orderCloseTime) {
        this.orderCloseTime = orderCloseTime;
    }

    public void setOrderMealTime(String orderMealTime) {
        this.orderMealTime = orderMealTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setPostboxInfo(PostboxInfo postboxInfo) {
        this.postboxInfo = postboxInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public void setReferenceID(String referenceID) {
        this.referenceID = referenceID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Address text plus code, identifier, message, pick-up location and remark, all nullable
     * strings; the class does not say which are filled for a given order.
     */
    public static class Address extends BaseBean {
        private String address;
        private String code;
        private String identifier;
        private String message;
        private String pickUpLocation;
        private String remark;

        public String getAddress() {
            return address;
        }

        public String getCode() {
            return code;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getMessage() {
            return message;
        }

        public String getPickUpLocation() {
            return pickUpLocation;
        }

        public String getRemark() {
            return remark;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPickUpLocation(String pickUpLocation) {
            this.pickUpLocation = pickUpLocation;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Products are grouped per restaurant. To reach every ordered item a caller loops over
     * products and then over each entry's items, checking both lists for null.
     */
    public static class ProductInfo extends BaseBean {
        private List<Products> products;

        public List<Products> getProducts() {
            return products;
        }

        public void setProducts(List<Products> products) {
            this.products = products;
        }

        /**
         * Pairs one RestaurantInfo with the Items list ordered from it. Either reference can be
         * null independently.
         */
        public static class Products extends BaseBean {
            private RestaurantInfo restaurantInfo;
            private List<Items> items;

            public List<Items> getItems() {
                return items;
            }

            public RestaurantInfo getRestaurantInfo() {
                return restaurantInfo;
            }

            public void setItems(List<Items> items) {
                this.items = items;
            }

            public void setRestaurantInfo(RestaurantInfo restaurantInfo) {
                this.restaurantInfo = restaurantInfo;
            }

            /**
             * One ordered line: its Meta, a count and optional remarks. The two favourite flags
             * use fetch and update methods rather than get and set names, and both start false.
             */
            public static class Items extends BaseBean {
                private Meta meta;
                /**
                 * A string, so a count such as "2" must be parsed before use; null or non-numeric
                 * text is not rejected here.
                 */
                private String count;
                private Remarks remarks;

                /**
                 * Two independent booleans. No method here ties pendingFavourite to isFavourite,
                 * so updating one leaves the other as it was.
                 */
                private boolean isFavourite;
                private boolean pendingFavourite;

                public boolean fetchFavourite() {
                    return isFavourite;
                }

                public boolean fetchPendingFavourite() {
                    return pendingFavourite;
                }

                public String getCount() {
                    return count;
                }

                public Meta getMeta() {
                    return meta;
                }

                public Remarks getRemarks() {
                    return remarks;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setMeta(Meta meta) {
                    this.meta = meta;
                }

                public void setRemarks(Remarks remarks) {
                    this.remarks = remarks;
                }

                public void updateFavourite(boolean favourite) {
                    isFavourite = favourite;
                }

                public void updatePendingFavourite(boolean pendingFavourite) {
                    this.pendingFavourite = pendingFavourite;
                }

                /**
                 * Identifier, name and price of the item as strings; the quantity lives in the
                 * enclosing Items, not here.
                 */
                public static class Meta extends BaseBean {
                    private String identifier;
                    private String name;
                    private String price;

                    public String getIdentifier() {
                        return identifier;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setIdentifier(String identifier) {
                        this.identifier = identifier;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }
                }

                /**
                 * Text of a per-item remark and its status, both unconstrained strings.
                 */
                public static class Remarks extends BaseBean {
                    private String content;
                    private String status;

                    public String getContent() {
                        return content;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }

            /**
             * Identifier and name of the restaurant for one Products group.
             */
            public static class RestaurantInfo extends BaseBean {
                private String identifier;
                private String name;

                public String getIdentifier() {
                    return identifier;
                }

                public String getName() {
                    return name;
                }

                public void setIdentifier(String identifier) {
                    this.identifier = identifier;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }

    /**
     * Names the meal plan and carries its open, close and target times as strings that this class
     * never parses or compares, so it does not enforce open before close.
     */
    public static class MealPlan extends BaseBean {
        private Settings settings;
        private String closeTime;
        private String identifier;
        private String tabUniqueID;
        private String name;
        private String namespace;
        private String openTime;
        private String targetTime;

        public String getCloseTime() {
            return closeTime;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getName() {
            return name;
        }

        public String getNamespace() {
            return namespace;
        }

        public String getOpenTime() {
            return openTime;
        }

        public Settings getSettings() {
            return settings;
        }

        public String getTabUniqueID() {
            return tabUniqueID;
        }

        public String getTargetTime() {
            return targetTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setSettings(Settings settings) {
            this.settings = settings;
        }

        public void setTabUniqueID(String tabUniqueID) {
            this.tabUniqueID = tabUniqueID;
        }

        public void setTargetTime(String targetTime) {
            this.targetTime = targetTime;
        }

        /**
         * Two switches from the meal plan, both false until set.
         */
        public static class Settings extends BaseBean {
            private boolean useCloset;
            private boolean productRemarkEnabled;

            public boolean isProductRemarkEnabled() {
                return productRemarkEnabled;
            }

            public boolean isUseCloset() {
                return useCloset;
            }

            public void setProductRemarkEnabled(boolean productRemarkEnabled) {
                this.productRemarkEnabled = productRemarkEnabled;
            }

            public void setUseCloset(boolean useCloset) {
                this.useCloset = useCloset;
            }
        }
    }

    /**
     * A code and a version string, with no check between them.
     */
    public static class PostboxInfo extends BaseBean {
        private String code;
        private String version;

        public String getCode() {
            return code;
        }

        public String getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * A location code and a version string; like PostboxInfo it carries its own version field.
     */
    public static class ClosetInfo extends BaseBean {
        private String locationCode;
        private String version;

        public String getLocationCode() {
            return locationCode;
        }

        public String getVersion() {
            return version;
        }

        public void setLocationCode(String locationCode) {
            this.locationCode = locationCode;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * status is compared with the STATUS_ constants and entranceStatus with the ENTRANCE_ ones.
     * The constants at 0 match the int default, so a Feedback whose fields were never set reads as
     * STATUS_NONE and ENTRANCE_BEFORE_TARGET_TIME. Values outside these constants are stored as
     * given.
     */
    public static class Feedback extends BaseBean {
        public static final int STATUS_NONE = 0;
        public static final int STATUS_DONE = 1;

        public static final int ENTRANCE_BEFORE_TARGET_TIME = 0;
        public static final int ENTRANCE_ACTIVE = 1;
        public static final int ENTRANCE_EXPIRED = 2;

        private int entranceStatus;
        private int status;
        /**
         * Null until set, and nothing ties it to status: a Feedback can read STATUS_DONE with no
         * Detail.
         */
        private Detail detail;

        public Detail getDetail() {
            return detail;
        }

        public int getEntranceStatus() {
            return entranceStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }

        public void setEntranceStatus(int entranceStatus) {
            this.entranceStatus = entranceStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Feedback content: a message, one service score and a list of per-restaurant scores.
         * Scores are ints with no range check, so 0 can mean unset as well as a given score.
         */
        public static class Detail extends BaseBean {
            private String msg;
            private List<RestaurantFeedback> restaurantFeedback;
            private int serviceRatingScore;

            public String getMsg() {
                return msg;
            }

            public List<RestaurantFeedback> getRestaurantFeedback() {
                return restaurantFeedback;
            }

            public int getServiceRatingScore() {
                return serviceRatingScore;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setRestaurantFeedback(List<RestaurantFeedback> restaurantFeedback) {
                this.restaurantFeedback = restaurantFeedback;
            }

            public void setServiceRatingScore(int serviceRatingScore) {
                this.serviceRatingScore = serviceRatingScore;
            }
        }

        /**
         * Links one restaurant identifier to its own rating score. A list of these can hold the
         * same identifier twice, since nothing here removes duplicates.
         */
        public static class RestaurantFeedback extends BaseBean {
            private String restaurantIdentifier;
            private int restaurantRatingScore;

            public String getRestaurantIdentifier() {
                return restaurantIdentifier;
            }

            public int getRestaurantRatingScore() {
                return restaurantRatingScore;
            }

            public void setRestaurantIdentifier(String restaurantIdentifier) {
                this.restaurantIdentifier = restaurantIdentifier;
            }

            public void setRestaurantRatingScore(int restaurantRatingScore) {
                this.restaurantRatingScore = restaurantRatingScore;
            }
        }
    }

    /**
     * A list of progress steps, each a description and a timestamp string. The order supplied is
     * the only ordering, since timestamps are not parsed or sorted here.
     */
    public static class Progress extends BaseBean {
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public static class Item extends BaseBean {
            private String desc;
            private String timestamp;

            public String getDesc() {
                return desc;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }

    /**
     * payTimeoutInSec is a plain int, 0 when unset, with no check against negative values.
     * showPrice and readyToDelete both read false until set.
     */
    public static class Flags extends BaseBean {
        private int  payTimeoutInSec;
        private boolean showPrice;
        private boolean readyToDelete;

        public int getPayTimeoutInSec() {
            return payTimeoutInSec;
        }

        public boolean isReadyToDelete() {
            return readyToDelete;
        }

        public boolean isShowPrice() {
            return showPrice;
        }

        public void setPayTimeoutInSec(int payTimeoutInSec) {
            this.payTimeoutInSec = payTimeoutInSec;
        }

        public void setReadyToDelete(boolean readyToDelete) {
            this.readyToDelete = readyToDelete;
        }

        public void setShowPrice(boolean showPrice) {
            this.showPrice = showPrice;
        }
    }

    /**
     * Wraps a single Records object. Nothing here checks that its shares add up to totalPrice on
     * the enclosing Order.
     */
    public static class PaymentInfo extends BaseBean {
        private Records records;

        public Records getRecords() {
            return records;
        }

        public void setRecords(Records records) {
            this.records = records;
        }

        /**
         * Two amount strings. A missing share stays null rather than zero, so a caller summing
         * them must handle null explicitly.
         */
        public static class Records extends BaseBean {
            private String corpPaid;
            private String userPaid;

            public String getCorpPaid() {
                return corpPaid;
            }

            public String getUserPaid() {
                return userPaid;
            }

            public void setCorpPaid(String corpPaid) {
                this.corpPaid = corpPaid;
            }

            public void setUserPaid(String userPaid) {
                this.userPaid = userPaid;
            }
        }
    }

    /**
     * Carries only priceToPay, a string like every other price in Order.
     */
    public static class DeprecatedInfo extends BaseBean {
        private String priceToPay;

        public String getPriceToPay() {
            return priceToPay;
        }

        public void setPriceToPay(String priceToPay) {
            this.priceToPay = priceToPay;
        }
    }
}
