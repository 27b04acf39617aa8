/*
 * Carries a meal-plan section's arguments and renders them when invoked. The constructor used sets
 * kind, and kind decides both what content holds and which layout invoke emits: kind 0 builds a
 * column with MealPlanItem above MealPlanScreenContent, kind 1 hands everything to
 * MealPlanInputSection. Height and click adapters are remembered so they outlive recomposition.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.callback.ClickAction
import app.layout.HeightUpdater
import app.mealplan.MealPlanState
import app.mealplan.ui.MealPlanInputSection
import app.mealplan.ui.MealPlanItem
import app.mealplan.ui.MealPlanScreenContent
import app.order.model.CafeteriaInfo
import app.session.currentValue

class ContentComposable {
    val kind: Int
    val title: String
    val enabled: Boolean
    val count: Long?
    val shape: MealPlanState
    val hint: String
    val elevation: Float
    val isError: Boolean
    val onChange: (String) -> Unit
    val onClick: (String) -> Unit
    val onSubmit: (String) -> Unit
    /**
     * Holds a CafeteriaInfo, possibly null, when kind is 0 and a Modifier when kind is 1; invoke
     * casts according to kind.
     */
    val content: Any?

    constructor(
        title: String,
        enabled: Boolean,
        count: Long?,
        shape: MealPlanState,
        hint: String,
        elevation: Float,
        isError: Boolean,
        onChange: (String) -> Unit,
        onClick: (String) -> Unit,
        onSubmit: (String) -> Unit,
        content: Modifier,
        changed: Int
    ) {
        kind = 1
        this.title = title
        this.enabled = enabled
        this.count = count
        this.shape = shape
        this.hint = hint
        this.elevation = elevation
        this.isError = isError
        this.onChange = onChange
        this.onClick = onClick
        this.onSubmit = onSubmit
        this.content = content
    }

    constructor(
        title: String,
        enabled: Boolean,
        count: Long?,
        isError: Boolean,
        onChange: (String) -> Unit,
        shape: MealPlanState,
        elevation: Float,
        info: CafeteriaInfo?,
        hint: String,
        onClick: (String) -> Unit,
        onSubmit: (String) -> Unit
    ) {
        kind = 0
        this.title = title
        this.enabled = enabled
        this.count = count
        this.isError = isError
        this.onChange = onChange
        this.shape = shape
        this.elevation = elevation
        this.content = info
        this.hint = hint
        this.onClick = onClick
        this.onSubmit = onSubmit
    }

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            val info = content as CafeteriaInfo?
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val density = LocalDensity.current
                // Remembered without keys, so the height starts at 80.dp once and keeps later
                // values across recompositions; it is handed to HeightUpdater below.
                val heightState = remember { mutableStateOf(80.dp) }
                // Keyed on density, so a density change builds a new HeightUpdater while
                // heightState itself is kept.
                val onHeightChanged = remember(density) { HeightUpdater(density, heightState, 7) }
                // Keyed on onChange: a new onChange lambda yields a new ClickAction, otherwise the
                // same instance is reused.
                val onItemClick = remember(onChange) { ClickAction(13, onChange) }
                MealPlanItem(title, enabled, count, null, isError, false, onHeightChanged, onItemClick)
                // The value read from shape.text must be a String, or the cast throws.
                val text = currentValue(shape.text) as String
                // elevation is taken as pixels and converted to dp with the current density, e.g.
                // 6f at density 2 gives 3.dp.
                val elevationValue = density.run { elevation.toDp() }
                val onContentClick = remember(onChange) { ClickAction(14, onChange) }
                // heightState.value.value unwraps the Dp to its Float, so the initial 80.dp is
                // passed as 80f.
                MealPlanScreenContent(
                    enabled,
                    elevationValue,
                    heightState.value.value,
                    info,
                    text,
                    hint,
                    onContentClick,
                    onClick,
                    onSubmit
                )
            }
        } else {
            // Recomposition entry of the section with the stored arguments
            MealPlanInputSection(
                title,
                enabled,
                count,
                shape,
                hint,
                elevation,
                isError,
                onChange,
                onClick,
                onSubmit,
                content as Modifier
            )
        }
    }
}
