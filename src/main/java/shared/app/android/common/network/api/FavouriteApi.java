package shared.app.android.common.network.api;

import android.os.AsyncTask;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.api.requests.LorraraRequest;

/** The order favourite panel's favourite calls (OrderFavouriteFragment), as the built favourite sheet sends them. */
public final class FavouriteApi {
    private FavouriteApi() {
    }

    /** /favourite/batchList: the favourite dishes of the restaurants (their ids joined). */
    public static ApiRequestTask batchListFavourite(String restaurantIds, ApiCallback callback) {
        return LorraraRequest.requestFavouriteBatchList(restaurantIds, callback);
    }

    /** /favourite/update: the changed dishes per restaurant, as JSON under "details". */
    public static ApiRequestTask updateFavourite(String details, ApiCallback callback) {
        LorraraRequest request = new LorraraRequest(15);
        request.listener = callback;
        request.putStringParam("details", details);
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/favourite/update");
        return request;
    }
}
