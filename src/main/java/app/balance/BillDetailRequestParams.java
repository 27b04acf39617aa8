/*
 * Fills an ApiRequestTask with a bill's identifiers, with type choosing which ids go into
 * queryParams and which go in through putStringParam.
 */
package app.balance;

import app.dispatch2.ApiRequestTask;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.utils.OnTaskReadyListener;

public final class BillDetailRequestParams implements OnTaskReadyListener {
    public final int type;
    public final BillModel bill;

    public BillDetailRequestParams(BillModel bill, int type) {
        this.type = type;
        this.bill = bill;
    }

    @Override
    public final void onTaskReady(ApiRequestTask task) {
        // Type 0 puts referenceId in the query and sends uniqueId as a string param; types 1 and 2
        // do the reverse and set the same keys as each other.
        switch (type) {
            case 0: {
                task.queryParams.put("referenceId", bill.getReferenceId());
                task.queryParams.put("billSource", bill.getBillSource());
                task.putStringParam("uniqueId", bill.getUniqueId());
                return;
            }
            case 1: {
                task.queryParams.put("uniqueId", bill.getUniqueId());
                task.queryParams.put("billSource", bill.getBillSource());
                task.putStringParam("referenceId", bill.getReferenceId());
                return;
            }
            case 2: {
                task.queryParams.put("uniqueId", bill.getUniqueId());
                task.queryParams.put("billSource", bill.getBillSource());
                task.putStringParam("referenceId", bill.getReferenceId());
                return;
            }
            // Any other type sends the bill's uniqueId as transactionUniqueId, together with a
            // type name taken from its billType.
            default: {
                String str = "";
                // Only the four known lowercase billTypes are renamed; for example "withdraw"
                // becomes "RefundToCoin", while a null or unknown billType sends the initial empty
                // str.
                String billType = bill.getBillType();
                if (billType != null) {
                    switch (billType) {
                        case "gift":
                            str = "Gift";
                            break;
                        case "recharge":
                            str = "Recharge";
                            break;
                        case "withdraw":
                            str = "RefundToCoin";
                            break;
                        case "resetbalance":
                            str = "ResetBalance";
                            break;
                    }
                }
                task.putStringParam("transactionUniqueId", bill.getUniqueId());
                task.putStringParam("type", str);
                return;
            }
        }
    }
}
