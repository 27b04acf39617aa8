/*
 * Sets the paging and filter parameters for a transaction list request, with keys that depend on
 * whether the scene is USER.
 */
package app.balance;

import android.text.TextUtils;

import app.dispatch2.ApiRequestTask;
import com.lorrara.android.common.utils.OnTaskReadyListener;

public final class UserTransListParams implements OnTaskReadyListener {
    public final String lastId;
    public final AccountScene accountType;
    public final boolean rechargeAndWithdraw;
    public final long objectId;

    public UserTransListParams(long objectId, AccountScene accountScene, String lastId, boolean rechargeAndWithdraw) {
        this.lastId = lastId;
        this.accountType = accountScene;
        this.rechargeAndWithdraw = rechargeAndWithdraw;
        this.objectId = objectId;
    }

    @Override
    public final void onTaskReady(ApiRequestTask task) {
        // limit is 50 and is always sent.
        task.putParam(50, "limit");
        String str = lastId;
        if (!TextUtils.isEmpty(str)) {
            // USER pages by lastCompositeId and other scenes by lastUniqueId; a null or empty
            // lastId sends neither.
            if (AccountScene.USER.equals(accountType)) {
                task.putStringParam("lastCompositeId", str);
            } else {
                task.putStringParam("lastUniqueId", str);
            }
        }
        // A null accountType gives false here, so it follows the non-USER branch.
        boolean equals = AccountScene.USER.equals(accountType);
        boolean rechargeFlag = rechargeAndWithdraw;
        if (equals) {
            task.putParam(rechargeFlag, "rechargeAndWithdraw");
            return;
        }
        // Non-USER scenes send the flag as onlyRecharge plus objectId; for example SUBSIDY with
        // lastId "a1" sends limit, lastUniqueId, onlyRecharge and objectId.
        task.putParam(rechargeFlag, "onlyRecharge");
        task.putParam(objectId, "objectId");
    }
}
