/*
 * Four independent gift flags held as an immutable GiftInfoView. a() exposes isReceived and b()
 * exposes isTransferor, while isGifted and isReceiver are read only through the public fields.
 */
package app.order3;

import app.checkout.api.HashCombiner;
import app.model3.GiftInfoView;

public final class GiftInfo implements GiftInfoView {
    public final boolean isGifted;
    public final boolean isReceived;
    public final boolean isReceiver;
    public final boolean isTransferor;

    public GiftInfo(boolean isGifted, boolean isReceived, boolean isReceiver, boolean isTransferor) {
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

    /**
     * Equality returns true at once for the same reference. A null obj fails instanceof and
     * returns false, and otherwise all four flags must match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftInfo)) {
            return false;
        }
        GiftInfo other = (GiftInfo) obj;
        if (this.isGifted != other.isGifted || this.isReceived != other.isReceived || this.isReceiver != other.isReceiver || this.isTransferor != other.isTransferor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. isGifted starts the chain times
        // 31, isReceived and isReceiver are folded in through HashCombiner.hashWithFlag, and
        // isTransferor is added last without a multiply.
        return Boolean.hashCode(this.isTransferor) + HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(Boolean.hashCode(this.isGifted) * 31, 31, this.isReceived), 31, this.isReceiver);
    }

    public final String toString() {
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
