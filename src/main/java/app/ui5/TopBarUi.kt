/*
 * Builds a 60dp-high top bar row. It shows a back icon when a back handler is given and a 32dp
 * spacer otherwise, then a single-line centered title that takes all remaining width through its
 * weight. A close icon animates in only while a trailing handler exists. The file also builds the
 * request for an order's payable endpoint.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.mappers.ResponseMapper
import app.theme.CheckoutTheme
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.ApiRequest

@Composable
fun showTopBar(
    title: String,
    onBack: (() -> Unit)? = null,
    trailing: (() -> Unit)?
) {
    Row(
        modifier = Modifier.height(60.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onBack != null) {
            Image(
                painter = painterResource(R.drawable.ic_back_new),
                contentDescription = "back",
                modifier = Modifier.size(32.dp).clickable { onBack() }
            )
        } else {
            // The spacer matches the back icon's 32dp, so the title starts at the same position
            // whether or not back is shown.
            Spacer(Modifier.width(32.dp))
        }
        StyledText(
            Modifier.weight(1f).padding(horizontal = 20.dp),
            CheckoutTheme.fonts.environment,
            title,
            CheckoutTheme.colors.titleColor,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // The trailing action is only shown when one was given.
        AnimatedVisibility(visible = trailing != null) {
            TopBarAction(onClick = trailing)
        }
    }
}

/**
 * The order id goes straight into the path, so 42 gives /payment/order/42/payable.
 */
fun getPayableOrder(orderId: Long) =
    getRequest(ApiRequest(3), "/payment/order/$orderId/payable", ResponseMapper(22))

/** The top bar's trailing action: a close icon the size of the back icon that calls [onClick]. */
@Composable
fun TopBarAction(onClick: (() -> Unit)?) {
    // Clicks do nothing when onClick is null, because the call is guarded rather than the click
    // being disabled.
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "close",
        modifier = Modifier.size(32.dp).clickable { onClick?.invoke() }
    )
}
