// Not built: kinds of this R8-merged lambda that only a library builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/mealplan/ConfigLambda.kt: kind 0 (the navigation
// options builder's popUpTo fields) and kind 3 (the OkHttp engine configuration's proxy, ClientConfig being the
// engine's config under an app name); no app code builds either.
import app.navigation.NavOptionsBuilderLike
import app.network.EngineSetupAction
import app.adapters.ClientConfig
import app.ui6.UrlUtils
import java.net.InetSocketAddress
import java.net.Proxy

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

