// Not built: kinds of this R8-merged mapping class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/login/StateMapper.kt: its imports and the kinds 26 and 27
// (Compose semantics role setters under obfuscated names: library-internal roles), 20 (a notification mark-read
// answer of another version) and the default (an order product list through a converter that exists nowhere);
// no caller builds these kinds.
import O0.k_2
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsConfiguration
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
import t1.q_2

            20 -> (input as NotificationMarkReadData).notificationMarkReadV1.result
            26 -> {
                val configuration = input as SemanticsConfiguration
                q_2.f(configuration, k_2.c)
                Unit
            }
            27 -> {
                val configuration = input as SemanticsConfiguration
                q_2.f(configuration, k_2.b)
                Unit
            }
            else -> {
                // Every index outside 0..28, negatives included, lands here and needs this input
                // type.
                val data = input as UserOrderProductListData
                val result = ArrayList<Any>()
                for (element in data.userOrderProductList) {
                    // Entries that cannot be converted are skipped.
                    val item = try {
                        element.toCartModel()
                    } catch (e: Exception) {
                        null
                    }
                    // An empty list, or one where every entry fails, gives an empty ArrayList
                    // rather than null.
                    if (item != null) {
                        result.add(item)
                    }
                }
                result
            }
