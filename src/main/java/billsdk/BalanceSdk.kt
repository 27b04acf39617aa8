package billsdk

import app.balance.api.BalanceCard
import app.balance.api.BalanceCardList
import app.balance.api.BalanceType
import app.balance.api.ClientConfigurator
import app.balance.api.CommonResponse
import app.balance.api.MealPointBalance
import app.balance.api.SubsidyBalance
import app.config.AddressRemarkConfig
import app.network.RequestConfig
import billapi.BillRepository
import com.lorrara.android.common.utils.CheckoutWrapper
import com.lorrara.checkout.android.balance.api.BillDetail
import com.lorrara.checkout.android.balance.api.BillList
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The checkout SDK's balance client. [api] is its bill repository: it asks the balance service of the launcher's
 * environment (ClientConfigurator's host) for the bill pages, a bill and the balance cards, with the request settings the
 * launcher hands in (AddressRemarkConfig.wrapper: the SSO token, the user and the language), and reads the service's
 * envelope (CommonResponse): code 0 carries the data, any other code fails with the service's message.
 */
class BalanceSdk private constructor() {
    private val json = Json { ignoreUnknownKeys = true }
    private var client: HttpClient? = null
    private var clientOf: CheckoutWrapper? = null

    /** The repository the bill loaders cast to [BillRepository]. */
    val api: Any = object : BillRepository {
        override suspend fun fetchAccountBills(accountId: String, type: BalanceType, pageToken: String, pageSize: Int): Result<BillList> =
            get("/v2/balance-bill/bill/list", BillList.serializer(),
                "accountId" to accountId, "accountType" to type.type, "pageToken" to pageToken, "pageSize" to pageSize)

        override suspend fun fetchBills(pageToken: String, pageSize: Int): Result<BillList> =
            get("/v2/balance-bill/bill/list", BillList.serializer(), "pageToken" to pageToken, "pageSize" to pageSize)

        override suspend fun fetchBalanceCards(): Result<BalanceCardList> =
            get("/v2/balance-bill/balance-card/list", BalanceCardList.serializer())

        override suspend fun fetchBalanceCard(accountId: String, type: BalanceType): Result<Any> {
            val card = when (type) {
                BalanceType.PERSONAL_BALANCE -> BalanceCard.serializer()
                BalanceType.SUBSIDY -> SubsidyBalance.serializer()
                BalanceType.MEAL_POINT -> MealPointBalance.serializer()
            }
            @Suppress("UNCHECKED_CAST")
            return get("/v2/balance-bill/balance-card/show", card as KSerializer<Any>, "accountId" to accountId, "accountType" to type.type)
        }

        override suspend fun fetchBillDetail(billId: String, accountType: String): Result<BillDetail> =
            get("/v2/balance-bill/bill/show", BillDetail.serializer(), "billId" to billId, "accountType" to accountType)
    }

    /** The client of the launcher's set-up, made again when the launcher hands in another. */
    private fun client(wrapper: CheckoutWrapper): HttpClient = synchronized(this) {
        if (clientOf !== wrapper) {
            val environment = wrapper.sdk.environment
            val okHttpConfig = wrapper.sdk.platformOptions.debugNetworkConfig?.okHttpConfigBlock
            client?.close()
            client = HttpClient(OkHttp) {
                // Through the developer setting's proxy, as the checkout SDK's own client goes (HttpClientConfigurer).
                engine { proxy = app.ui4.savedProxy(); okHttpConfig?.let { config(it) } }
                install(DefaultRequest, ClientConfigurator(environment, 0))
                install(Logging, ClientConfigurator(environment, 1))
            }
            clientOf = wrapper
        }
        client!!
    }

    private suspend fun <T> get(path: String, data: KSerializer<T>, vararg parameters: Pair<String, Any>): Result<T> = runCatching {
        val wrapper = AddressRemarkConfig.wrapper
        val config = wrapper.config as RequestConfig
        val text = client(wrapper).get(path) {
            config.authorization?.let { header("Authorization", it) }
            config.userId?.let { header("x-mcco-user-id", it) }
            config.language?.let { header("Accept-Language", it) }
            parameters.forEach { (name, value) -> parameter(name, value) }
        }.bodyAsText()
        val response = json.decodeFromString(CommonResponse.serializer(data), text)
        if (response.code != 0) error(response.msg)
        response.data ?: error(response.msg)
    }

    companion object {
        private val instance = BalanceSdk()

        @JvmStatic
        fun getInstance(): BalanceSdk = instance
    }
}
