/*
 * Fills request parameters on an ApiRequestTask from a single string value, with type choosing
 * which keys are set and whether auth, a header map or a JSON url is added.
 */
package app.balance;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import app.dispatch2.ApiRequestTask;
import app.settings.PaymentHelper;
import com.google.gson.JsonObject;
import com.lorrara.android.common.utils.OnTaskReadyListener;

public class BindingSpec implements OnTaskReadyListener {
    public final int type;
    public final String value;

    public BindingSpec(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void onTaskReady(ApiRequestTask task) {
        switch (type) {
            case 0:
                task.putStringParam("batchId", value);
                break;
            case 1:
                // putParam takes the value first and the key second; this sends limit = 50.
                task.putParam(50, "limit");
                String str = value;
                // Null and "" both leave the cursor out, so the request asks for the first page.
                if (!TextUtils.isEmpty(str)) {
                    task.putStringParam("lastUniqueId", str);
                    break;
                }
                break;
            case 2:
                // Same as type 1, but the cursor is lastCompositeId and rechargeAndWithdraw is
                // always true.
                task.putParam(50, "limit");
                String str2 = value;
                if (!TextUtils.isEmpty(str2)) {
                    task.putStringParam("lastCompositeId", str2);
                }
                task.putParam(Boolean.TRUE, "rechargeAndWithdraw");
                return;
            case 3:
                // Types 3, 4, 8 and 22 also set needsAuth; the other types leave it as the task
                // had it.
                task.needsAuth = true;
                task.putStringParam("mobileNumber", value);
                return;
            case 4:
                task.needsAuth = true;
                task.putStringParam("target", value);
                return;
            case 5:
                task.putStringParam("cid", value);
                return;
            case 6:
                task.putParam(Boolean.TRUE, "cardBindWithContractPartyRestriction");
                task.putStringParam("cardId", value);
                return;
            case 7:
                task.putStringParam("namespace", value);
                return;
            case 8:
                task.putStringParam("namespace", value);
                task.needsAuth = true;
                return;
            case 9:
                task.putStringParam("namespace", value);
                return;
            case 10:
                // Types 10 and 17 only check for null, so they still send an empty string, while
                // types 1 and 2 skip it.
                if (value != null) {
                    task.putStringParam("last", value);
                    break;
                }
                break;
            case 11:
                task.putStringParam("identifier", value);
                break;
            case 12:
                // The order id goes into the query while type is a fixed string param.
                task.queryParams.put("orderUniqueId", value);
                task.putStringParam("type", "CorpOrderUser");
                break;
            case 13:
                task.putStringParam("rn", value);
                break;
            case 14:
                task.putStringParam("rn", value);
                break;
            case 15:
                task.putStringParam("rn", value);
                break;
            case 16:
                task.putStringParam("orderUniqueId", value);
                break;
            case 17:
                task.putParam(50, "lineLimit");
                task.putStringParam("typeList", "Pay,Refund");
                String str3 = value;
                if (str3 != null) {
                    task.putStringParam("lastIdentifier", str3);
                    break;
                }
                break;
            case 18:
                task.putStringParam("rn", value);
                break;
            case 19:
                task.putStringParam("uniqueId", value);
                break;
            case 20:
                task.putStringParam("rn", value);
                break;
            case 21:
                JsonObject obj = new JsonObject();
                obj.addProperty("qrcode", value);
                // Type 21 sends a JSON body with one qrcode property as task.url and sets isRetry.
                task.url = obj.toString();
                task.isRetry = true;
                break;
            case 22:
                task.needsAuth = true;
                // grant_type is fixed in the query and the given value is sent as refresh_token.
                task.queryParams.put("grant_type", "new_token");
                task.putStringParam("refresh_token", value);
                break;
            case 23:
                task.putStringParam("uniqueId", value);
                break;
            case 24:
                task.putStringParam("uniqueId", value);
                break;
            case 25:
                task.putStringParam("qrcode", value);
                break;
            case 26:
                // Replaces any headers the task already had with a map holding only x-mc-app,
                // taken from PaymentHelper.buildUserAgent().
                ArrayMap headers = new ArrayMap(0);
                headers.put("x-mc-app", PaymentHelper.buildUserAgent());
                task.headers = headers;
                task.putStringParam("qrcode", value);
                break;
            case 27:
                task.putStringParam("token", value);
                break;
            case 28:
                task.putStringParam("uniqueId", value);
                break;
            // Any type outside 0 to 28, including negative ones, sends the value as
            // specialAccountId.
            default:
                task.putStringParam("specialAccountId", value);
                break;
        }
    }
}
