package app.auth6

import com.lorrara.android.common.utils.LogUtils

suspend fun reportError(data: String, attributes: HashMap<String, String>) {
    // Mutates the caller's map; default params replace caller entries with matching keys.
    attributes.putAll(LogUtils.getGlobalParams() as Map<String, String>)
    LogUtils.log("error", "responseError", data, null, attributes)
}
