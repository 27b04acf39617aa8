/*
 * Packs many small one-argument functions into one Function1 and picks the behavior by the index
 * given at construction. Indexes 0–5 switch the code or password visibility of a BindCardAdapter,
 * and 6–14 set the selection, loading or error fields of a ClientState. The remaining indexes pull
 * a field out of server data, convert or format a value, configure a WebView or build a domain
 * state. Each branch casts the input to the type it expects, so a mismatched index and input
 * throws ClassCastException.
 */
package app.login

import android.webkit.WebView
import androidx.compose.ui.unit.Dp
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.cart.detail.toCartModel
import app.model4.VerifyDomainData
import app.order3.CheckClientMemberInitPasswordData
import app.order3.CheckClientMemberUpdatePasswordV1Data
import app.order3.NotificationMarkReadData
import app.order3.UserOrderProductListData
import app.settings.WebViewUtils
import com.lorrara.android.common.beans.CorpForCard
import companylogin.CompanyDomainState
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

// Several small state and mapping functions, chosen by index.
public class StateMapper(
    public val arity: Int
) : Function1<Any?, Any?> {

    /**
     * Indexes without a branch of their own, including negative ones, fall through to the
     * order-product branch at the end.
     */
    public override operator fun invoke(input: Any?): Any? {
        return when (this.arity) {

            // 0 and 1 are the same hide step, and 2 shows the code.
            0 -> (input as BindCardAdapter).copy(
                codeVisible = false
            )

            1 -> (input as BindCardAdapter).copy(
                codeVisible = false
            )

            2 -> (input as BindCardAdapter).copy(
                codeVisible = true
            )

            // 3 and 4 hide the password, and 5 shows it.
            3 -> (input as BindCardAdapter).copy(
                passwordVisible = false
            )

            4 -> (input as BindCardAdapter).copy(
                passwordVisible = false
            )

            5 -> (input as BindCardAdapter).copy(
                passwordVisible = true
            )

            // Across 6–14 the selection is set either loaded or empty, while 12 and 13 instead
            // flip loading and the network error flag in opposite directions.
            6 -> (input as ClientState).copy(
                selectState = LoadedResultState(data = "")
            )

            7 -> (input as ClientState).copy(
                selectState = EmptyResultState
            )

            8 -> (input as ClientState).copy(
                selectState = LoadedResultState(data = "")
            )

            9 -> (input as ClientState).copy(
                selectState = EmptyResultState
            )

            10 -> (input as ClientState).copy(
                selectState = EmptyResultState
            )

            11 -> (input as ClientState).copy(
                selectState = LoadedResultState(data = "")
            )

            12 -> (input as ClientState).copy(
                loading = false,
                netError = true
            )

            13 -> (input as ClientState).copy(
                loading = true,
                netError = false
            )

            14 -> (input as ClientState).copy(
                selectState = EmptyResultState
            )

            15 -> (input as CheckClientMemberUpdatePasswordV1Data).checkClientMemberUpdatePasswordV1.result

            16 -> (input as CheckClientMemberInitPasswordData).checkClientMemberInitPasswordV1.result

            // Wraps a Float as a Dp, so 16f becomes 16.dp.
            17 -> Dp(input as Float)

            18 -> {
                val view = input as WebView
                view.setBackgroundColor(0)
                // The settings are passed to WebViewUtils, and the branch returns Unit, as 21 and
                // 22 do.
                WebViewUtils.configure(view.settings)
                Unit
            }

            19 -> (input as CorpForCard).name


            20 -> (input as NotificationMarkReadData).notificationMarkReadV1.success
            21 -> Unit

            22 -> Unit

            23 -> {
                val pair = input as Pair<*, *>
                val key = pair.first as String
                val value = pair.second
                // A null value drops the equals sign: ("page", 2) gives "page=2", and ("page",
                // null) gives "page".
                if (value != null) "$key=$value" else key
            }

            // 24 and 25 ignore the input and build an empty or a loaded domain state.
            24 -> CompanyDomainState(EmptyResultState)

            25 -> CompanyDomainState(LoadedResultState(data = ""))

            28 -> (input as VerifyDomainData).verifyDomain

            // Kinds 26 and 27 (Compose semantics internals) are in left-out/app/login/StateMapper.kt.
            else -> {
                val data = input as UserOrderProductListData
                val result = ArrayList<Any>()
                // Conversions that throw or return null are dropped and the order is kept, so
                // three entries whose second fails give a two-item list.
                for (element in data.userOrderProductList) {
                    // Entries that cannot be converted are skipped.
                    val item = try {
                        toCartModel(element)
                    } catch (e: Exception) {
                        null
                    }
                    if (item != null) {
                        result.add(item)
                    }
                }
                result
            }
        }
    }

    companion object {
        /** An upload's answer counts as done for any 2xx status (PaymentHelper.compressAndUpload). */
        fun isSuccess(status: HttpStatusCode): Boolean = status.isSuccess()
    }
}
