/*
 * Carries the same four flags and the same a() and b() accessors as GiftInfo, but as a separate
 * GiftInfoView type. equals requires a GiftStatus, so a GiftStatus never equals a GiftInfo, even
 * with identical flags.
 */
package app.order3;

import app.checkout.api.HashCombiner;
import app.model3.GiftInfoView;

public final class GiftStatus implements GiftInfoView {
    public final boolean isGifted;
    public final boolean isReceived;
    public final boolean isReceiver;
    public final boolean isTransferor;

    public GiftStatus(boolean isGifted, boolean isReceived, boolean isReceiver, boolean isTransferor) {
        this.isGifted = isGifted;
        this.isReceived = isReceived;
        this.isReceiver = isReceiver;
        this.isTransferor = isTransferor;
    }

    public final boolean a() {
        return this.isReceived;
    }

    public final boolean b() {
        return this.isTransferor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftStatus)) {
            return false;
        }
        GiftStatus other = (GiftStatus) obj;
        if (this.isGifted != other.isGifted || this.isReceived != other.isReceived || this.isReceiver != other.isReceiver || this.isTransferor != other.isTransferor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same formula as GiftInfo, so a GiftStatus and a GiftInfo with matching flags
        // produce equal hashes while still being unequal under equals.
        return Boolean.hashCode(this.isTransferor) + HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(Boolean.hashCode(this.isGifted) * 31, 31, this.isReceived), 31, this.isReceiver);
    }

    public final String toString() {
        // Prints the label GiftInfo, so printed output alone cannot tell this type apart from
        // GiftInfo.
        StringBuilder sb = new StringBuilder("GiftInfo(isGifted=");
        sb.append(this.isGifted);
        sb.append(", isReceived=");
        sb.append(this.isReceived);
        sb.append(", isReceiver=");
        sb.append(this.isReceiver);
        sb.append(", isTransferor=");
        sb.append(this.isTransferor);
        sb.append(")");
        return sb.toString();
    }
}
