/*
 * Draws one notification setting card, picked by section index. Each card is a themed row with a
 * title, a summary and a SettingSwitch. The switch is bound to one NotificationSetting flag and
 * reports changes through the Int callback. The Boolean overload at the bottom wraps this one and
 * turns the Int into a Boolean: 0 becomes false and any other value becomes true.
 */
package app.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.model.NotificationSetting
import app.theme.AppTheme
import app.theme.AppTheme.LocalColors as ThemeColors
import app.ui4.SettingSwitch
import com.lorrara.android.R

/**
 * Takes the section index first and the settings group second. The overload below passes its
 * arguments in that order.
 */
@Composable
fun SectionItemContent(section: Int, group: NotificationSetting, onToggle: (Int) -> Unit) {

    // Section 0 shows the account change card, 1 shows the arrival card, and every other value,
    // negatives included, shows the aftersale card. An unexpected index therefore still draws a
    // card.
    when (section) {
        0 -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(AppTheme.shapes.card)
                    .background(ThemeColors.current.cardBackground)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width the switch does not need, so the
                // switch stays at the row's end. IntrinsicSize.Min sizes the column's height from
                // its two texts.
                Column(modifier = Modifier.height(IntrinsicSize.Min).weight(1f)) {
                    Text(
                        text = stringResource(R.string.section_0_title),
                        style = AppTheme.typography.titleLarge,
                        color = ThemeColors.current.text
                    )

                    // The 4dp top padding separates the summary from the title, and the summary
                    // uses the muted subText colour.
                    Text(
                        text = stringResource(R.string.section_0_summary),
                        modifier = Modifier.padding(top = 4.dp),
                        style = AppTheme.typography.bodyRegular,
                        color = ThemeColors.current.subText
                    )
                }

                // The switch shows accountChangedRemind. onToggle gets passed through unchanged,
                // so the caller decides what a toggle updates.
                SettingSwitch(group.accountChangedRemind, onToggle)
            }
        }

        1 -> {
            // The top padding comes before clip and background, so the 32dp gap sits outside the
            // card and spaces it from the card above. Section 0 has no such padding, so it starts
            // flush.
            Row(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .clip(AppTheme.shapes.card)
                    .background(ThemeColors.current.cardBackground)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.height(IntrinsicSize.Min).weight(1f)) {
                    Text(
                        text = stringResource(R.string.section_1_title),
                        style = AppTheme.typography.titleLarge,
                        color = ThemeColors.current.text
                    )

                    Text(
                        text = stringResource(R.string.section_1_summary),
                        modifier = Modifier.padding(top = 4.dp),
                        style = AppTheme.typography.bodyRegular,
                        color = ThemeColors.current.subText
                    )
                }

                // This card is bound to the arrivedRemind flag.
                SettingSwitch(group.arrivedRemind, onToggle)
            }
        }

        else -> {
            // This row uses the same 32dp outer gap and card styling as section 1.
            Row(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .clip(AppTheme.shapes.card)
                    .background(ThemeColors.current.cardBackground)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.height(IntrinsicSize.Min).weight(1f)) {
                    Text(
                        text = stringResource(R.string.section_2_title),
                        style = AppTheme.typography.titleLarge,
                        color = ThemeColors.current.text
                    )

                    Text(
                        text = stringResource(R.string.section_2_summary),
                        modifier = Modifier.padding(top = 4.dp),
                        style = AppTheme.typography.bodyRegular,
                        color = ThemeColors.current.subText
                    )
                }

                // This card is bound to the aftersaleRemind flag.
                SettingSwitch(group.aftersaleRemind, onToggle)
            }
        }
    }
}

/** The settings list's form of the card: [layoutType] picks the section, [onChange] gets the switch's new state. */
@Composable
fun SectionItemContent(setting: NotificationSetting, layoutType: Int, onChange: (Boolean) -> Unit) =
    SectionItemContent(layoutType, setting) { onChange(it != 0) }
