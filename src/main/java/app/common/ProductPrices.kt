package app.common

import androidx.appcompat.content.res.AppCompatResources
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import api.input.PriceType
import com.lorrara.android.data.model.Price

/** The product page's helpers: lengths in pixels, drawables, and whether a price is set. */

fun dpToPx(dp: Dp, density: Density): Float = with(density) { dp.toPx() }

/** The drawable of a resource id in this context, or null when it has none. */
@Composable
fun drawableResource(id: Int): Drawable? {
    val context = LocalContext.current
    return remember(context, id) { AppCompatResources.getDrawable(context, id) }
}

/** A price of no known type (Price.EMPTY) is not set; a set price may still be 0. */
fun hasNoPrice(price: Price): Boolean = price.type == PriceType.UNKNOWN__

fun hasPrice(price: Price): Boolean = !hasNoPrice(price)
