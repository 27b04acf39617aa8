/*
 * Builds the Compose UI for a balance panel with optional recharge and refund buttons and a
 * floating badge. RechargeCard draws a themed panel with a title and a count. Below it goes a row
 * of OptionCard buttons, but only when BalanceTip offers at least one action; both buttons switch
 * to a taller, stacked layout when both actions exist. The recharge icon reports its x position in
 * root space and the row reports its y within its parent through onGloballyPositioned, and both
 * values go into remembered state. Once both are positive, a HighlightText badge is drawn at that
 * spot, so it can only appear after a layout pass has written the state and caused a
 * recomposition. The JvmStatic overloads take a Composer and flag ints so that Java callers can
 * reach OptionCard and HighlightText.
 */
package app.ui5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import app.cart.detail.resolve
import app.checkout.ui2.BalanceTip
import app.checkout.ui2.ThemeColor2
import app.dimens.Dimens
import app.theme2.ColorPalette
import app.theme2.color
import app.ui6.TextStyles
import androidx.compose.ui.draw.clip as clipSurface
import app.ui4.LoadingIndicator
import com.lorrara.checkout.core.android.log.SdkLog

object RechargeComponents {

    /**
     * [OptionCard] in the compiled form its Java restart lambda (app.checkout.ui2.ToggleLambda) calls, which holds no
     * RowScope: the card gets a row of its own. Bit 4 of [defaults] leaves onPositioned at its default (null).
     */
    @JvmStatic
    fun OptionCard(
        isLoading: Boolean, label: String, @DrawableRes icon: Int, highlighted: Boolean,
        onPositioned: ((LayoutCoordinates) -> Unit)?, onClick: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.state.invokeComposable(composer, changed) {
        // Example of the flag test: with defaults = 16, 16 and 16 is 16, so null is passed; with
        // defaults = 0 the caller's callback goes through unchanged.
        Row { OptionCard(isLoading, label, icon, highlighted, if (defaults and 16 != 0) null else onPositioned, onClick) }
    }

    /**
     * A tappable card inside a row: the whole rounded box is the touch target, and it shows a
     * loading indicator, a stacked icon over label, or an icon beside label.
     */
    @Composable
    fun RowScope.OptionCard(
        isLoading: Boolean,
        label: String,
        @DrawableRes icon: Int,
        highlighted: Boolean,
        onPositioned: ((LayoutCoordinates) -> Unit)? = null,
        onClick: () -> Unit,
    ) {
        // Highlighted cards take the Dimens height so there is room for the stacked icon and
        // label; the side-by-side layout uses a fixed 56dp.
        val cardHeight = if (highlighted) Dimens.OptionCardHeight else 56.dp
        // weight(1f) splits the row width equally among cards; for example, a 328dp row with two
        // cards and 8dp spacing gives each card 160dp. Clipping comes before background and
        // clickable, so both the fill and the click ripple keep the 12dp rounded corners.
        Box(
            contentAlignment = Alignment.Center,
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .height(cardHeight)
                    .clipSurface(RoundedCornerShape(12.dp))
                    .background(ColorPalette.Elevated.color)
                    .clickable(onClick = onClick),
        ) {
            // While loading, no Icon is composed, so onPositioned does not fire and any offset the
            // caller stored keeps its last value.
            if (isLoading) {
                LoadingIndicator()
            } else if (highlighted) {
                // Icon stacked above the label
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The icon is 24dp (8dp times 3). Its coordinates are forwarded on every
                    // placement, and the call is skipped when no callback was given.
                    Icon(
                        painter = icon.resolve(),
                        contentDescription = "recharge",
                        modifier =
                            Modifier
                                .size(8.dp * 3)
                                .onGloballyPositioned { coordinates -> onPositioned?.invoke(coordinates) },
                        tint = ColorPalette.Primary.color,
                    )
                    // Vertical 4dp gap for the stacked layout; the Row branch below uses a
                    // horizontal one.
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = label,
                        modifier = Modifier.wrapContentSize(),
                        color = ColorPalette.Primary.color,
                        fontSize = TextStyles.size(15),
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                // Icon placed beside the label
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = icon.resolve(),
                        contentDescription = "recharge",
                        modifier =
                            Modifier
                                .size(8.dp * 3)
                                .onGloballyPositioned { coordinates -> onPositioned?.invoke(coordinates) },
                        tint = ColorPalette.Primary.color,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = label,
                        modifier = Modifier.wrapContentSize(),
                        color = ColorPalette.Primary.color,
                        fontSize = TextStyles.size(15),
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * A badge whose bottom-start corner stays square while the other three are rounded. It is
     * drawn over RechargeCard at a position the caller supplies through the modifier.
     */
    @JvmStatic
    @Composable
    fun HighlightText(
        modifier: Modifier,
        text: String,
    ) {
        // Background comes before padding, so the 12dp horizontal padding lies inside the yellow
        // area; any offset padding the caller adds sits outside it.
        Text(
            text = text,
            modifier =
                modifier
                    .background(
                        ColorPalette.Yellow.color,
                        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 0.dp),
                    )
                    .padding(horizontal = 3.dp * 4),
            color = ColorPalette.Surface.color,
            fontSize = TextStyles.size(13),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = TextStyles.size(17),
        )
    }

    /**
     * Fills its parent with a Box so that the badge can overlay the column at absolute offsets
     * measured during layout.
     */
    @JvmStatic
    @Composable
    fun RechargeCard(
        count: String,
        amount: String,
        title: String,
        cardLabel: String?,
        rechargeLoading: Boolean,
        refundLoading: Boolean,
        theme: ThemeColor2,
        actions: BalanceTip,
    ) {
        // Both actions are read once per composition and only decide which buttons appear; the
        // click lambdas read actions again when tapped.
        val rechargeAction = actions.rechargeAction
        val refundAction = actions.refundAction

        Box(modifier = Modifier.fillMaxSize()) {
            // Both offsets start at 0f, which the badge condition treats as not yet measured;
            // remember keeps them across recompositions.
            var activityLabelOffsetX by remember { mutableStateOf(0f) }
            var activityLabelOffsetY by remember { mutableStateOf(0f) }

            // Padding is 16dp on start, top and end, with none at the bottom.
            Column(modifier = Modifier.fillMaxSize().padding(start = 4.dp * 4, top = 4.dp * 4, end = 4.dp * 4)) {
                // Balance card showing the title and the count
                ConstraintLayout(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(theme.brush, RoundedCornerShape(12.dp))
                            .defaultMinSize(minHeight = Dimens.BalanceCardMinHeight),
                ) {
                    // The title sits 16dp from the panel's top and start edges; the count is 8dp
                    // below the title and aligned to its start.
                    val (titleRef, countRef) = createRefs()
                    Text(
                        text = title,
                        modifier =
                            Modifier.constrainAs(titleRef) {
                                top.linkTo(parent.top, margin = 16.dp)
                                start.linkTo(parent.start, margin = 16.dp)
                            },
                        color = ColorPalette.Surface.color,
                    )
                    Text(
                        text = count,
                        modifier =
                            Modifier.constrainAs(countRef) {
                                top.linkTo(titleRef.bottom, margin = 8.dp)
                                start.linkTo(titleRef.start)
                            },
                        color = ColorPalette.Surface.color,
                    )
                }
                // With neither action, no spacer or button row is composed, so the y offset is
                // never set and the badge stays hidden.
                if (rechargeAction != null || refundAction != null) {
                    Spacer(modifier = Modifier.height(3.dp * 4))
                    // A lone button gets the 56dp side-by-side layout; only a pair switches to the
                    // taller, stacked one.
                    val bothActionsAvailable = rechargeAction != null && refundAction != null
                    // The row's y is relative to its parent layout, while the recharge icon's x
                    // comes from positionInRoot, so the two offsets use different coordinate
                    // spaces.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .onGloballyPositioned { coordinates ->
                                    activityLabelOffsetY = coordinates.positionInParent().y
                                },
                    ) {
                        if (rechargeAction != null) {
                            // Only the recharge card passes onPositioned, so the badge always
                            // anchors to the recharge icon and never to the refund one.
                            OptionCard(
                                isLoading = rechargeLoading,
                                label = actions.rechargeText,
                                icon = R.drawable.ic_button_recharge,
                                highlighted = bothActionsAvailable,
                                onPositioned = { coordinates ->
                                    activityLabelOffsetX = coordinates.positionInRoot().x
                                },
                                onClick = { actions.rechargeAction?.invoke() },
                            )
                        }
                        if (refundAction != null) {
                            // The refund card has no position callback; its loading flag is
                            // separate from the recharge one.
                            OptionCard(
                                isLoading = refundLoading,
                                label = actions.refundText,
                                icon = R.drawable.ic_button_refund,
                                highlighted = bothActionsAvailable,
                                onClick = { actions.refundAction?.invoke() },
                            )
                        }
                    }
                }
            }
            // Label anchored next to the recharge icon once its position is known
            if (!cardLabel.isNullOrEmpty() && rechargeAction != null && activityLabelOffsetX > 0f && activityLabelOffsetY > 0f) {
                // Reached only with a non-empty label, a recharge action, and both offsets
                // measured as positive; the message is logged on each composition that draws the
                // badge.
                val offsetMessage = "activityLabelOffsetX: $activityLabelOffsetX, activityLabelOffsetY: $activityLabelOffsetY"
                SdkLog.logTagged("CoordinateExample", offsetMessage)
                // Pixel offsets are truncated to Int and converted to dp, then shifted by 24dp
                // right and 8dp down. For example, at density 2.0 an x of 100.7px gives 100px,
                // which is 50dp, plus 24dp for a start padding of 74dp.
                HighlightText(
                    Modifier.padding(
                        start = with(LocalDensity.current) { activityLabelOffsetX.toInt().toDp() } + (3 * 8).dp,
                        top = with(LocalDensity.current) { activityLabelOffsetY.toInt().toDp() } + 8.dp,
                    ),
                    cardLabel,
                )
            }
        }
    }

    /** [HighlightText] in the compiled form its Java caller (app.checkout.ui2.ButtonLambda) uses: the flags first. */
    @JvmStatic
    fun HighlightText(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, text: String) =
        app.state.invokeComposable(composer, changed) { HighlightText(modifier, text) }
}
