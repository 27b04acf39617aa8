package app.ui6;

import com.apollographql.apollo.api.ApolloResponse;
import com.apollographql.apollo.api.Operation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.data.model.OAuthToken;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.auth4.ResultUtilsKt;

import java.util.HashMap;

public abstract class ErrorReporter2 {
    public static final int DEFAULT_CODE = 0;

    /**
     * A null name or description falls back to operationType's name() or toString(). The value
     * of oAuthToken0 is not written to the log. Global params are added last and overwrite equal
     * keys.
     */
    public static final Unit reportError(ApolloResponse apiRequest0, String s, OAuthToken oAuthToken0, String s1, String s2) {
        String s3 = ResultUtilsKt.requestId(apiRequest0);
        Operation operationType0 = apiRequest0.operation;
        if(s1 == null) {
            s1 = operationType0.name();
        }
        if(s2 == null) {
            s2 = operationType0.toString();
        }
        HashMap hashMap0 = MapsKt.hashMapOf(new Pair[]{new Pair("operationName", s1), new Pair("operation", s2), new Pair("errors", s), new Pair("token", "hidden")});
        hashMap0.putAll(LogUtils.getGlobalParams());
        LogUtils.log("error", "responseError", s3, null, hashMap0);
        CoroutineSingletons suspendMarker0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Passing null for both lets the defaults from the operation type apply.
     */
    public static Unit reportErrorSimple(ApolloResponse apiRequest0, String s, OAuthToken oAuthToken0) {
        ErrorReporter2.reportError(apiRequest0, s, oAuthToken0, null, null);
        return Unit.INSTANCE;
    }
}
