/*
 * Describes a special account: its id, name, credit type and label, discount formula and its
 * display string, bound corp names, refund note, and whether consume, recharge and refund are
 * allowed. Identity rests on id alone, because equals and hashCode ignore every other field. Two
 * instances with the same id therefore count as the same in sets and maps, even when their other
 * fields differ.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class SpecialAccount extends BaseBean {

    private boolean allowConsume;

    private String     id;
    private boolean    allowRecharge;
    private DiscountFormula discountFormula;
    private List<String> bindingCorpNameList;
    private String      creditTypeLabel;
    private String     discountFormulaDisplayString;
    private String      name;
    private boolean    allowRefund;
    private String     refundNote;
    private String     creditType;
    public static final String TYPE_CLIENT = "Client";
    public static final String TYPE_LORRARA = "Lorrara";


    /**
     * Requires an exact class match, so a subclass instance never equals a SpecialAccount. This
     * instance's id must be non-null or the comparison throws; a null id on the other side just
     * gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        SpecialAccount that = (SpecialAccount) o;

        return id.equals(that.id);
    }

    public List<String> getBindingCorpNameList() {
        return bindingCorpNameList;
    }

    public String getCreditType() {
        return creditType;
    }


    public String getCreditTypeLabel() {
        return creditTypeLabel;
    }

    public DiscountFormula getDiscountFormula() {
        return discountFormula;
    }

    public String getDiscountFormulaDisplayString() {
        return discountFormulaDisplayString;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRefundNote() {
        return refundNote;
    }

    /**
     * Hashes id only, to agree with equals. The id must therefore be set before the object goes
     * into a hash set or map, and must not change while it is there.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public boolean isAllowConsume() {
        return allowConsume;
    }

    public boolean isAllowRecharge() {
        return allowRecharge;
    }

    public boolean isAllowRefund() {
        return allowRefund;
    }

    public void setAllowConsume(boolean allowConsume) {
        this.allowConsume = allowConsume;
    }


    public void setAllowRecharge(boolean allowRecharge) {
        this.allowRecharge = allowRecharge;
    }

    public void setAllowRefund(boolean allowRefund) {
        this.allowRefund = allowRefund;
    }

    public void setBindingCorpNameList(List<String> bindingCorpNameList) {
        this.bindingCorpNameList = bindingCorpNameList;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }


    public void setCreditTypeLabel(String creditTypeLabel) {
        this.creditTypeLabel = creditTypeLabel;
    }

    public void setDiscountFormula(DiscountFormula discountFormula) {
        this.discountFormula = discountFormula;
    }

    public void setDiscountFormulaDisplayString(String discountFormulaDisplayString) {
        this.discountFormulaDisplayString = discountFormulaDisplayString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
    }
}
