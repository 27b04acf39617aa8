package app.auth4

import app.ui6.LanguageStore
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 logs the failure and emits a localized network error; any other mode emits the throwable's message.
internal suspend fun errorEmitter(mode: Int, collector: FlowCollector<UiState>, cause: Throwable) {
    if (mode != 0) {
        collector.emit(UiError(UiMessage(cause.message)))
        return
    }

    LogUtils.log(
        "error",
        "localError",
        null,
        LogUtils.stackTraceToString(cause),
        null,
    )

    // Any language other than "zh" gets the English text; both keep the same code suffix.
    val message = if (LanguageStore.language == "zh") {
        "网络异常，请稍后重试(82391)"
    } else {
        "Network error, please try again later.(82391)"
    }
    collector.emit(UiError(UiMessage(text = message)))
}
