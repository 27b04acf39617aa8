/*
 * Carries one cafeteria payment: an order number, the amount still to pay, the amount already paid
 * and the payment plan, each read and written through plain getters and setters.
 */
package com.lorrara.android.common.beans;

public class CafeteriaPay extends BaseBean {

	private long orderNo;

	private int priceToPay;

    private int pricePaid;

	private CafeteriaPayPlan plan;

	public long getOrderNo() {
		return orderNo;
	}

	public CafeteriaPayPlan getPlan() {
		return plan;
	}

	public int getPriceToPay() {
		return priceToPay;
	}

    public int getPricePaid() {
        return pricePaid;
    }

    public void setOrderNo(long orderNo) {
		this.orderNo = orderNo;
	}

	public void setPlan(CafeteriaPayPlan payPlan) {
		this.plan = payPlan;
	}

	public void setPricePaid(int pricePaid) {
        this.pricePaid = pricePaid;
    }

    public void setPriceToPay(int priceToPay) {
		this.priceToPay = priceToPay;
	}

	@Override
	public String toString() {
		// The plan is printed through its own toString, so its fields appear nested inside this
		// text.
		return "CafeteriaPay{" +
				"orderNo=" + orderNo +
				", priceToPay=" + priceToPay +
				", plan=" + plan +
				'}';
	}
}
