package app.balance.api

/** The balance API's answer as the pages read it: [Success] with the mapped data, or [Error] with a code and message. */
sealed class ApiResult {
    data class Success(val data: Any?) : ApiResult() {
        /** The loaded data, or null when the result carries none. */
        fun getOrNull(): BalanceDetails? = data
    }
}
