/*
 * Models one payment option keyed by a pay type code and an optional id. The constructor picks a
 * built-in icon resource and name by type, and the static builders turn a pay plan, a bit mask or
 * vendor lists into option lists; options built from vendors use type 13. equals and hashCode
 * compare only payType and id, so names, icons and the check and balance flags never affect
 * identity.
 */
package com.lorrara.android.common.beans;

import android.app.Activity;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;

import app.ui5.PayUtils;
import app.ui5.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ThirdPay extends BaseBean {
    private int iconId;
    private String name;
    private boolean check;
    private boolean balanceInsufficient;
    private String icon;
    private String id;
    private int payType;

    /**
     * Type 6 gets the account-balance icon and name. Any other type, 13 included, gets the WeChat
     * Pay icon and name; from later replaces only the name, while iconId keeps the WeChat
     * resource.
     */
    public ThirdPay(int payType) {
        this.payType = payType;
        if (payType == 6) {
            iconId = R.mipmap.ic_account_balance_wallet_white;
            name = MyApplication.getStringOrEmpty(R.string.dialog_title_account_balance);
        } else {
            name = MyApplication.getStringOrEmpty(R.string.wechat_pay);
            iconId = R.mipmap.ic_wechat_color;
        }
    }

    /**
     * Needs a non-empty auto payment list and reads its first entry. It returns the vendor option
     * whose serviceID equals that entry's; with no match or a null vendor list, it returns a type
     * 13 option holding the entry's service ID and name.
     */
    public static ThirdPay buildAutoPaymentThirdPay(CafeteriaPayPlan cafeteriaPayPlan) {
        AutoPayment autoPayment = cafeteriaPayPlan.getAutoPayments().get(0);

        List<SupportedTpwVendor> supportedTpwVendors = cafeteriaPayPlan.getSupportedTpwVendors();

        for (SupportedTpwVendor vendor : supportedTpwVendors != null ? supportedTpwVendors : new ArrayList<SupportedTpwVendor>()) {
            if (vendor.getServiceID().equals(autoPayment.getServiceID())) {
                return from(vendor);
            }
        }

        ThirdPay unknown = new ThirdPay(13);
        unknown.setId(autoPayment.getServiceID());
        unknown.setName(autoPayment.getName());
        return unknown;
    }

    /**
     * payMethods is a bit mask: 4 adds the balance option (type 6) first, and 2 adds WeChat Pay
     * (type 2). A mask of exactly 2 skips the support check, while a mask of 6 gives balance, then
     * WeChat only if PayUtils reports it supported.
     */
    public static List<ThirdPay> buildBaseData(Activity activity, int payMethods) {
        List<ThirdPay> thirdPayList = new ArrayList<>();

        if ((payMethods & 4) > 0) {
            thirdPayList.add(new ThirdPay(6));
        }

        if (payMethods == 2) {
            thirdPayList.add(new ThirdPay(2));
        } else if ((payMethods & 2) > 0 && PayUtils.isWeChatPaySupported(activity)) {
            thirdPayList.add(new ThirdPay(2));
        }

        return thirdPayList;
    }

    /**
     * A null or empty thirdPayList returns openWxPayList itself. Otherwise each entry is retyped
     * to 13 and openWxPayList is appended in place, so the caller's list is changed and returned.
     */
    public static List<ThirdPay> buildFullData(List<ThirdPay> thirdPayList, List<ThirdPay> openWxPayList) {
        if (CollectionUtils2.isEmpty(thirdPayList)) {
            return openWxPayList;
        }

        for (ThirdPay thirdPay : thirdPayList) {
            thirdPay.setPayType(13);
        }

        thirdPayList.addAll(openWxPayList);

        return thirdPayList;
    }

    public static List<ThirdPay> buildTPWData(CafeteriaPayPlan cafeteriaPayPlan) {
        List<SupportedTpwVendor> supportedTpwVendors = cafeteriaPayPlan.getSupportedTpwVendors();

        // Only for the "tpw" auto-payment vendor is the first auto payment read; the vendor
        // sharing its service ID then gets balanceInsufficient set to true.
        boolean isAuto = "tpw".equals(cafeteriaPayPlan.getAutoPaymentVendor());

        String autoServiceId = null;
        if (isAuto) {
            AutoPayment autoPayment = cafeteriaPayPlan.getAutoPayments().get(0);
            autoServiceId = autoPayment.getServiceID();
        }

        List<ThirdPay> thirdPayList = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(supportedTpwVendors)) {
            for (SupportedTpwVendor vendor : supportedTpwVendors) {
                ThirdPay thirdPay = from(vendor);
                if (isAuto && vendor.getServiceID().equals(autoServiceId)) {
                    thirdPay.setBalanceInsufficient(true);
                }
                thirdPayList.add(thirdPay);
            }
        }
        return thirdPayList;
    }

    private static ThirdPay from(SupportedTpwVendor vendor) {
        ThirdPay thirdPay = new ThirdPay(13);
        thirdPay.setIcon(vendor.getIcon());
        thirdPay.setId(vendor.getServiceID());
        thirdPay.setName(vendor.getName());
        return thirdPay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThirdPay)) return false;
        ThirdPay thirdPay = (ThirdPay) o;
        return payType == thirdPay.payType && Objects.equals(id, thirdPay.id);
    }

    public String getIcon() {
        return icon;
    }

    public int getIconId() {
        return iconId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, payType);
    }

    public boolean isBalanceInsufficient() {
        return balanceInsufficient;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBalanceInsufficient(boolean balanceInsufficient) {
        this.balanceInsufficient = balanceInsufficient;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
