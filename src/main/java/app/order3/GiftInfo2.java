/*
 * Immutable set of four gift-state flags, compared one by one. Only isReceived and isTransferor
 * have accessor methods; isGifted and isReceiver are read through the public fields.
 */
package app.order3;

import app.model3.GiftInfoView;
import app.checkout.api.HashCombiner;

public final class GiftInfo2 implements GiftInfoView {

    public final boolean isGifted;

    public final boolean isReceived;

    public final boolean isReceiver;

    public final boolean isTransferor;

    public GiftInfo2(boolean isGifted, boolean isReceived, boolean isReceiver, boolean isTransferor) {
        this.isGifted = isGifted;
        this.isReceived = isReceived;
        this.isReceiver = isReceiver;
        this.isTransferor = isTransferor;
    }

    public boolean isReceived() {
        return this.isReceived;
    }

    public boolean isTransferor() {
        return this.isTransferor;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftInfo2)) return false;
        GiftInfo2 that = (GiftInfo2) other;
        if (this.isGifted != that.isGifted) return false;
        if (this.isReceived != that.isReceived) return false;
        if (this.isReceiver != that.isReceiver) return false;
        return this.isTransferor == that.isTransferor;
    }

    public int hashCode() {
        // Starts from isGifted's Boolean-style code (1231 for true, 1237 for false) times 31. It
        // then folds in isReceived and then isReceiver through HashCombiner.hashWithFlag, passing
        // 31 each time. Finally it adds isTransferor's code without a further multiply.
        int i = this.isGifted ? 1231 : 1237;
        int i2 = 31 * i;
        int combined = HashCombiner.hashWithFlag(HashCombiner.hashWithFlag(i2, 31, this.isReceived), 31, this.isReceiver);
        i = combined + (this.isTransferor ? 1231 : 1237);
        return i;
    }

    public String toString() {
        return "GiftInfo(isGifted=" + this.isGifted + ", isReceived=" + this.isReceived + ", isReceiver=" + this.isReceiver + ", isTransferor=" + this.isTransferor + ")";
    }
}
