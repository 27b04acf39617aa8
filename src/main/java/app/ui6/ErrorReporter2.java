package app.ui6;

import com.apollographql.apollo.api.ApolloResponse;
import com.apollographql.apollo.api.Operation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.data.model.OAuthToken;
import app.auth4.ResultUtilsKt;

import java.util.HashMap;

public abstract class ErrorReporter2 {
    public static final int DEFAULT_CODE = 0;

    /**
     * A null name or description falls back to the operation's name() or toString(). The value
     * of token is not written to the log. Global params are added last and overwrite equal
     * keys.
     */
    public static final Unit reportError(ApolloResponse response, String errors, OAuthToken token, String operationName, String operationText) {
        String requestId = ResultUtilsKt.requestId(response);
        Operation operation = response.operation;
        if(operationName == null) {
            operationName = operation.name();
        }
        if(operationText == null) {
            operationText = operation.toString();
        }
        HashMap params = MapsKt.hashMapOf(new Pair[]{new Pair("operationName", operationName), new Pair("operation", operationText), new Pair("errors", errors), new Pair("token", "hidden")});
        params.putAll(LogUtils.getGlobalParams());
        LogUtils.log("error", "responseError", requestId, null, params);
        return Unit.INSTANCE;
    }

    /**
     * Passing null for both lets the defaults from the operation type apply.
     */
    public static Unit reportErrorSimple(ApolloResponse response, String errors, OAuthToken token) {
        ErrorReporter2.reportError(response, errors, token, null, null);
        return Unit.INSTANCE;
    }
}
