/*
 * Immutable bundle of extra cafeteria details: CDN images, phone and tel lists, supported
 * payments, a comment, corp and ref ids, and two flags. Cafeteria2 holds one and calls its equals
 * and hashCode, so every reference field here must be non-null for those calls to succeed.
 */
package app.order3;

import api.input.SupportPayment;
import app.checkout.api.HashCombiner;
import java.util.List;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class Extra4 {
    public final List<Image14> cdnImages;
    public final boolean checkoutMode;
    public final String comment;
    public final String corpId;
    public final boolean enableToCUser;
    public final List<String> phone;
    public final String refId;
    public final List<SupportPayment> supportPayments;
    public final List<String> tel;

    /**
     * The parameters group the strings first, then the lists, then the booleans, which differs
     * from the field order. Positional callers must follow this signature, because swapping
     * same-typed lists such as phone and tel still compiles.
     */
    public Extra4(String comment, String corpId, String refId, List<Image14> cdnImages, List<String> phone, List<SupportPayment> supportPayments, List<String> tel, boolean checkoutMode, boolean enableToCUser) {
        this.cdnImages = cdnImages;
        this.checkoutMode = checkoutMode;
        this.comment = comment;
        this.corpId = corpId;
        this.enableToCUser = enableToCUser;
        this.phone = phone;
        this.refId = refId;
        this.supportPayments = supportPayments;
        this.tel = tel;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Extra4)) {
                return false;
            }
            Extra4 other = (Extra4) obj;
            // Booleans are compared with != and references with equals. The first differing field
            // ends the check.
            if (!this.cdnImages.equals(other.cdnImages) || this.checkoutMode != other.checkoutMode || !this.comment.equals(other.comment) || !this.corpId.equals(other.corpId) || this.enableToCUser != other.enableToCUser || !this.phone.equals(other.phone) || !this.refId.equals(other.refId) || !this.supportPayments.equals(other.supportPayments) || !this.tel.equals(other.tel)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Builds the hash in field order. It starts from cdnImages times 31, folds in checkoutMode
        // and enableToCUser through HashCombiner.hashWithFlag and comment and corpId through
        // HashUtils.combineString. It then adds phone, refId, supportPayments and tel, multiplying
        // by 31 before each.
        return this.tel.hashCode() + ((this.supportPayments.hashCode() + ((this.refId.hashCode() + ((this.phone.hashCode() + HashCombiner.hashWithFlag(HashUtils.combineString(HashUtils.combineString(HashCombiner.hashWithFlag(this.cdnImages.hashCode() * 31, 31, this.checkoutMode), 31, this.comment), 31, this.corpId), 31, this.enableToCUser)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Extra(cdnImages=");
        sb.append(this.cdnImages);
        sb.append(", checkoutMode=");
        sb.append(this.checkoutMode);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", corpId=");
        sb.append(this.corpId);
        sb.append(", enableToCUser=");
        sb.append(this.enableToCUser);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", refId=");
        sb.append(this.refId);
        sb.append(", supportPayments=");
        sb.append(this.supportPayments);
        sb.append(", tel=");
        sb.append(this.tel);
        sb.append(")");
        return sb.toString();
    }
}
