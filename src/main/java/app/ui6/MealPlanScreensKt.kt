/*
 * Builds the Compose UI for a meal plan's detail view: a payment method card, an animated detail
 * card, and a scrollable information sheet. PaymentMethodSection and MealPlanDetailScreen choose
 * their layout from a UiState, while MealPlanDetailContent takes values that are already resolved
 * and shows each section only when its data is present. Colors, shapes and type styles come from
 * the app theme composition locals on each composition. Each open-time row is compared with local
 * midnight from todayStartMillis to choose between a plain end time, 24:00, or an extra next-day
 * label.
 */
package app.ui6

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.auth4.UiState
import app.auth4.requireData
import app.mealplan.MealRestaurantState
import app.order.model.CafeteriaInfo
import app.order.model.PaymentMethodInfo
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui4.ClickableCard
import app.ui4.IconActionButton
import app.ui4.LoadingIndicator
import app.ui4.LoadingSize
import app.ui4.ResIcon
import app.ui4.cardBackground
import app.ui4.clickableItem
import app.ui4.isEdgeToEdgeEnabled
import app.ui7.ShadowSurface
import app.ui7.rememberPaymentMethodDisplay
import app.util.formatTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Chooses one of three layouts from state: an available payment method, a loading placeholder, or
 * a refresh card. The refresh card covers every other case, including a Success whose data is not
 * available.
 */
@Composable
fun PaymentMethodSection(
    state: UiState<PaymentMethodInfo>,
    isProcessing: Boolean,
    onPaymentListClick: (PaymentMethodInfo) -> Unit,
    onRefreshList: () -> Unit
) {
    // Both conditions must hold. A Success with isAvailable false goes to the refresh branch
    // below, not the loading one.
    if (state is UiState.Success && state.data.isAvailable) {
        val info = state.data
        // The pair holds the icon resource and label that the card content shows for this payment
        // type.
        val (iconRes, label) = rememberPaymentMethodDisplay(info.type)
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .cardBackground(LocalAppColors.current.cardBackground, LocalAppShapes.current.card),
            horizontalAlignment = Alignment.Start
        ) {
            // Taps are blocked while isProcessing is true, and the callback gets the same info
            // that produced the icon and label.
            ClickableCard(
                enabled = !isProcessing,
                onClick = { onPaymentListClick(info) }
            ) {
                PaymentMethodCardContent(iconRes, label, isProcessing)
            }
        }
    } else if (state is UiState.Loading) {
        // The 56dp minimum gives the loading placeholder some height around the small spinner.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .heightIn(min = 56.dp)
                .fillMaxWidth()
                .cardBackground(LocalAppColors.current.cardBackground, LocalAppShapes.current.card)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator(size = LoadingSize.Small)
        }
    } else {
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .cardBackground(LocalAppColors.current.cardBackground, LocalAppShapes.current.card),
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the success card, this card is not disabled by isProcessing; the flag only
            // goes to the content.
            ClickableCard(onClick = onRefreshList) {
                PaymentMethodRefreshContent(isProcessing)
            }
        }
    }
}

/**
 * Draws nothing unless detailState.state is Success. In that case it wraps
 * MealPlanDetailCardContent in an elevated surface whose side padding animates with isExpanded.
 */
@Composable
fun MealPlanDetailScreen(
    mealPlanName: String,
    isFastDiningMode: Boolean,
    logoIconId: Long?,
    detailState: MealRestaurantState,
    notice: String?,
    topPadding: Float,
    isExpanded: Boolean,
    onSetExpand: (Dp) -> Unit,
    onCallAction: (String) -> Unit,
    onNav: (CafeteriaInfo) -> Unit,
    modifier: Modifier
) {
    val state = detailState.state
    if (state is UiState.Success) {
        val cafeteria = state.requireData().cafeteria
        // Padding moves to 12dp when expanded and back to 16dp when not. Once the animation
        // settles, finishedListener passes the final Dp to onSetExpand, so the caller gets the end
        // value only after the transition.
        val horizontalPadding by animateDpAsState(
            targetValue = (if (isExpanded) 12 else 16).dp,
            label = "",
            finishedListener = { onSetExpand(it) }
        )
        val cardColor = LocalAppColors.current.cardBackground
        val cardShape = LocalAppShapes.current.card
        // The surface is shifted 16dp left, and it resizes over 400ms whenever its content size
        // changes.
        ShadowSurface(
            modifier = modifier
                .offset(x = (-16).dp)
                .fillMaxWidth()
                .animateContentSize(tween(durationMillis = 400, easing = LinearOutSlowInEasing))
                .padding(horizontal = horizontalPadding),
            shape = cardShape,
            color = cardColor,
            elevation = 10.dp
        ) {
            // The same onSetExpand callback reaches the card content as well as the padding
            // animation's listener.
            MealPlanDetailCardContent(
                mealPlanName,
                isFastDiningMode,
                logoIconId,
                isExpanded,
                onSetExpand,
                detailState,
                topPadding,
                cafeteria,
                notice,
                onCallAction,
                onNav
            )
        }
    }
}

/**
 * Lays out a fixed-height, scrollable sheet of sections in this order: open times, address,
 * notice, phone number, then a divider and a close row. When hideOpenTimes is true, both the open
 * times and the address are skipped. The other sections appear only when their value is present
 * and not empty or blank.
 */
@Composable
fun MealPlanDetailContent(
    hideOpenTimes: Boolean,
    topOffset: Float,
    bottomOffset: Float,
    cafeteria: CafeteriaInfo?,
    notice: String?,
    phoneNumber: String?,
    onCloseAction: () -> Unit,
    onCallAction: (String) -> Unit,
    onNav: (CafeteriaInfo) -> Unit
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val systemBarPadding = WindowInsets.systemBars.asPaddingValues()
    // Height left for the sheet once the system bars and the surrounding offsets are taken off
    val contentHeight = (if (isEdgeToEdgeEnabled()) {
        screenHeight - systemBarPadding.calculateBottomPadding().value
    } else {
        screenHeight + systemBarPadding.calculateTopPadding().value
    }) - topOffset - bottomOffset - 12
    val sectionSpacing = 20
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current

    Column(
        modifier = Modifier
            .padding(start = sectionSpacing.dp, end = sectionSpacing.dp)
            .height(contentHeight.dp)
            .verticalScroll(rememberScrollState(), true)
    ) {
        Box(
            Modifier
                .background(colors.divider, RectangleShape)
                .height(1.dp)
                .fillMaxWidth()
        )

        // This single flag controls both the open-times block and the address block below.
        if (!hideOpenTimes) {
            val openTimes = cafeteria?.openTimes
            if (!openTimes.isNullOrEmpty()) {
                Text(
                    text = stringResource(2131951887),
                    modifier = Modifier.padding(top = sectionSpacing.dp),
                    color = colors.textPrimary,
                    style = typography.subtitle
                )
                // cafeteria is non-null here because openTimes came from cafeteria?.openTimes and
                // was checked to be non-empty. The first row gets 8dp above it and later rows get
                // 2dp.
                cafeteria!!.openTimes.forEachIndexed { index, openTime ->
                    Row(Modifier.padding(top = (if (index == 0) 8 else 2).dp)) {
                        val endTime = openTime.endTime
                        Text(
                            text = openTime.name,
                            modifier = Modifier.widthIn(min = 50.dp),
                            color = colors.textSecondary,
                            style = typography.body
                        )
                        // Seconds from today's midnight to the end time
                        val range = (endTime.toLong() - todayStartMillis()).toInt() / 1000L
                        // A range above 86400 seconds, one full day, means the end falls after the
                        // next midnight. For example, an end of 23:00 today gives 82800 and a
                        // plain end time. Exactly the next midnight gives 86400, which is not
                        // next-day but is shown as 24:00. An end of 02:00 tomorrow gives 93600 and
                        // adds the extra label.
                        val endsNextDay = range > 86400L
                        // The separator is a spaced en dash. The extra string resource sits
                        // between the dash and the end time only in the next-day case.
                        val timeText = formatTime(openTime.startTime.toLong()) +
                                (if (endsNextDay) " \u2013 " + stringResource(2131952705) else " \u2013 ") +
                                (if (range.toInt() == 86400) "24:00" else formatTime(endTime.toLong()))
                        // debugLog ignores its argument, yet each call still builds its string.
                        // The second call also reads the clock again through todayStartMillis.
                        debugLog("TestTime endTime -> " + endTime.toLong())
                        debugLog("TestTime todayFirstTime -> " + todayStartMillis())
                        debugLog("TestTime range -> " + range)
                        Text(
                            text = timeText,
                            modifier = Modifier,
                            color = colors.textSecondary,
                            style = typography.body
                        )
                    }
                }
                // This caption follows the list and appears only when open times were shown.
                Text(
                    text = stringResource(2131951888),
                    modifier = Modifier.padding(top = 8.dp),
                    color = colors.textHint,
                    style = typography.caption
                )
            }

            // Shown only when the address is neither null nor blank; it is also gated by
            // hideOpenTimes above.
            val address = cafeteria?.address
            if (!address.isNullOrBlank()) {
                Text(
                    text = stringResource(2131951667),
                    modifier = Modifier.padding(top = sectionSpacing.dp),
                    color = colors.textPrimary,
                    style = typography.subtitle
                )
                Row(Modifier.padding(top = 8.dp)) {
                    // cafeteria is non-null here because address came from cafeteria?.address and
                    // was checked not blank.
                    val info = cafeteria!!
                    Text(
                        text = info.address,
                        modifier = Modifier
                            .weight(1f, true)
                            .align(Alignment.CenterVertically),
                        color = colors.textSecondary,
                        style = typography.body
                    )
                    // Tapping the icon passes the whole cafeteria to onNav, not only the address
                    // text. The offset pushes the icon 10dp to the right of the row's end.
                    IconActionButton(
                        iconRes = 2131231212,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 6.dp)
                            .offset(x = 10.dp),
                        tint = colors.iconTint,
                        onClick = { onNav(info) }
                    )
                }
            }
        }

        // The notice section is independent of hideOpenTimes and shows whenever the notice has
        // non-blank text.
        if (!notice.isNullOrBlank()) {
            Text(
                text = stringResource(2131952801),
                modifier = Modifier.padding(top = sectionSpacing.dp),
                color = colors.textPrimary,
                style = typography.subtitle
            )
            Text(
                text = notice,
                modifier = Modifier.padding(top = 8.dp),
                color = colors.textSecondary,
                style = typography.body
            )
        }

        // The phone section is also independent of hideOpenTimes and of cafeteria, since the
        // number comes in as its own parameter.
        if (!phoneNumber.isNullOrBlank()) {
            Text(
                text = stringResource(2131951670),
                modifier = Modifier.padding(top = sectionSpacing.dp),
                color = colors.textPrimary,
                style = typography.subtitle
            )
            Row(Modifier.padding(top = 8.dp)) {
                Text(
                    text = phoneNumber,
                    modifier = Modifier
                        .weight(1f, true)
                        .align(Alignment.CenterVertically),
                    color = colors.textSecondary,
                    style = typography.body
                )
                // The button passes the same number shown in the text to onCallAction.
                IconActionButton(
                    iconRes = 2131231255,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .offset(x = 10.dp),
                    tint = colors.iconTint,
                    onClick = { onCallAction(phoneNumber) }
                )
            }
        }

        Spacer(Modifier.weight(1f))
        // A 1dp divider separates the sections from the close row below.
        Box(
            Modifier
                .background(colors.divider, RectangleShape)
                .height(1.dp)
                .padding(top = 3.dp)
                .fillMaxWidth()
        )
        // A full-width 48dp row sits at the bottom, and tapping anywhere in it calls
        // onCloseAction.
        Box(
            Modifier
                .height(48.dp)
                .fillMaxWidth()
                .clickableItem(true, onCloseAction)
        ) {
            ResIcon(2131231443, Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Returns the epoch milliseconds of today's 00:00 in the system default zone. It reads the current
 * clock on every call, so two calls on either side of midnight return different days.
 */
private fun todayStartMillis(): Long =
    ZonedDateTime.of(LocalDateTime.of(LocalDate.now(), LocalTime.of(0, 0, 0)), ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()

// Debug output is disabled in this build
@Suppress("UNUSED_PARAMETER")
private inline fun debugLog(message: String) {
}
