/*
 * Draws a paged strip of dates and watches the host lifecycle. DatePager shows one pager page per
 * group of day cells, with arrow buttons on each side, and DayCell draws each cell. The parent
 * owns the page and the selection: currentDatePage moves the pager, settled swipes go out through
 * onCalendarPage, and taps go out through onSelectChange with the day index. The local
 * isAutoBacking flag, while true, animates back to currentDatePage and disables the cells.
 * ObserveLifecycle forwards resume and pause events to a ScreenNavigator.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import calendar.DateStatusList
import kotlinx.coroutines.launch
import app.order.model.CalendarData
import app.order.model.DateStatus
import navigation.ScreenNavigator
import app.theme.AppTheme
import util.BooleanExt
import widget.Modifiers
import widget.Widgets
import java.time.LocalDate

object CalendarScreens {

    /**
     * Lays out a 52dp row with the previous arrow, the pager taking the remaining width, and the
     * next arrow; calendarData and dateStatusList are both read by the same day index.
     */
    @JvmStatic
    @Composable
    fun DatePager(
        calendarData: CalendarData,
        currentDatePage: Int,
        dateStatusList: DateStatusList,
        onSelectChange: (Int) -> Unit,
        onCalendarPage: (Int) -> Unit,
        modifier: Modifier
    ) {
        val context = LocalContext.current
        val localConfiguration = LocalConfiguration.current

        // Each entry becomes one cell's label, and the array's size is the number of cells per
        // page used to build each day index.
        val days = context.resources.getStringArray(2130903045).asList()
        // Cell width in dp, using integer division: a 360dp-wide screen gives (360 - 304) / 7 = 8.
        val calendarSelectWidth = (localConfiguration.screenWidthDp - 304) / 7

        // One page per 7 indices up to lastCalendarShowIndex inclusive: 20 gives 20 / 7 + 1 = 3
        // pages, and 13 gives 2.
        val pagerState = rememberPagerState(pageCount = { calendarData.lastCalendarShowIndex / 7 + 1 })
        val scope = rememberCoroutineScope()
        // While true, the cells are disabled and the settled-page collector reports nothing.
        val isAutoBacking = remember { mutableStateOf(false) }
        // Jumps without animation only when the pager is not already on the parent's page, and
        // first clears isAutoBacking so an auto-back in progress no longer blocks cells or
        // reporting.
        LaunchedEffect(currentDatePage) {
            if (pagerState.currentPage != currentDatePage) {
                isAutoBacking.value = false
                pagerState.scrollToPage(currentDatePage)
            }
        }

        // Restarts on every change of the flag, but only a change to true animates; the flag is
        // cleared once the animation returns.
        LaunchedEffect(isAutoBacking.value) {
            if (isAutoBacking.value) {
                pagerState.animateScrollToPage(currentDatePage)
                isAutoBacking.value = false
            }
        }

        // Keyed on currentDatePage so the comparison uses the current value instead of the one
        // captured at start. A settled page equal to currentDatePage is not reported, so the jump
        // made above does not echo back to the parent.
        LaunchedEffect(pagerState, currentDatePage) {
            snapshotFlow { pagerState.settledPage }.collect { page ->
                if (page != currentDatePage && !isAutoBacking.value) {
                    onCalendarPage(page)
                }
            }
        }

        Row(
            modifier = modifier
                .background(AppTheme.LocalColors.current.surface)
                .fillMaxWidth()
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each arrow is enabled and drawn in the primary text colour only when a neighbouring
            // page exists.
            val hasPrevious = pagerState.currentPage > 0
            Widgets.iconButton(
                2131231442,
                32.dp,
                Modifier.padding(horizontal = 4.dp),
                if (hasPrevious) AppTheme.LocalColors.current.textPrimary else AppTheme.LocalColors.current.textSecondary,
                androidx.compose.ui.graphics.Color.Unspecified,
                hasPrevious
            ) {
                // The scroll suspends, so it runs in the remembered scope; the page it settles on
                // reaches onCalendarPage through the collector above.
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
            // Overscroll is switched off for the pager
            CompositionLocalProvider(androidx.compose.foundation.LocalOverscrollFactory provides null) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f)
                ) { page ->
                    Row(horizontalArrangement = Arrangement.SpaceEvenly) {
                        // Index into calendarData and dateStatusList: on page 2 with 7 labels,
                        // label 3 gives 2 * 7 + 3 = 17.
                        days.forEachIndexed { index, label ->
                            val dayIndex = page * days.size + index
                            val date = calendarData.dateAt(dayIndex)
                            Box(
                                modifier = Modifier.width(calendarSelectWidth.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // isToday is checked against the device date on each
                                // recomposition, and the callback receives the cell's index, not
                                // its date.
                                DayCell(
                                    date = date,
                                    currentDatePage = dayIndex,
                                    dateStatus = dateStatusList.getOrNull(dayIndex),
                                    isToday = date == LocalDate.now(),
                                    isSelected = dayIndex == calendarData.selectedIndex,
                                    isEnabled = !isAutoBacking.value,
                                    label = label,
                                    onClick = onSelectChange
                                )
                            }
                        }
                    }
                }
            }
            val hasNext = pagerState.currentPage < pagerState.pageCount - 1
            Widgets.iconButton(
                2131231441,
                32.dp,
                Modifier.padding(horizontal = 4.dp),
                if (hasNext) AppTheme.LocalColors.current.textPrimary else AppTheme.LocalColors.current.textSecondary,
                androidx.compose.ui.graphics.Color.Unspecified,
                hasNext
            ) {
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        }
    }

    /**
     * A 32dp circular tap target that reports currentDatePage, which here holds the day index.
     * Today's cell shows the day of month on a primary disc and ignores selection and status;
     * other cells show the label above status dots.
     */
    @JvmStatic
    @Composable
    fun DayCell(
        date: LocalDate,
        currentDatePage: Int,
        dateStatus: DateStatus?,
        isToday: Boolean,
        isSelected: Boolean,
        isEnabled: Boolean,
        label: String,
        onClick: (Int) -> Unit
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable(enabled = isEnabled) {
                    // Clicks are ignored while the pager is auto-scrolling back.
                    onClick(currentDatePage)
                },
            contentAlignment = Alignment.Center
        ) {
            if (isToday) {
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .background(AppTheme.LocalColors.current.primary, CircleShape)
                ) {
                    Text(
                        text = date.dayOfMonth.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        color = AppTheme.LocalColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.LocalTypography.current.title
                    )
                }
            } else {
                Column(
                    modifier = Modifiers.inset(Modifier, 2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // false is the fallback when there is no status or no hasRecord value.
                    val hasRecord = BooleanExt.orDefault(dateStatus?.hasRecord) { false }
                    // Selection takes precedence; a day with a record uses primary text only while
                    // cells are enabled, so it turns secondary during auto-back.
                    val labelColor = if (isSelected) {
                        AppTheme.LocalColors.current.highlight
                    } else if (hasRecord && isEnabled) {
                        AppTheme.LocalColors.current.textPrimary
                    } else {
                        AppTheme.LocalColors.current.textSecondary
                    }
                    Text(
                        text = label,
                        color = labelColor,
                        style = AppTheme.LocalTypography.current.label
                    )
                    // The number of dots comes from count, and is zero when there is no status.
                    StatusIndicator.Dots(
                        4.dp,
                        dateStatus?.count ?: 0,
                        Modifier.height(4.dp),
                        color = AppTheme.LocalColors.current.textSecondary
                    )
                }
            }
        }
    }

    /**
     * ON_RESUME calls navigator.resume() when isFirst is true and ON_PAUSE calls navigator.pause()
     * when isVisible is true; all other events are ignored.
     */
    @Composable
    fun ObserveLifecycle(
        navigator: ScreenNavigator
    ) {
        val isFirst = rememberUpdatedState(true)
        val isVisible = rememberUpdatedState(true)
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // A change of lifecycle or navigator removes the old observer in onDispose before a new
        // one is added, so no two observers forward the same event.
        DisposableEffect(lifecycle, navigator) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        if (isFirst.value) {
                            navigator.resume()
                        }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        if (isVisible.value) {
                            navigator.pause()
                        }
                    }

                    else -> {}
                }
            }
            // addObserver replays the events up to the current state, so if the host is already
            // resumed, navigator.resume() runs at once.
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }

}
