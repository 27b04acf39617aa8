/*
 * Describes how an order may be paid: the parent it belongs to, the names of supported payments,
 * supported vendors, automatic payment entries and a mode flag. Besides plain accessors,
 * getAutoPaymentVendor offers a shortcut to the vendor of the first automatic payment.
 */
package com.lorrara.android.common.beans;

import app.ui5.CollectionUtils2;

import java.util.List;

public class CafeteriaPayPlan extends BaseBean {

	/**
	 * Possible entries of supportPayments; the list is not checked against them.
	 */
	public static final String PAYMENT_ALIPAY = "alipay";
	public static final String PAYMENT_WECHATPAY = "wechatPay";
	/**
	 * Values intended for paymentMode; an unset mode reads as 0, which equals PAYMENT_DEFAULT.
	 */
	public static final int PAYMENT_DEFAULT = 0;
	public static final int PAYMENT_CHECKOUT = 1;

	private String parent;
	private int parentID;
	private List<String> supportPayments;

	private List<SupportedTpwVendor> supportedTpwVendors;
	private List<AutoPayment> autoPayments;

	private int paymentMode;

	/**
	 * Returns null when CollectionUtils2.isEmpty reports the list empty. Otherwise only the first
	 * entry's vendor is used, so with two entries the second one is ignored.
	 */
	public String getAutoPaymentVendor() {
		if (CollectionUtils2.isEmpty(autoPayments)) {
			return null;
		} else {
			return autoPayments.get(0).getVendor();
		}
	}

	public List<AutoPayment> getAutoPayments() {
		return autoPayments;
	}

	public String getParent() {
		return parent;
	}

	public int getParentID() {
		return parentID;
	}

	public int getPaymentMode() {
		return paymentMode;
	}

	public List<String> getSupportPayments() {
		return supportPayments;
	}

	public List<SupportedTpwVendor> getSupportedTpwVendors() {
		return supportedTpwVendors;
	}

	public void setAutoPayments(List<AutoPayment> autoPayments) {
		this.autoPayments = autoPayments;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public void setParentID(int parentID) {
		this.parentID = parentID;
	}

	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setSupportPayments(List<String> supportPayments) {
		this.supportPayments = supportPayments;
	}

	public void setSupportedTpwVendors(List<SupportedTpwVendor> supportedTpwVendors) {
		this.supportedTpwVendors = supportedTpwVendors;
	}

	@Override
	public String toString() {
		return "CafeteriaPayPlan{" +
				"parent='" + parent + '\'' +
				", parentID=" + parentID +
				", supportPayments=" + supportPayments +
				", supportedTpwVendors=" + supportedTpwVendors +
				", autoPayments=" + autoPayments +
				'}';
	}

}
