/*
 * Logs errors when used as a Consumer and, when used as a Function, turns any ApiKeyV2 into a
 * request on "/miraRix/mine".
 */
package app.calendar2

import com.lorrara.android.common.beans.ApiKeyV2
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.utils.LogUtils
import app.ui5.createSuffixFlowOnce
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
/**
 * Serves two roles through separate instances. errorConsumer only logs. miraRixMapper builds
 * the "/miraRix/mine" request.
 */
class MiraRixLoader : Consumer<Throwable>, Function<ApiKeyV2, Any> {
    override fun accept(throwable: Throwable) {
        LogUtils.logThrowable(throwable)
    }

    override fun apply(apiKey: ApiKeyV2): Any {
        // The incoming key is not read; each call builds a new request.
        return createSuffixFlowOnce(LorraraRequest(13), "/miraRix/mine", RequestCallbacks(2))
    }

    /**
     * Both instances hold no state and behave alike; they differ only by the role callers give
     * them.
     */
    companion object {
        @JvmField
        val errorConsumer = MiraRixLoader()

        @JvmField
        val miraRixMapper = MiraRixLoader()
    }
}
