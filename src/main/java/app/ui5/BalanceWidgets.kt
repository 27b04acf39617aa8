package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.checkout.ui2.PullRefreshState
import app.checkout.ui2.ThemeColor2
import app.theme2.ColorPalette
import app.theme2.color

/**
 * A balance card on its theme's fill: [name] and [cardAmount], then the type's description ([subscription]) and the
 * activity ([desc]) where given; a tap runs [onClickListener]. [type] is the card's type (BizType).
 */
@Composable
fun BalanceCardView(
    cardAmount: String,
    type: String,
    name: String,
    subscription: String?,
    desc: String?,
    cardTheme: ThemeColor2,
    onClickListener: () -> Unit,
) {
    val textColor = ColorPalette.Primary.color
    Column(
        Modifier.fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .background(cardTheme.brush, RoundedCornerShape(12.dp))
            .clickable(onClick = onClickListener)
            .padding(16.dp)
    ) {
        Text(name, color = textColor, fontSize = 14.sp)
        Text(cardAmount, color = textColor, fontSize = 24.sp)
        if (!subscription.isNullOrEmpty()) Text(subscription, color = textColor, fontSize = 12.sp)
        if (!desc.isNullOrEmpty()) Text(desc, color = textColor, fontSize = 12.sp)
    }
}

/** The spinner of a pull to refresh, in [modifier]'s box: it follows the pull and turns while the refresh runs. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RefreshIndicator(state: PullRefreshState, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.BottomCenter) {
        PullRefreshIndicator(state.refreshing, state.state)
    }
}

/** The page's text when it has nothing to show. */
@Composable
fun TitledText(modifier: Modifier = Modifier, text: String = stringResource(R.string.empty_bill)) {
    Text(text, modifier, color = ColorPalette.Secondary.color, fontSize = 14.sp)
}
