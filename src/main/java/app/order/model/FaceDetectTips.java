/*
 * Pair of int resource ids for a face-detection tip's title and subtitle. getTitleRes and
 * getDescRes return them.
 */
package app.order.model;

public final class FaceDetectTips {
    public final int subtitleId;
    public final int titleId;

    public FaceDetectTips(int titleId, int subtitleId) {
        this.titleId = titleId;
        this.subtitleId = subtitleId;
    }

    public final int getTitleRes() {
        return this.titleId;
    }

    public final int getDescRes() {
        return this.subtitleId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceDetectTips)) {
            return false;
        }
        FaceDetectTips faceDetectTips = (FaceDetectTips) obj;
        return this.titleId == faceDetectTips.titleId && this.subtitleId == faceDetectTips.subtitleId;
    }

    @Override
    public final int hashCode() {
        // Title times 31 plus subtitle. Title 3 with subtitle 5 gives 98, while swapping them
        // gives 158, so the order of the two values matters.
        return Integer.hashCode(this.subtitleId) + (Integer.hashCode(this.titleId) * 31);
    }

    @Override
    public final String toString() {
        return "FaceDetectTips(titleId=" + this.titleId + ", subtitleId=" + this.subtitleId + ")";
    }
}
