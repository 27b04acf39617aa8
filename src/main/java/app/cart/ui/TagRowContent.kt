/*
 * Draws a spec group's heading: its name and a caption stating how many items must or may be
 * picked. Index 0 wraps the heading in a padded full-width FlowRow by rendering itself again with
 * index 1 inside it. Any other index draws the heading with no wrapper.
 */
package app.cart.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.model.SpecGroup
import app.order.model.hasMaximum
import app.order.model.isRequired
import app.order.model.isSingleChoice
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.TextFieldWithString

class TagRowContent(
    val group: SpecGroup,
    val isEditable: Boolean,
    val isSelected: Boolean,
    val isDisabled: Boolean,
    val index: Int
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun render() {
        when (index) {
            0 -> FlowRow(
                modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 32.dp, bottom = 5.dp)
            ) {
                TagRowContent(group, isEditable, isSelected, isDisabled, 1).render()
            }
            else -> {
                // The name uses textPrimary and captionRegular; isEditable and isSelected are
                // passed through.
                TextFieldWithString(
                    group.name,
                    null,
                    isEditable,
                    false,
                    false,
                    false,
                    isSelected,
                    LocalAppColors.current.textPrimary,
                    LocalAppTypography.current.captionRegular,
                    null
                )
                val countConstraint = group.countConstraint
                val min = countConstraint.min
                val max = countConstraint.max
                // Single-choice groups get no minimum hint even when required.
                val showRequired = isRequired(countConstraint) && !isSingleChoice(countConstraint)
                // a maximum of one needs no hint
                val showMaximum = hasMaximum(countConstraint) && max != 1
                // Example: required, not single choice, min 2 and max 4 takes the two-number
                // string; min 2 and max 2 takes the one-number form with min; with no maximum only
                // min is shown; not required but max 3 shows max alone.
                val message = if (showRequired) {
                    if (showMaximum) {
                        if (min == max) {
                            stringResource(2131953180, min)
                        } else {
                            stringResource(2131953177, min, max)
                        }
                    } else {
                        stringResource(2131953175, min)
                    }
                } else {
                    if (showMaximum) {
                        stringResource(2131953173, max)
                    } else {
                        ""
                    }
                }
                // Drawn even when the message is empty, so the Text and its 3dp top padding are
                // always laid out; its colour comes from pickTextColor given textSecondary and
                // isDisabled.
                Text(
                    text = message,
                    modifier = Modifier.padding(top = 3.dp),
                    color = pickTextColor(LocalAppColors.current.textSecondary, isDisabled),
                    style = LocalAppTypography.current.captionSmall
                )
            }
        }
    }
}
