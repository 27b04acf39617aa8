package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import api.input.CommentLevel
import app.cart.detail.ClientProvider
import app.cart.detail.putAllEntries
import app.theme.AppTheme as Theme
import androidx.compose.foundation.text.BasicText
import app.ui4.PermissionComposables
import app.ui4.ComposeComponents
import okhttp3.HttpUrl
import net.jalvovia.ParametersBuilder
import net.jalvovia.UrlBuilder
import net.jalvovia.UrlParser
import reminder.MultiTypeHolder

object UrlUtils {
    @Composable
    fun CommentLevelIcon(commentLevel: CommentLevel, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One modifier is built here with start padding 20f and end padding 16f, and all three
            // branches share it.
            val iconModifier = PermissionComposables.end(PermissionComposables.startPadding(Modifier, 20f), 16f)
            
            // Dissatisfied and Satisfied each show an icon tinted with the negative or positive
            // colour. Every other level shows the default comment text instead of an icon.
            when (commentLevel) {
                CommentLevel.Dissatisfied -> {
                    ComposeComponents.LocalizedResourceImage(
                        resourceId = R.drawable.ic_tracking_item_neg_comment,
                        modifier = iconModifier,
                        color = Theme.colors.negativeIcon
                    )
                }
                CommentLevel.Satisfied -> {
                    ComposeComponents.LocalizedResourceImage(
                        resourceId = R.drawable.ic_tracking_item_pos_comment,
                        modifier = iconModifier,
                        color = Theme.colors.positiveIcon
                    )
                }
                else -> {
                    BasicText(
                        text = ClientProvider.getString3(R.string.tracking_order_default_comment),
                        modifier = iconModifier,
                        color = Theme.colors.secondaryText,
                        style = Theme.typography.body
                    )
                }
            }
        }
    }
    
    /**
     * Copies every field of url into the receiver. Path segments are assigned as they are, while
     * the parameters get their own builder.
     */
    fun UrlBuilder.copyUrlBuilder(url: UrlBuilder) {
        protocol = url.protocol
        host = url.host
        port = url.port
        pathSegments = url.pathSegments
        user = url.user
        password = url.password
        val params = ParametersBuilder(4).apply {
            putAllEntries(url.parameters)
        }
        parameters = params
        // The holder wraps the same ParametersBuilder that is assigned to parameters, so both
        // refer to one set of entries.
        parametersHolder = MultiTypeHolder(params)
        fragment = url.fragment
        trailingQuery = url.trailingQuery
    }
    
    /**
     * The build runs on a fresh copy, so the caller's builder is never the receiver of build().
     */
    fun buildUrl(builder: UrlBuilder): HttpUrl {
        val copy = UrlBuilder()
        copy.copyUrlBuilder(builder)
        return copy.build()
    }
    
    /**
     * The string is parsed into a new builder, so no earlier state can mix with the parsed URL.
     */
    fun parseUrl(urlString: String): HttpUrl {
        val builder = UrlBuilder()
        UrlParser.parseInto(builder, urlString)
        return builder.build()
    }
}
