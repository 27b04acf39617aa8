package app.navigation2

import com.lorrara.android.common.utils.LogUtils

// Reports a blocked cleartext request, merging the global log parameters into these ones.
fun HashMap<String, Any>.reportCleartextError() {

    val params = this

    val globalParams = LogUtils.getGlobalParams()

    params.putAll(globalParams)

    LogUtils.log("error", "net::ERR_CLEARTEXT_NOT_PERMITTED", "", null, params)
}
