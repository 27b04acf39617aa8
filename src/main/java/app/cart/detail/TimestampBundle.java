/*
 * Copies six time values out of a BillHeaderBinding into final Long fields; a field holding a
 * non-Long makes its cast throw ClassCastException, and null fields stay null.
 */
package app.cart.detail;

import billing.BillHeaderBinding;

public final class TimestampBundle {
    public final Long firstTime;
    public final Long secondTime;
    public final Long thirdTime;
    public final Long fourthTime;
    public final Long fifthTime;
    public final Long sixthTime;

    public TimestampBundle(BillHeaderBinding bhb) {
        firstTime = (Long) bhb.firstTime;
        secondTime = (Long) bhb.secondTime;
        thirdTime = (Long) bhb.thirdTime;
        fourthTime = (Long) bhb.fourthTime;
        fifthTime = (Long) bhb.fifthTime;
        sixthTime = (Long) bhb.sixthTime;
    }
}
