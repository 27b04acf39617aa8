/*
 * One function object serves five unrelated actions chosen by kind. They are: drawing a block,
 * optionally rotated 180 degrees; writing one byte into a StringBuilder; drawing a drawable when
 * flag is set; setting up an HTTP client builder; and turning an order response into an
 * OfflinePayOrder. The meanings of payload and flag change with the kind. Each branch casts input
 * to its own type, so a call with the wrong type throws ClassCastException.
 */
package app.product.ui

import client.plugins.ClientPluginKey
import client.plugins.LoggingPlugin
import app.order3.CreateUserOrderV2
import app.order.model.OfflinePayOrder
import android.graphics.drawable.Drawable
import app.auth4.StoreTokenCoroutine
import app.auth4.AppDataStores
import app.auth.session.LambdaDispatcher
import app.repo.StateMapper
import app.coroutines.CoroutineLauncher
import app.checkout3.OrderApi
import app.mealplan.ConfigLambda
import app.cart.detail.PainterUtilsKt
import app.datastore.preferences.PreferencesKey
import app.graphics.DrawingScope
import app.graphics.transform.DrawingTransform
import app.graphics.util.DrawingContextUtils
import app.http.UrlEncoding
import app.http.client.HttpClientBuilder
import app.text.StringUtils
import net.jalvovia.ContentPlugin
import net.elvilio.ClientPlugin

class ActionLambda(val payload: Any?, val flag: Boolean, val kind: Int) : (Any?) -> Any? {
  /**
   * This constructor only swaps the order of the first two arguments and keeps the same fields.
   */
  constructor(flag: Boolean, payload: Any?, kind: Int) : this(payload, flag, kind)

  override fun invoke(input: Any?): Any? {
    when (kind) {
        0 -> {
            val block = payload as (DrawingScope) -> Unit
            val drawScope = input as DrawingScope
            if (flag) {
                        // draws the block rotated by 180 degrees around the center
                        val center =
                        drawScope.center
                        val drawContext =
                        drawScope.drawContext
                        val previousSize =
                        drawContext.size
                        // The canvas is saved before the transform is changed. Restoring in
                        // finally removes the rotation even if block throws.
                        drawContext.canvas.save()
                        try {
                            (drawContext.transform as DrawingTransform).rotate(center, 180f)
                            block.invoke(drawScope)
                        } finally {
                            DrawingContextUtils.restore(drawContext, previousSize)
                        }
                    } else {
                        block.invoke(drawScope)
                    }
            return Unit
        }

        1 -> {
            // percent-encodes one byte; safe bytes stay as they are
            val builder = payload as StringBuilder
            val value = input as Byte
            val number =
            value.toByte()
                        val character =
                        number.toChar()
            // A byte in either safe set is appended as one char. When flag is true, byte 32
            // becomes '+' unless a safe set holds it. Any other byte, including 32 when flag is
            // false, goes through percentEncode.
            if (UrlEncoding.urlSafeBytes.contains(value) || UrlEncoding.extraSafeBytes.contains(value))
                builder.append(character)
            else
                if (flag && number == 32.toByte())
                    builder.append('+')
                else
                    builder.append(UrlEncoding.percentEncode(number))
            return Unit
        }

        2 -> {
            val drawable = payload as Drawable
            val drawScope = input as DrawingScope
            if (flag) {
                // When flag is false, nothing is drawn. The values 4 and 12 are converted with
                // toPx and then cut to Int before they are passed.
                PainterUtilsKt.drawDrawable(drawScope, drawable, drawScope.toPx(4).toInt(), drawScope.toPx(12).toInt(), 0, 0, 56)
            }
            return Unit
        }

        3 -> {
            val baseUrl = payload as String?
            val config = input as HttpClientBuilder
            // A null or blank base URL skips configure. The four plugins are installed either way,
            // in this order, and the logging plugin receives flag through StateMapper.
            if (baseUrl != null && !StringUtils.isBlank(baseUrl))
                config.configure(ConfigLambda(baseUrl, 3))
            config.install(ClientPluginKey.plugin, LambdaDispatcher(20))
            config.install(ContentPlugin.plugin, LambdaDispatcher(21))
            config.install(ClientPlugin.plugin, LambdaDispatcher(22))
            config.install(LoggingPlugin.plugin, StateMapper(flag, 14))
            return Unit
        }

        else -> {
            val api = payload as OrderApi
            val response = input as CreateUserOrderV2
            val data =
            response.data
                        val identityToken =
                        data.identityToken
            // The token is stored only when flag is false. runBlocking holds the calling thread
            // until the store finishes, and a null token is stored as an empty string.
            if (!flag) {
                CoroutineLauncher.runBlocking(StoreTokenCoroutine(AppDataStores.dataStore(api.environment.context), PreferencesKey("x-mc-order-identity-token"), identityToken ?: "", null))
            }
            // The returned order carries the token as it arrived, so it can be null even after an
            // empty string was stored.
            return OfflinePayOrder(data.order, identityToken)
        }
    }
  }
}
