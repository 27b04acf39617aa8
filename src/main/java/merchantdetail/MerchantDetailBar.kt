/*
 * Draws three equal-width buttons in a row that sits at the bottom of the space it is given, each
 * passing the loaded merchant detail to its own callback.
 */
package merchantdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.model.MapMerchantDetail

/** The map's merchant actions under its detail sheet, at the screen's foot, shown while [show] and a detail is loaded. */
@Composable
fun MerchantDetailBar(
    show: Boolean,
    detail: MapMerchantDetail?,
    onOpen: (MapMerchantDetail) -> Unit,
    onOrder: (MapMerchantDetail) -> Unit,
    onShowOnMap: (MapMerchantDetail) -> Unit,
) {
    // Nothing is composed without show or a detail, so no callback ever gets a null detail.
    if (!show || detail == null) return
    // fillMaxSize takes the whole area, then wrapContentHeight with Alignment.Bottom shrinks the
    // row to its content and pins it to the foot.
    Row(Modifier.fillMaxSize().wrapContentHeight(Alignment.Bottom).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = { onOpen(detail) }, Modifier.weight(1f)) { Text(detail.name, maxLines = 1) }
        Button(onClick = { onOrder(detail) }, Modifier.weight(1f)) { Text(stringResource(2131952689), maxLines = 1) }
        Button(onClick = { onShowOnMap(detail) }, Modifier.weight(1f)) { Text(detail.address, maxLines = 1) }
    }
}
