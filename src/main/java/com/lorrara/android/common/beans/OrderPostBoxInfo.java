/*
 * Holds a post box code and a pick-up message, set only once through the constructor, since the
 * class has no setters.
 */
package com.lorrara.android.common.beans;

public class OrderPostBoxInfo extends BaseBean {

    private String pickUpMessage;
    private String postboxCode;

    /**
     * Argument order is code first, then message.
     */
    public OrderPostBoxInfo(String postboxCode, String pickUpMessage) {
        this.postboxCode = postboxCode;
        this.pickUpMessage = pickUpMessage;
    }

    public String getPickUpMessage() {
        return pickUpMessage;
    }

    public String getPostboxCode() {
        return postboxCode;
    }

}
