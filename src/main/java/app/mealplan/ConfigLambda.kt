package app.mealplan

import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.navigation.NavOptionsBuilderLike
import app.network.EngineSetupAction
import app.order.model.CartProduct
import app.adapters.ClientConfig
import app.ui6.UrlUtils
import java.net.InetSocketAddress
import java.net.Proxy

class ConfigLambda(
    private val value: String?,
    private val kind: Int
) : (Any?) -> Any {
    /**
     * Kind decides how p1 is cast. Another type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val builder = p1 as NavOptionsBuilderLike
                // A null value leaves the builder untouched. A blank one is rejected.
                if (value != null) {
                    if (value.isBlank()) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    builder.popUpToRoute = value
                    builder.popUpToId = -1
                    builder.inclusive = false
                    builder.saveState = false
                }
                return Unit
            }

            1 -> {
                val product = p1 as CartProduct
                // True for every product except the given id, so this works as a filter that drops
                // that product.
                return product.productId != value
            }

            2 -> {
                val configuration = p1 as SemanticsConfiguration
                // Kind 2 needs a non-null value, or this throws.
                configuration.contentDescription = value!!
                configuration.role = Role.Image
                return Unit
            }

            3 -> {
                val engineConfig = p1 as ClientConfig
                engineConfig.config(EngineSetupAction(24))
                // The value is a "host:port" pair for an HTTP proxy
                val url = UrlUtils.parse("http://" + value)
                // createUnresolved does no DNS lookup here, so the host is resolved when
                // connecting.
                engineConfig.proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(url.host, url.port))
                return Unit
            }

            else -> {
                val view = p1 as WebView
                // A null or empty value leaves the WebView unchanged.
                if (value != null && value.length > 0) {
                    view.loadUrl(value)
                }
                return Unit
            }
        }
    }
}
