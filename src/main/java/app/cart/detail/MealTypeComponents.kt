/*
 * Renders the meal-type pieces of the cart detail screen: a selectable option chip and a read-only
 * label, both colored and titled from the Meal value through getMealTypeColor and
 * getMealTypeTitleRes. MealTypeOption must sit inside a Row because it takes an equal share of the
 * row's width. The file also holds findCameraIdForFacing, which maps a requested lens facing to
 * camera "0" or "1" by reading at most one camera's characteristics.
 */
package app.cart.detail

import android.hardware.camera2.CameraCharacteristics
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.Meal
import app.order.model.getMealTypeColor
import app.order.model.getMealTypeTitleRes
import app.state.invokeComposable
import app.theme.AppTheme
import androidx.compose.material3.Icon as ResourceIcon
import app.ui4.backgroundWithShape
import app.ui4.paddingEnd
import androidx.compose.material3.Text as TextLayoutText
import androidx.camera.camera2.internal.compat.CameraManagerCompat as CameraAccess

@Composable
internal fun RowScope.MealTypeOption(mealType: Meal, selected: Boolean, onSelect: (Boolean) -> Unit) {
    // Only a selected option takes its meal type's color; unselected options all share the neutral
    // surface color.
    val background = if (selected) {
        mealType.getMealTypeColor()
    } else {
        AppTheme.colors.surfaceVariant
    }

    // weight(1f) splits the parent row evenly, so two options each get half the width.
    Row(
        modifier = Modifier
            .backgroundWithShape(
                color = background,
                shape = AppTheme.shapes.mcRoundShape
            )
            .heightIn(min = 44.dp)
            .weight(1f)
            .clickable {
                // Passes the value of selected from this composition, not its inverse, so an
                // unselected option reports false and a selected one reports true.
                onSelect(selected)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon swaps between a selected mark and an empty circle, and is left without a
        // content description, so only the title text is announced.
        ResourceIcon(
            imageVector = if (selected) Res.drawable.cf_ic_select else Res.drawable.cf_ic_check_circle_off_black,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 10.dp),
            tint = AppTheme.colors.iconPrimary
        )
        TextLayoutText(
            text = stringResource(mealType.getMealTypeTitleRes()),
            modifier = Modifier
                .paddingEnd(10.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.titleLarge,
        )
    }
}

/** [MealTypeOption] for compiled-form callers, which lay it out in a row of its own. */
internal fun MealTypeOption(mealType: Meal, selected: Boolean, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { Row { MealTypeOption(mealType, selected, onSelect) } }

/**
 * Unlike MealTypeOption, the label always uses the meal color, takes no clicks and sizes to its
 * text, with outer padding applied before the background so the gap stays transparent.
 */
@Composable
internal fun MealTypeLabel(mealType: Meal) {
    Row(
        modifier = Modifier
            .padding(start = 6.dp, top = 12.dp, end = 6.dp)
            .backgroundWithShape(
                color = mealType.getMealTypeColor(),
                shape = AppTheme.shapes.mcRoundShape
            )
            .heightIn(min = 40.dp)
            .padding(
                horizontal = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextLayoutText(
            text = stringResource(mealType.getMealTypeTitleRes()),
            modifier = Modifier,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.titleLarge,
        )
    }
}

/**
 * Returns null when preferredFacing is null, when the list lacks either "0" or "1", or when the
 * checked camera does not report the wanted facing.
 */
internal fun findCameraIdForFacing(
    cameraAccess: CameraAccess,
    preferredFacing: Int?,
    availableIds: List<String>,
): String? {
    if (preferredFacing == null) return null
    // "0" 与 "1" 同时存在时：若另一个 ID 已是期望朝向，则返回对调后的 ID
    if (availableIds.contains("0") && availableIds.contains("1")) {
        return when (preferredFacing) {
            CameraCharacteristics.LENS_FACING_BACK -> {
                // For the back facing only camera "1" is inspected, and for the front facing only
                // camera "0", so at most one characteristics lookup happens per call.
                val ch1 = cameraAccess.getCameraCharacteristicsCompat("1")
                val f1 = ch1.get(CameraCharacteristics.LENS_FACING)
                if (f1 == CameraCharacteristics.LENS_FACING_BACK) "1" else null
            }

            CameraCharacteristics.LENS_FACING_FRONT -> {
                val ch0 = cameraAccess.getCameraCharacteristicsCompat("0")
                val f0 = ch0.get(CameraCharacteristics.LENS_FACING)
                if (f0 == CameraCharacteristics.LENS_FACING_FRONT) "0" else null
            }

            else -> null
        }
    }
    return null
}
