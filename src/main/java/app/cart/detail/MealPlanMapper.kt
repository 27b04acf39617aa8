/*
 * Adapts map-related data and wraps a Material Surface for map cards. MapSurface fixes the border
 * to none and derives the content colour from the background. toMealPlanForMap turns a consumption
 * map item into MealPlanForMap, using Bounds.toLatLng for its position.
 */
package app.cart.detail

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.lorrara.android.data.model.LatLng
import com.lorrara.android.data.model.MealPlanForMap
import com.lorrara.android.data.model.TextUI
import app.model3.Bounds
import app.model3.maximum
import app.model3.minimum
import app.order3.ConsumptionMapItemUIListV1

@Composable
fun MapSurface(
    modifier: Modifier,
    shape: CornerBasedShape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        border = null,
        elevation = elevation,
        content = content
    )
}

fun Bounds?.toLatLng(): LatLng {
    // A null bounds gives LatLng(0.0, 0.0); otherwise the first coordinate is maximum() and the
    // second is minimum().
    return if (this != null) LatLng(this.maximum(), this.minimum()) else LatLng(0.0, 0.0)
}

fun ConsumptionMapItemUIListV1.toMealPlanForMap(
): MealPlanForMap {
        // Subtitles whose conversion throws are skipped rather than failing the whole item, and a
        // null subtitle list gives an empty list.
        return MealPlanForMap(this.id, this.title, this.subTitles?.mapNotNull {
            try {
                TextUI(it.text, it.color.value)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList<TextUI>(), extra.location.toLatLng(), this.type, isDynamicReloadSubItems, isHasSubItems)
    }
