/*
 * Holds the display values for one dish row: name, title, subtitle, count, total price, a
 * price-visibility flag, the box number after deployment, and the label URL. The constructor's
 * parameters are ordered differently from the fields. Arguments must be passed as name, title,
 * subtitle, count, totalPrice, showPrice, boxNumber, labelUrl.
 */
package com.lorrara.android.common.beans;

public class OrderDishModel extends BaseBean {

    private String boxNumber;                          // 配货后对应的收餐箱号
    private int count;                              // 数量
    private String labelUrl;                       // 标签的Url
    private String name;                           // 名字
    private String subtitle;                        // 副标题
    private String title;                           // 主标题
    /**
     * totalPrice is an int held independently of count; nothing here multiplies or checks the two,
     * so count 3 with totalPrice 0 is kept as it is.
     */
    private int totalPrice;                       // 总价
    private boolean showPrice;

    /**
     * There is no no-argument constructor, so every instance needs all eight values up front.
     * Nulls are stored as given, and setters can change any field later.
     */
    public OrderDishModel(String name, String title, String subtitle,
                          int count, int totalPrice, boolean showPrice,
                          String boxNumber, String labelUrl) {
        this.name = name;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.totalPrice = totalPrice;
        this.showPrice = showPrice;
        this.boxNumber = boxNumber;
        this.labelUrl = labelUrl;
    }

    public String getBoxNumber() {
        return boxNumber;
    }

    public int getCount() {
        return count;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setBoxNumber(String mBoxNumber) {
        this.boxNumber = mBoxNumber;
    }

    public void setCount(int mCount) {
        this.count = mCount;
    }

    public void setLabelUrl(String mLabelUrl) {
        this.labelUrl = mLabelUrl;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    public void setShowPrice(boolean mShowPrice) {
        this.showPrice = mShowPrice;
    }

    public void setSubtitle(String mSubtitle) {
        this.subtitle = mSubtitle;
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    public void setTotalPrice(int mTotalPrice) {
        this.totalPrice = mTotalPrice;
    }
}
