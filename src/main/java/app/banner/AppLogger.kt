/*
 * Holds file logging settings and helpers together with a Compose screen that pages through meal
 * cards. ShowBanner reads the post card from the view model's repository, keeps only cards that
 * have meal plans, and shows them in a pager, or navigates back when no card qualifies.
 * logThrowable turns a throwable into one entry and passes it to writeLog, which writes a single
 * prefixed line to a file under logDir and keeps that file under a size cap. The three log fields
 * are shared state that must be set before writeLog writes anything. hasActiveEntries decides from
 * orders, availability and open times whether a card still counts as active.
 */
package app.banner

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth4.unwrapValue
import app.common.collectNavigationResult
import app.events.ObserveAsEvents
import androidx.navigation.NavHostController as Navigator
import app.order.model.MealCard
import app.order.model.MealPlanPostCard
import app.order.model.OpenTime
import app.util3.TextChecks as LogoData
import app.platform.compat.collectStateFlowWithLifecycle
import app.theme.LocalAppColors
import app.checkout.lambda.FlowState
import app.checkout.lambda.OrderViewModel
import app.navigation.navigateBack
import app.ui4.handleEvents as onEvent
import app.ui4.ClickableIcon
import app.ui4.ImmersiveSystemBars
import app.ui4.PermissionComposables.showStateMessage as LoadingDialog
import app.ui4.OnLifecycleEvent
import app.compose.ResImage
import app.ui4.inset
import app.ui4.PermissionComposables.rememberFieldState as rememberLoadingState
import java.io.EOFException
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Method
import java.time.Instant

abstract class AppLogger {
    companion object {
        /**
         * Directory that holds the log file; writeLog creates it, with any missing parents, on
         * first write.
         */
        @JvmField
        var logDir: String = ""
        /**
         * File name under logDir; writeLog returns without writing while LogoData.isEmpty reports
         * it empty.
         */
        @JvmField
        var logFileName: String? = ""
        /**
         * Text that starts every written line; writeLog also skips writing while this is empty.
         */
        @JvmField
        var logPrefix: String? = ""
        @JvmField
        var loggerMethod: Method? = null

        @OptIn(ExperimentalSharedTransitionApi::class)
        @JvmStatic
        @Composable
        fun SharedTransitionScope.ShowBanner(
            animatedVisibilityScope: AnimatedVisibilityScope,
            navigator: Navigator,
            viewModel: OrderViewModel = hiltViewModel()
        ) {
            // Loading state is fed by the view model's one-off events and rendered by
            // LoadingDialog at the end of the Box, whichever branch runs.
            val loadingState = rememberLoadingState()
            ObserveAsEvents(viewModel.events) { event -> loadingState.onEvent(event) }
            Box {
                val s by collectStateFlowWithLifecycle(viewModel.state)
                val state: FlowState = s
                ImmersiveSystemBars()
                val meal: MealPlanPostCard? = viewModel.repository.mealPlanPostCard.value
                // Starts false and becomes true after the first composition; it drives the mask
                // colour, the header fade-in and is passed to every page.
                val show = remember { mutableStateOf(false) }
                if (meal != null && meal.allData.any { data -> data.mealCardList.any { it.mealPlanList.isNotEmpty() } }) {
                    LaunchedEffect(key1 = Unit) { show.value = true }
                    val mealCards = ArrayList<MealCard>()
                    meal.allData.forEach { mealCards.addAll(it.mealCardList) }
                    val withPlans = mealCards.filter { it.mealPlanList.isNotEmpty() }
                    // Finds the filtered card whose flatIndex matches the post card's
                    // flatPosition; for cards with flatIndex 0, 3 and 5 and a flatPosition of 3,
                    // the pager opens on page 1.
                    val targetIndex =
                        withPlans.indexOfFirst { it.flatIndex == meal.flatPosition }.takeIf { it >= 0 }
                            ?: -1
                    val pagerState = rememberPagerState(initialPage = targetIndex) { withPlans.size }
                    // Back hides the banner, reports the filtered list and the page in view to the
                    // view model, then leaves the screen.
                    BackHandler {
                        show.value = false
                        viewModel.onBannerClosed(withPlans, pagerState.currentPage)
                        navigator.navigateBack()
                    }
                    OnLifecycleEvent { _, event -> viewModel.onLifecycleEvent(event) }
                    val currentPage = pagerState.currentPage
                    // Date of the page in view, taken from the first card when the page is
                    // negative; both the header and each page receive it.
                    val date = withPlans[if (currentPage >= 0) currentPage else 0].date
                    collectNavigationResult(navigator) { result -> viewModel.onNavigationResult(result, navigator) }
                    val payState = unwrapValue(state.payState)
                    val density = LocalDensity.current
                    val navigationBarHeight =
                        with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
                    // Showing jumps straight to the mask colour with a zero-length tween, while
                    // hiding springs back to transparent, so only closing animates.
                    val backgroundColor by animateColorAsState(
                        targetValue = if (show.value) LocalAppColors.current.maskColor else Color.Transparent,
                        animationSpec = if (show.value) tween(durationMillis = 0) else spring()
                    )
                    Column(Modifier.fillMaxSize().background(backgroundColor)) {
                        val context = LocalContext.current
                        Box(Modifier.statusBarsPadding().inset(3).fillMaxWidth().height(129.dp)) {
                            // The icon is a shared element keyed "ic_minimized" within
                            // animatedVisibilityScope; tapping it moves the whole task to the
                            // background rather than navigating back, and it casts the context to
                            // Activity to do so.
                            ClickableIcon(
                                2131231350,
                                Modifier.sharedElement(
                                    rememberSharedContentState("ic_minimized"),
                                    animatedVisibilityScope
                                ),
                                onClick = { (context as Activity).moveTaskToBack(true) }
                            )
                            Column(Modifier.inset(42).align(Alignment.TopEnd)) {
                                AnimatedVisibility(visible = show.value, enter = fadeIn(), exit = fadeOut()) {
                                    MealDateHeader(date, withPlans, pagerState, viewModel)
                                }
                            }
                        }
                        Box(contentAlignment = Alignment.BottomEnd) {
                            // Bottom padding is 34 dp plus the navigation bar height, so pages
                            // stay above the bar and the image drawn after the pager sits at the
                            // Box's bottom end.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier.padding(bottom = 34.dp + navigationBarHeight),
                                contentPadding = PaddingValues(horizontal = 12.dp)
                            ) { page ->
                                MealCardPage(
                                    withPlans[page],
                                    pagerState,
                                    animatedVisibilityScope,
                                    show,
                                    navigator,
                                    viewModel,
                                    payState,
                                    date
                                )
                            }
                            ResImage(2131231275, Modifier.width(156.dp).height(116.dp))
                        }
                    }
                } else {
                    // Without post card data, or without any card that has meal plans, there is
                    // nothing to show, so the screen navigates back.
                    LaunchedEffect(key1 = Unit) { navigator.navigateBack() }
                }
                // Drawn last inside the outer Box, so the dialog layers over the banner content or
                // over the empty screen.
                LoadingDialog(loadingState)
            }
        }

        @JvmStatic
        @Synchronized
        fun logThrowable(th: Throwable?) {
            // Always holds one entry: the full printed stack trace, or an empty string when th is
            // null, which yields a line of just the prefix and ", ".
            val list = ArrayList<String>()
            if (th != null) {
                val stringWriter = StringWriter()
                val sourceBuilder = PrintWriter(stringWriter)
                th.printStackTrace(sourceBuilder)
                list.add(stringWriter.toString())
            } else {
                list.add("")
            }
            // The nested writeLog call takes the same lock again; Kotlin's Synchronized monitors
            // are reentrant, so it does not block.
            writeLog(list)
        }

        @JvmStatic
        @Synchronized
        fun writeLog(list: ArrayList<String>) {
            // Both a file name and a prefix are required before any disk work happens.
            if (LogoData.isEmpty(logFileName) || LogoData.isEmpty(logPrefix)) return
            val stringBuffer = StringBuffer()
            // The line is the prefix, then ", " before each entry, then a newline; prefix "P" with
            // entries "a" and "b" gives "P, a, b".
            stringBuffer.append(logPrefix)
            list.forEach {
                stringBuffer.append(", $it")
            }
            stringBuffer.append("\n")
            // Any exception from creating the directory or file, or from writing, is caught and
            // dropped, so callers never see a logging error.
            try {
                val fileWriter: Writer
                var sourceFile = File(logDir)
                if (!sourceFile.exists()) {
                    sourceFile.mkdirs()
                }
                sourceFile = File(logDir, logFileName)
                if (!sourceFile.exists()) {
                    sourceFile.createNewFile()
                }
                // Compares the file's byte length plus the new line's character count with 51200;
                // a 51000-byte file and a 300-character line give 51300, so the file is rewritten
                // holding only the new line instead of being appended to.
                if (sourceFile.length() + stringBuffer.length <= 51200) {
                    fileWriter = FileWriter(sourceFile, true)
                } else {
                    fileWriter = FileWriter(sourceFile)
                }
                // use closes the writer after the write and flush, even when write throws.
                fileWriter.use {
                    it.write(stringBuffer.toString())
                    it.flush()
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * True if the card has any order, or the restaurant is available and a meal plan is still open.
         */
        @JvmStatic
        fun hasActiveEntries(mealCard: MealCard): Boolean {
            // Collects the open times of every takeaway plan; an empty result leaves takeawayMax
            // null, so takeaway counts as inactive.
            val takeawayTimes = ArrayList<OpenTime>()
            mealCard.takeawayMealPlanList.forEach { takeawayTimes.addAll(it.openTimeList) }

            val takeawayMax = takeawayTimes.maxByOrNull { it.endTime }
            // Active only while the current epoch millisecond is before the latest end time among
            // the takeaway open times.
            val takeawayActive = takeawayMax != null && Instant.now().toEpochMilli() < takeawayMax.endTime

            val cafeTimes = ArrayList<OpenTime>()
            mealCard.cafeteriaMealPlanList.forEach { cafeTimes.addAll(it.openTimeList) }

            val cafeMax = cafeTimes.maxByOrNull { it.endTime }
            val cafeActive = cafeMax != null && Instant.now().toEpochMilli() < cafeMax.endTime

            // An order on any plan of either kind makes the card active regardless of availability
            // or open times.
            val takeawayHasOrder = mealCard.takeawayMealPlanList.any { it.takeawayOrderList.isNotEmpty() }
            val cafeteriaHasOrder = mealCard.cafeteriaMealPlanList.any { it.cafeteriaOrderList.isNotEmpty() }

            // With no orders, an available restaurant whose latest cafeteria end time is an hour
            // away gives true, while the same card with the restaurant unavailable gives false.
            return takeawayHasOrder || cafeteriaHasOrder || (mealCard.isRestaurantAvailable && (takeawayActive || cafeActive))
        }
    }
}
