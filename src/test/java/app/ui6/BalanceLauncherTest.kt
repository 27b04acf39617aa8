package app.ui6

import androidx.fragment.app.FragmentActivity
import app.balance.api.ApiResult
import app.balance.api.Amount
import app.balance.api.BalanceCard
import app.balance.api.Error
import app.balancesdk.AuthInfo
import app.balancesdk.CheckoutSDK
import app.bill.BillDetailViewModel
import app.bill.BillPageLoader
import app.bill.HistoryViewModel
import app.config.AddressRemarkConfig
import app.network.RequestConfig
import app.testing.answering
import balance.ui.actions.SelectAccountCoroutine
import com.lorrara.android.common.utils.CheckoutWrapper
import com.lorrara.checkout.android.balance.api.BillDetail
import com.lorrara.checkout.android.balance.api.CellBlock
import com.lorrara.checkout.android.balance.ui.BalanceActivity
import com.lorrara.checkout.core.sdk.NetworkConfig
import com.lorrara.checkout.core.sdk.PlatformOptions
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

// The launcher opens the balance pages with the host's token; their card and bill pages come from the balance
// service (billsdk.BalanceSdk), as does a bill's page, and a refusal reaches the page as an error with the service's message.
@RunWith(RobolectricTestRunner::class)
class BalanceLauncherTest {

    @Test
    fun launcherOpensTheBalancePagesWhoseCardAndBillsComeFromTheService() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BalanceLauncher.launchBalance(activity, true, "device-1") { AuthInfo("tok", "u1") }
        assertEquals(BalanceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The service answers through the SDK's own network hook; the launcher's settings stay.
        val sent = ArrayList<Request>()
        val launched = AddressRemarkConfig.wrapper
        val sdk = launched.sdk
        fun serve(answer: Request.() -> String) {
            val hook = NetworkConfig { addInterceptor(answering { sent += this; answer() }) }
            AddressRemarkConfig.wrapper = CheckoutWrapper(activity, CheckoutSDK(sdk.deviceInfo, sdk.identity,
                PlatformOptions(null, hook), sdk.palette, sdk.environment), launched.authProvider)
            (AddressRemarkConfig.wrapper.config as RequestConfig).authorization = (launched.config as RequestConfig).authorization
        }
        val cell = """{"clickable":false,"componentName":"BillTitleValueCell","title":{"colorName":"c","fontSize":14,"text":"Lunch"},"detail":{"colorName":"c","fontSize":14,"text":"-12.50"}}"""
        serve {
            if (url.encodedPath.endsWith("/balance-card/show")) """{"code":0,"msg":"","data":{"balance":{"amountInCent":1250,"currencyCode":"CNY"},"id":"A1","name":"Wallet","type":"PersonalBalance"}}"""
            else if (url.encodedPath.endsWith("/bill/show")) """{"code":0,"msg":"","data":{"mainBillId":"B1","blocks":[[$cell]],"header":$cell}}"""
            else """{"code":0,"msg":"","data":{"block":[{"clickable":true,"componentName":"bill","title":{"colorName":"c","fontSize":14,"text":"Lunch"}}],"nextPageToken":"p2"}}"""
        }
        val bills = HistoryViewModel().apply { currentKey = "A1" }
        assertEquals(ApiResult.Success(BalanceCard(Amount(1250, "CNY"), "A1", "Wallet", "PersonalBalance")), bills.fetchBills())
        assertEquals("SSOBearer tok", sent.last().header("Authorization"))
        assertEquals("A1", sent.last().url.queryParameter("accountId"))
        // The balance service's requests are written to the log.
        assertTrue(ShadowLog.getLogsForTag("AiLog").any { "/balance-card/show" in it.msg })

        BillPageLoader(bills, true).invoke(this)
        ShadowLooper.idleMainLooper()
        assertEquals("/api/v2/balance-bill/bill/list", sent.last().url.encodedPath)
        assertEquals(listOf("A1", "PersonalBalance", ""), listOf("accountId", "accountType", "pageToken").map { sent.last().url.queryParameter(it) })
        assertEquals("p2", bills.nextPageToken)
        assertEquals("Lunch", ((bills.refreshTrigger.value as List<*>).single() as CellBlock).title.text)

        // A bill's page loads the bill the route names.
        val bill = BillDetailViewModel().apply { billId = "B1"; accountType = "PERSONAL_BALANCE" }.fetchBills() as ApiResult.Success
        assertEquals(listOf("B1", "PERSONAL_BALANCE"), listOf("billId", "accountType").map { sent.last().url.queryParameter(it) })
        assertEquals("-12.50", (bill.data as BillDetail).header.detail!!.text)

        // A refund taken (the account's launch lambda, AccountLaunchLambda): the balance page loads its card again.
        val page = Robolectric.buildActivity(BalanceActivity::class.java).get()
        SelectAccountCoroutine(page, "A1").invoke(this)
        ShadowLooper.idleMainLooper()
        assertEquals(ApiResult.Success(BalanceCard(Amount(1250, "CNY"), "A1", "Wallet", "PersonalBalance")), page.balanceViewModel.bills.value)

        // A refused request: the card is an error with the service's message, and the bill list keeps what it showed.
        serve { """{"code":401,"msg":"Sign in again","data":null}""" }
        assertEquals(Error(0, "Sign in again"), bills.fetchBills())
        assertEquals(null, BillPageLoader(bills, true).invoke(this))
        assertEquals(1, (bills.refreshTrigger.value as List<*>).size)
    }
}
