/*
 * Builds a card row and decodes HTTP response bodies. `contentBox` puts a clickable, weighted area
 * holding `first` beside `second`, which is stretched to the row's height. The row is sized to its
 * minimum intrinsic height, and that is what lets `second` fill it. The two response extensions
 * decode the body with the response's own charset or a fallback, and return the call's request.
 */
@file:JvmName("ContentHelpers")
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.PermissionComposables
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.utils.io.charsets.decode
import kotlinx.io.Source
import app.theme.AppTheme
import java.nio.charset.Charset

@Composable
@JvmName("contentBox")
fun contentBox(
    modifier: Modifier,
    onClick: () -> Unit = {},
    width: Float = 68f,
    height: Float = 16f,
    background: Color = AppTheme.colors.current.cardBackground,
    first: @Composable RowScope.() -> Unit,
    second: @Composable (Modifier) -> Unit
) {
    // Any specified colour is drawn as the card background
    val rowModifier = if (background != Color.Unspecified) {
        // Intrinsic height gives the row a definite height, so `fillMaxHeight` on the second slot
        // matches the first slot's height.
        modifier.height(IntrinsicSize.Min)
            .background(background, AppTheme.shapes.current.card)
    } else {
        modifier.height(IntrinsicSize.Min)
    }
    Row(modifier = rowModifier) {
        // Weight 1 with fill makes this area take all width left over by the second slot, but
        // never less than `width` dp (68 by default). The vertical padding comes after the click
        // modifier, so the padded band is clickable too.
        Row(
            modifier = PermissionComposables.clickableArea(
                Modifier.weight(1f, true).widthIn(min = width.dp),
                true,
                onClick
            ).padding(vertical = height.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            first()
        }
        // Only a modifier is passed, and the slot decides whether to apply it.
        second(Modifier.fillMaxHeight())
    }
}


// Decodes the body with the response charset, falling back to the given one
suspend fun HttpResponse.decodeSource(
        charset: Charset,
    ): String {
        // Falls back to the given charset when there is no Content-Type header or the header names
        // no charset.
        val decoder = (contentType()?.charset() ?: charset).newDecoder()
        return decoder.decode(call.body<Source>())
    }
/**
 * Gives the request that produced this response.
 */
fun HttpResponse.sourceMetadata(): HttpRequest {
    return call.request
}
