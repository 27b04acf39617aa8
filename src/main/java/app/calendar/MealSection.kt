/*
 * Builds one meal entry of a day's meal list in Jetpack Compose. DayMealsSection reduces a
 * MealCard to display facts: whether takeaway ordering is open now, whether a cafeteria window is
 * still ahead, which icon to use, and two optional summaries (TakeawayUIInMealCard and
 * CafeteriaUIInMealCard) holding clamped order counts and time labels. It passes these to
 * MealItemContent, which emits a box holding a clickable card with a column of text rows and an
 * image in the same box. hasUpcomingMeal is the pure helper for the cafeteria check. The
 * file-level stateSaver is shared by every MealItemContent call.
 */
package app.calendar

import material.TextComposable

import app.about.AboutContentLambda
import app.cart.detail.DrawableResources
import app.checkout.api.HashCombiner
import ui.Alignments
import app.node.ComposeNodeDefaults
import locals.CompositionLocals
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import kotlin.Pair as Pair2
import app.settings.PaymentHelper
import app.delegate.DelegatingHolder
import app.statistics.LazyFactory
import app.image.ResourceImage
import app.label.InlineColoredTextLambda
import app.lambda.InlineTextLambda
import app.login.StateMapper
import app.order.model.CafeteriaUIInMealCard
import app.order.model.MealCard
import app.order.model.MealUtils
import app.order.model.OpenTime
import app.order.model.TakeawayOrderItem
import app.order.model.TakeawayUIInMealCard
import app.order.model.CafeteriaOrder
import app.order.ui.ClickableLambda
import app.request.MealType
import app.request.OrderStatus
import app.scan.ScanOverlayCallback
import app.state.ComposeNodeUpdater
import app.state.ComposerEmptyKeys
import app.state.MultiCaseLambda
import app.state.SaverStateAdapter
import app.res.StringResources
import app.statistics.TextResources
import app.ui4.ComposeComponents
import app.ui4.ComposeHelpers
import app.theme.AppTheme
import app.ui5.ListUtils
import app.ui5.RegulationComposablesKt
import app.ui6.ClipSurface
import app.ui6.ProgressDots
import app.layout.LayoutInternals.VerticalAlignElement
import app.layout.LayoutInternals.WithAlignmentLineElement
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Arrays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import app.screens.inlineTextContent
import kotlin.Function0
import kotlin.Function1

/**
 * Single top-level instance shared by every card. It is read only in MealItemContent, where it is
 * wrapped again in a DelegatingHolder and passed with the card's index as the key array for the
 * remembered state that sizes the outer box.
 */
@JvmField
val stateSaver = DelegatingHolder(AboutContentLambda(0.toByte(), 8), StateMapper(17), 4)

/**
 * Restartable composable: it derives the card's flags and summaries from mealCard and forwards
 * them, with modifier and onClick, to MealItemContent. index is compared with mealCard.index to
 * decide whether the cafeteria summary is marked selected.
 */
fun DayMealsSection(mealCard: MealCard, index: Int, modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int) {
    val mealType = mealCard.mealType
    val cafeteriaMealPlanList = mealCard.cafeteriaMealPlanList
    val takeawayMealPlanList = mealCard.takeawayMealPlanList
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2005952284)
    // Each parameter gets a pair of bits, the higher bit if the composer sees a change and the
    // lower bit if not: mealCard 4/2, index 32/16, modifier 256/128, onClick 2048/1024. The
    // caller's changed bits are OR'd in unconditionally.
    val dirty = changed or (if (composerImpl.changedInstance(mealCard)) 4 else 2) or (if (composerImpl.changed(index)) 32 else 16) or (if (composerImpl.changed(modifier)) 256 else 128) or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    // If all four parameters are unchanged, dirty and 0x493 equals 0x2|0x10|0x80|0x400 = 0x492 =
    // 1170, so the body is skipped unless bit 0 of dirty forces it to run.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Only takeaway meal plans feed the ordering-open check below; cafeteria open times are
        // handled separately by hasUpcomingMeal.
        val mealOpenTimeList = ArrayList<OpenTime>()
        for (mealPlan in takeawayMealPlanList) {
            mealOpenTimeList.addAll(mealPlan.openTimeList)
        }
        // Picks the open time with the smallest startTime. Because the comparison is strict, the
        // first of several equal starts is kept. With one element the loop is skipped and that
        // element wins, and with an empty list the result stays null.
        var mealEarliestOpenTime: OpenTime? = null
        val iterator = mealOpenTimeList.iterator()
        if (iterator.hasNext()) {
            var current = iterator.next()
            if (iterator.hasNext()) {
                var min = current.startTime
                do {
                    val next = iterator.next()
                    val temp = next.startTime
                    if (min > temp) {
                        min = temp
                        current = next
                    }
                } while (iterator.hasNext())
            }
            mealEarliestOpenTime = current
        }
        // Stays false when there are no takeaway open times or when the earliest start has not
        // passed yet.
        var isOrderingOpen = false
        if (mealEarliestOpenTime != null) {
            val mealEarliestOpenTimeStart = mealEarliestOpenTime.startTime
            // The latest end is searched only once now is after the earliest start. Example:
            // starts 1000 and 2000, ends 4000 and 5000, now 3000 gives 3000 > 1000 and 3000 <
            // 5000, so ordering is open. At now 6000 it is closed.
            if (Instant.now().toEpochMilli() > mealEarliestOpenTimeStart) {
                // Mirror of the minimum search above, but on endTime. A later end replaces the
                // current one only when strictly greater, so ties keep the first.
                var mealLatestOpenTime: OpenTime? = null
                val latestIterator = mealOpenTimeList.iterator()
                if (latestIterator.hasNext()) {
                    var current = latestIterator.next()
                    if (latestIterator.hasNext()) {
                        var max = current.endTime
                        do {
                            val next = latestIterator.next()
                            val temp = next.endTime
                            if (max < temp) {
                                current = next
                                max = temp
                            }
                        } while (latestIterator.hasNext())
                    }
                    mealLatestOpenTime = current
                }
                if (mealLatestOpenTime != null) {
                    val mealLatestOpenTimeEnd = mealLatestOpenTime.endTime
                    isOrderingOpen = Instant.now().toEpochMilli() < mealLatestOpenTimeEnd
                }
            }
        }
        // Computed from cafeteria plan open times, unlike isOrderingOpen, which uses takeaway open
        // times.
        val hasUpcomingMeal = hasUpcomingMeal(mealCard)
        // A section counts as present only if at least one of its plans has a non-empty order
        // list. The two results are OR'd into a single flag for MealItemContent.
        val hasTakeawaySection = takeawayMealPlanList.any { it.takeawayOrderList.isNotEmpty() }
        val hasCafeteriaSection = cafeteriaMealPlanList.any { it.cafeteriaOrderList.isNotEmpty() }
        val mealTimeText = StringResources.get(composerImpl, MealUtils.d(mealType))
        // The else branch returns the same drawable id that MealItemContent uses as its image
        // whenever the restaurant is flagged unavailable.
        val mealTypeIcon = when (mealType) {
            MealType.AllDayMeal -> 2131231216
            MealType.Breakfast -> 2131231250
            MealType.EarlyBreakfastMeal -> 2131231298
            MealType.Brunch -> 2131231251
            MealType.Lunch -> 2131231333
            MealType.Supper -> 2131231432
            MealType.LateNightMeal -> 2131231324
            MealType.NightExtraMeal -> 2131231364
            MealType.TeaTime -> 2131231437
            else -> 2131231383
        }
        // The Long passed here lands in MealItemContent's timeoutMillis slot, where it is used as
        // the card background colour when the card is highlighted.
        val mealTimeStart = MealUtils.b(mealCard, composerImpl)
        // The takeaway summary exists only when the restaurant is available and there is at least
        // one takeaway plan. Otherwise it is null and MealItemContent draws no takeaway row.
        val takeawayMealCardInfo = if (mealCard.isRestaurantAvailable && takeawayMealPlanList.isNotEmpty()) {
            val mealOrderList = ArrayList<TakeawayOrderItem>()
            for (item in takeawayMealPlanList) {
                mealOrderList.addAll(item.takeawayOrderList)
            }
            // Counts the takeaway orders whose status is contained in MealUtils.b + MealUtils.d.
            var placedCount = 0
            if (!mealOrderList.isEmpty()) {
                for (order in mealOrderList) {
                    if ((MealUtils.b + MealUtils.d).contains(order.orderMeta.orderStatus)) {
                        placedCount++
                        if (placedCount < 0) {
                            ListUtils.m()
                            throw NullPointerException()
                        }
                    }
                }
            }
            // Clamped to 6, the same constant passed first to ProgressDots.a when the row is
            // drawn. For example, 9 matching orders become 6.
            if (placedCount > 6) {
                placedCount = 6
            }
            // Counts every order whose status is anything other than StatusNew, then applies the
            // same clamp to 6.
            var readyCount = 0
            if (!mealOrderList.isEmpty()) {
                for (order in mealOrderList) {
                    if (order.orderMeta.orderStatus != OrderStatus.StatusNew) {
                        readyCount++
                        if (readyCount < 0) {
                            ListUtils.m()
                            throw NullPointerException()
                        }
                    }
                }
            }
            if (readyCount > 6) {
                readyCount = 6
            }
            val takeawayOpenTimeList = ArrayList<OpenTime>()
            for (item in takeawayMealPlanList) {
                takeawayOpenTimeList.addAll(item.openTimeList)
            }
            // Takes the open time with the greatest endTime. Its end and mealTime feed the
            // close-time label and the day-offset tag.
            var latestOpenTime: OpenTime? = null
            val iterator2 = takeawayOpenTimeList.iterator()
            if (iterator2.hasNext()) {
                var current = iterator2.next()
                if (iterator2.hasNext()) {
                    var maxTimestamp = current.endTime
                    do {
                        val next = iterator2.next()
                        val temp = next.endTime
                        if (maxTimestamp < temp) {
                            current = next
                            maxTimestamp = temp
                        }
                    } while (iterator2.hasNext())
                }
                latestOpenTime = current
            }
            // If the plans carry no open times at all, both timestamps fall back to 0, so the
            // label is formatted from epoch zero and the day difference is computed between two
            // identical dates, giving 0.
            val endTimestamp: Long = latestOpenTime?.endTime ?: 0L
            val fulfillTimestamp: Long = latestOpenTime?.mealTime ?: 0L
            val endInstant = PaymentHelper.toInstant(endTimestamp)
            val fulfillInstant = PaymentHelper.toInstant(fulfillTimestamp)
            // Whole days from the end timestamp's date to the meal-time date. Example: ordering
            // closes late on one date and the meal is served the next date, which gives 1.
            val diffBetweenEndAndFulfill = PaymentHelper.toLocalDate2(endInstant).until(PaymentHelper.toLocalDate2(fulfillInstant), ChronoUnit.DAYS).toInt()
            TakeawayUIInMealCard(PaymentHelper.formatTime(endTimestamp), diffBetweenEndAndFulfill, readyCount, placedCount)
        } else {
            null
        }
        // The cafeteria summary also requires the restaurant to be available. In addition it needs
        // a non-empty cafeteria plan list, but unlike the takeaway branch it does not depend on
        // any open time.
        val cafeteriaMealCardInfo = if (mealCard.isRestaurantAvailable) {
            // Marks the card as selected when the composable's index matches the index stored on
            // the card.
            val selected = index == mealCard.index
            val cafeteriaTimeRangesInStr = mealCard.dineInTime
            if (cafeteriaMealPlanList.isEmpty()) {
                null
            } else {
                val shopOrderList = ArrayList<CafeteriaOrder>()
                for (mealPlan in cafeteriaMealPlanList) {
                    shopOrderList.addAll(mealPlan.cafeteriaOrderList)
                }
                // Unlike the takeaway count, only statuses contained in MealUtils.b are counted
                // here. MealUtils.d is left out.
                var placedCount = 0
                if (!shopOrderList.isEmpty()) {
                    for (order in shopOrderList) {
                        if (MealUtils.b.contains(order.status)) {
                            placedCount++
                            if (placedCount < 0) {
                                ListUtils.m()
                                throw NullPointerException()
                            }
                        }
                    }
                }
                if (placedCount > 6) {
                    placedCount = 6
                }
                // Same rule as the takeaway side: any status other than StatusNew counts, clamped
                // to 6.
                var readyCount = 0
                if (!shopOrderList.isEmpty()) {
                    for (order in shopOrderList) {
                        if (order.status != OrderStatus.StatusNew) {
                            readyCount++
                            if (readyCount < 0) {
                                ListUtils.m()
                                throw NullPointerException()
                            }
                        }
                    }
                }
                if (readyCount > 6) {
                    readyCount = 6
                }
                // The time strings stay null and the day offsets stay 0 when dineInTime is missing
                // or not enabled. MealItemContent then draws no time row for the cafeteria when
                // there are no orders.
                var selectedMealTimeStart: String? = null
                var selectedMealTimeStartDayDiff = 0
                var selectedMealTimeEnd: String? = null
                var selectedMealTimeEndDayDiff = 0
                if (cafeteriaTimeRangesInStr != null && cafeteriaTimeRangesInStr.enabled) {
                    // parseSignedOffset returns a Pair of text and day offset. The first value is
                    // the display time and the second is the signed day difference used later for
                    // the next-day and days-ago tags.
                    val selectedMealTimeStartTimePair = PaymentHelper.parseSignedOffset(cafeteriaTimeRangesInStr.startTime)
                    selectedMealTimeStart = selectedMealTimeStartTimePair.first
                    selectedMealTimeStartDayDiff = selectedMealTimeStartTimePair.second
                    val selectedMealTimeEndTimePair = PaymentHelper.parseSignedOffset(cafeteriaTimeRangesInStr.endTime)
                    selectedMealTimeEnd = selectedMealTimeEndTimePair.first
                    selectedMealTimeEndDayDiff = selectedMealTimeEndTimePair.second
                }
                CafeteriaUIInMealCard(selected, selectedMealTimeStart, selectedMealTimeStartDayDiff, selectedMealTimeEnd, selectedMealTimeEndDayDiff, readyCount, placedCount)
            }
        } else {
            null
        }
        // Positional mapping: flatIndex→index, mealTimeText→title, mealTypeIcon→titleRes,
        // mealTimeStart→timeoutMillis, isOrderingOpen→flagA, hasUpcomingMeal→flagB, any
        // orders→flagC, isRestaurantAvailable→flagD. The shift moves the modifier bits 128/256 and
        // the onClick bits 1024/2048 left by 18 into bits 25–26 and 28–29, which are
        // MealItemContent's slots for those parameters. The mask 0x7E000000 drops every other bit,
        // so the callee checks the remaining parameters itself.
        MealItemContent(mealCard.flatIndex, mealTimeText, mealTypeIcon, mealTimeStart, isOrderingOpen, hasUpcomingMeal, hasTakeawaySection || hasCafeteriaSection, mealCard.isRestaurantAvailable, modifier, onClick, takeawayMealCardInfo, cafeteriaMealCardInfo, composerImpl, (dirty shl 18) and 0x7E000000)
    } else {
        // Skipping leaves the previously emitted content in place; no summaries are recomputed.
        composerImpl.skipToGroupEnd()
    }
    // re-invokes this function when the scope recomposes
    val scopeUpdateScope = composerImpl.endRestartGroup()
    // The scope is registered with the original changed value, so a restart re-runs the full
    // comparison above.
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateScope(ClickableLambda(mealCard, index, modifier, onClick, changed, 5) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits the card: an outer box sized from remembered state, then a clickable, clipped surface
 * holding a text column (title, an optional notice, a takeaway row and a cafeteria row), then an
 * image. Every startReusableNode below must be matched by an endNode in the same order, or the
 * node tree goes out of step.
 */
fun MealItemContent(index: Int, title: String, titleRes: Int, timeoutMillis: Long, flagA: Boolean, flagB: Boolean, flagC: Boolean, flagD: Boolean, modifier: Modifier, onClick: Function0<*>, icon: TakeawayUIInMealCard?, colors: CafeteriaUIInMealCard?, composer: Composer, changed: Int) {
    val alignTop = Alignments.j
    val alignCenterVertically = Alignments.k
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(803054075)
    // merges the caller's change bits with the composer's own change checks
    var flags = changed
    // A slot is only checked here when the caller left it as 0. Example: DayMealsSection passes
    // modifier bits already set in 0x6000000, so the modifier is not re-compared.
    if ((changed and 6) == 0) {
        flags = (if (composerImpl.changed(index)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.changed(titleRes)) 256 else 128)
    }
    if ((changed and 0xC00) == 0) {
        flags = flags or (if (composerImpl.changed(timeoutMillis)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composerImpl.changed(flagA)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        flags = flags or (if (composerImpl.changed(flagB)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        flags = flags or (if (composerImpl.changed(flagC)) 1048576 else 524288)
    }
    if ((changed and 0xC00000) == 0) {
        flags = flags or (if (composerImpl.changed(flagD)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        flags = flags or (if (composerImpl.changed(modifier)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onClick)) 536870912 else 268435456)
    }
    // icon and colors are tracked in a separate bit set using the same 4-changed / 2-same scheme
    // at 4/2 and 32/16.
    val permissionsAllowed = (if (composerImpl.changed(icon)) 4 else 2) or (if (composerImpl.changed(colors)) 32 else 16)
    // only execute the composition if not skipping based on flags
    if (composerImpl.shouldExecute((flags and 0x12492493) != 306783378 || (permissionsAllowed and 0x13) != 18, flags and 1)) {
        // get current Density from composition
        val density = composerImpl.consume(CompositionLocals.h) as Density
        val keys = arrayOf<Any?>(index)
        // Remember pattern: the composer's empty marker means there is no slot yet, so the factory
        // is created once and stored. Later compositions reuse it.
        var initialSlot = composerImpl.rememberedValue()
        val empty = ComposerEmptyKeys.a
        if (initialSlot === empty) {
            initialSlot = LazyFactory(16)
            composerImpl.updateRememberedValue(initialSlot)
        }
        val initialValue = initialSlot as Function0<*>
        val keysCopy = Arrays.copyOf(keys, 1)
        val saver = stateSaver
        // The remembered state is restored through the wrapped stateSaver, with the card index as
        // its only key.
        val heightState = RegulationComposablesKt.d(keysCopy, DelegatingHolder(MultiCaseLambda(saver, 4), SaverStateAdapter(saver, 14), 4), initialValue, composerImpl, 3072, 0) as MutableState<Any?>
        // The state's value is read as a Dp and applied to the caller's modifier for the outer
        // box.
        val heightModifier = androidx.compose.foundation.layout.d_2.d(modifier, (heightState.value as androidx.compose.ui.unit.Dp).value)
        val topStart = Alignments.a
        val outerBoxPolicy = app.layout.BoxPolicies.boxMeasurePolicy(topStart, false)
        val outerKeyHash = composerImpl.compoundKeyHash
        val outerLocalMap = composerImpl.currentCompositionLocalMap
        val outerModifier = composerImpl.materializeModifier(heightModifier)
        val nodeConstructor = ComposeNodeDefaults.b
        // The same emit sequence repeats for every layout node below: create the node on first
        // insertion or reuse it otherwise, then set the measure policy, the composition locals and
        // the key hash (only when inserting or when the hash differs), and finally the
        // materialized modifier.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeDefaults.g
        ComposeNodeUpdater.u(composerImpl, setMeasurePolicy, outerBoxPolicy)
        val setLocalMap = ComposeNodeDefaults.f
        ComposeNodeUpdater.u(composerImpl, setLocalMap, outerLocalMap)
        val setKeyHash = ComposeNodeDefaults.j
        if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
            ComposeNodeUpdater.applyKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeDefaults.d
        ComposeNodeUpdater.u(composerImpl, setModifier, outerModifier)
        // && binds tighter than ||. Example: flagC false, flagD true, flagA false, flagB true
        // gives false || (true && true), which is highlighted.
        val highlighted = flagC || flagD && (flagA || flagB)
        val centerStart = Alignments.e
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifier2 = Modifier
        val rowModifier2 = boxScope.a(modifier2, centerStart)
        val verticalPadding = 8f
        // Horizontal padding 16 and vertical padding 8, full width, a size step with 112, and
        // clipping with the theme shape. The clickable and background modifiers are chained onto
        // this.
        val rowContent = ClipSurface(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.a_2.o(rowModifier2, 16f, verticalPadding), 1f).then(androidx.compose.foundation.layout.d_2.a), 112f, 0.0f, 2), AppTheme.b(composerImpl).h)
        val bgColor: Long
        // The two branches use different replace-group keys so the composer can tell them apart
        // when highlighted flips. The highlighted branch uses the passed-in Long directly as the
        // background colour.
        if (highlighted) {
            composerImpl.startReplaceGroup(-240437549)
            composerImpl.endReplaceGroup()
            bgColor = timeoutMillis
        } else {
            composerImpl.startReplaceGroup(-240373596)
            bgColor = AppTheme.a(composerImpl).w
            composerImpl.endReplaceGroup()
        }
        // The background uses the same theme shape as the clip, and onClick is attached here, so
        // the whole surface is clickable.
        val clickAbleMealSection = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(rowContent, bgColor, AppTheme.b(composerImpl).h), false, null, onClick, 7)
        // The callback is rebuilt whenever heightState or density changes, so it never captures a
        // stale pair. Otherwise the remembered instance is reused.
        val positionedChanged = composerImpl.changed(heightState) or composerImpl.changed(density)
        var positionedSlot = composerImpl.rememberedValue()
        if (positionedChanged || positionedSlot === empty) {
            positionedSlot = ScanOverlayCallback(density, heightState, 4)
            composerImpl.updateRememberedValue(positionedSlot)
        }
        val endTimeModifier = androidx.compose.ui.layout.a_2.d(clickAbleMealSection, positionedSlot as Function1<*, *>)
        val leftSection = app.layout.BoxPolicies.boxMeasurePolicy(topStart, false)
        val juniorLevel = composerImpl.compoundKeyHash
        val leftSectionContext = composerImpl.currentCompositionLocalMap
        val leftSectionModifier = composerImpl.materializeModifier(endTimeModifier)
        // Second node: the clickable surface box. It stays open until after both the takeaway and
        // cafeteria rows are closed.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ComposeNodeUpdater.u(composerImpl, setMeasurePolicy, leftSection)
        ComposeNodeUpdater.u(composerImpl, setLocalMap, leftSectionContext)
        if (composerImpl.inserting || composerImpl.rememberedValue() != juniorLevel) {
            ComposeNodeUpdater.applyKeyHash(juniorLevel, composerImpl, juniorLevel, setKeyHash)
        }
        ComposeNodeUpdater.u(composerImpl, setModifier, leftSectionModifier)
        val columnPadding = 20f
        // The column is padded 24 at the start, 20 at top and bottom and 100 at the end. It is
        // placed with Alignments.d inside the surface box.
        val boxStart = boxScope.a(androidx.compose.foundation.layout.a_2.q(modifier2, 24f, columnPadding, 100f, columnPadding), Alignments.d)
        val columnLayout = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignments.m, composerImpl, 0)
        val compoJuniorLevel = composerImpl.compoundKeyHash
        val compoStartContext = composerImpl.currentCompositionLocalMap
        val modifierChain = composerImpl.materializeModifier(boxStart)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        ComposeNodeUpdater.u(composerImpl, setMeasurePolicy, columnLayout)
        ComposeNodeUpdater.u(composerImpl, setLocalMap, compoStartContext)
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoJuniorLevel) {
            ComposeNodeUpdater.applyKeyHash(compoJuniorLevel, composerImpl, compoJuniorLevel, setKeyHash)
        }
        ComposeNodeUpdater.u(composerImpl, setModifier, modifierChain)
        // The title colour follows the highlighted state, using distinct replace-group keys per
        // branch.
        val selectedTextColor: Long
        if (highlighted) {
            composerImpl.startReplaceGroup(-1801322440)
            selectedTextColor = AppTheme.a(composerImpl).a
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1801236043)
            selectedTextColor = AppTheme.a(composerImpl).d
            composerImpl.endReplaceGroup()
        }
        val mealTitleTextStyle = AppTheme.c(composerImpl).d
        // Title text. ((flags shr 3) and 0xE) moves title's change bits into the first-parameter
        // slot. Example: a changed title sets 32, and 32 shr 3 = 4, which marks the text as
        // changed; or-ing 0x30 marks the constant modifier as static.
        TextComposable.text(title, androidx.compose.foundation.layout.a_2.r(modifier2, 0.0f, 0.0f, 0.0f, verticalPadding, 7), selectedTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, mealTitleTextStyle, composerImpl, ((flags shr 3) and 0xE) or 0x30, 0, 65528)
        // The extra notice text appears only when flagD is false. Both branches open a replace
        // group that the shared endReplaceGroup after them closes.
        if (!flagD) {
            composerImpl.startReplaceGroup(-1801003760)
            TextComposable.text(StringResources.get(composerImpl, 2131952709), modifier2, AppTheme.a(composerImpl).e, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.c(composerImpl).p, composerImpl, 48, 0, 65528)
        } else {
            composerImpl.startReplaceGroup(-1808532823)
        }
        composerImpl.endReplaceGroup()
        // A null takeaway summary still opens and closes an empty group, keeping group structure
        // stable between compositions.
        if (icon == null) {
            composerImpl.startReplaceGroup(-1800537738)
            composerImpl.endReplaceGroup()
        } else {
            // Read before the group starts. A positive value adds the inline day-offset tag before
            // the close-time text.
            val counterAmount = icon.dayBefore
            composerImpl.startReplaceGroup(-1800537737)
            val alternateColumnAmount = androidx.compose.foundation.layout.a_2.r(modifier2, 0.0f, 0.0f, 0.0f, 4f, 7)
            val rowArrangement = Arrangement.Start
            val takeawayRowPolicy = app.layout.RowPolicies.rowMeasurePolicy(rowArrangement, alignTop, composerImpl, 0)
            val currentCompositeKeyHash2 = composerImpl.compoundKeyHash
            val compositionLocalMap3 = composerImpl.currentCompositionLocalMap
            val surfaceModifier = composerImpl.materializeModifier(alternateColumnAmount)
            // The takeaway row holds a label row and then either the progress dots or the
            // close-time text.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.u(composerImpl, setMeasurePolicy, takeawayRowPolicy)
            ComposeNodeUpdater.u(composerImpl, setLocalMap, compositionLocalMap3)
            if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash2) {
                ComposeNodeUpdater.applyKeyHash(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setKeyHash)
            }
            ComposeNodeUpdater.u(composerImpl, setModifier, surfaceModifier)
            val takeawayTextColor: Long
            // flagA is isOrderingOpen from the caller, so the takeaway row's colour changes with
            // whether ordering is open.
            if (flagA) {
                composerImpl.startReplaceGroup(1748908187)
                takeawayTextColor = AppTheme.a(composerImpl).d
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1749005310)
                takeawayTextColor = AppTheme.a(composerImpl).e
                composerImpl.endReplaceGroup()
            }
            // Inner row of label text plus icon, aligned to the first text baseline. It is closed
            // before the dots or close-time text are emitted.
            val labelRowPolicy = app.layout.RowPolicies.rowMeasurePolicy(rowArrangement, alignCenterVertically, composerImpl, 48)
            val labelKeyHash = composerImpl.compoundKeyHash
            val labelLocalMap = composerImpl.currentCompositionLocalMap
            val labelModifier = composerImpl.materializeModifier(modifier2)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.u(composerImpl, setMeasurePolicy, labelRowPolicy)
            ComposeNodeUpdater.u(composerImpl, setLocalMap, labelLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != labelKeyHash) {
                ComposeNodeUpdater.applyKeyHash(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
            }
            ComposeNodeUpdater.u(composerImpl, setModifier, labelModifier)
            val firstBaseline = androidx.compose.ui.layout.FirstBaseline
            val baselineElement = WithAlignmentLineElement(firstBaseline)
            TextComposable.text(StringResources.get(composerImpl, 2131952128), baselineElement, takeawayTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.c(composerImpl).p, composerImpl, 0, 0, 65528)
            u0.D0_2.a(DrawableResources.b(2131231411, composerImpl, 0), "", null, AppTheme.a(composerImpl).e, composerImpl, 48, 4)
            composerImpl.endNode()
            // With at least one counted order, a second label and ProgressDots.a are shown. The
            // dots get 6 as their total, which matches the clamp applied when the counts were
            // built.
            if (icon.orderCount > 0) {
                composerImpl.startReplaceGroup(1749853718)
                val weekBaselineElement = WithAlignmentLineElement(firstBaseline)
                TextComposable.text(StringResources.get(composerImpl, 2131952839), weekBaselineElement, takeawayTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.c(composerImpl).p, composerImpl, 0, 0, 65528)
                val quadAlignmentForThis = ComposeHelpers.i0(modifier2, 2).then(VerticalAlignElement(alignCenterVertically))
                ProgressDots.a(6, icon.orderCount, quadAlignmentForThis, icon.readyOrderCount, takeawayTextColor, composerImpl, 6, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1750705660)
                composerImpl.startReplaceGroup(2134686577)
                // The inline map is filled before the string is built. The key "dayBefore" must
                // match the id later passed to appendInlineContent, or the placeholder renders
                // empty.
                val inlineContent = LinkedHashMap<String, InlineTextContent>()
                // The placeholder is 16.sp tall and as wide as the measured tag text with 2.sp
                // added through TextResources.n. It is centred on the text line.
                if (counterAmount > 0) {
                    composerImpl.startReplaceGroup(-24705837)
                    val dayBeforeText = TextResources.p(2131952099, arrayOf<Any?>(counterAmount), composerImpl)
                    val dayBeforeStyle = AppTheme.c(composerImpl).t
                    val dayBeforeWidth = ComposeHelpers.Y(dayBeforeText, dayBeforeStyle, composerImpl)
                    inlineContent.put("dayBefore", inlineTextContent(androidx.compose.ui.text.Placeholder(TextResources.n(dayBeforeWidth, 2.sp), 16.sp, androidx.compose.ui.text.PlaceholderVerticalAlign.TextCenter), I0.f_2.e(975631381, InlineTextLambda(dayBeforeText, flagA, dayBeforeStyle, 1), composerImpl)))
                } else {
                    composerImpl.startReplaceGroup(-775800263)
                }
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(2134738958)
                // The tag is added only when the day offset is positive, followed by the formatted
                // close-time text.
                val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                if (counterAmount > 0) {
                    builder.appendInlineContent("dayBefore")
                }
                builder.append(TextResources.p(2131953237, arrayOf<Any?>(icon.closeTime), composerImpl))
                val annotatedText = builder.toAnnotatedString()
                composerImpl.endReplaceGroup()
                u0.a2_2.c(annotatedText, WithAlignmentLineElement(firstBaseline), takeawayTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, inlineContent, null, AppTheme.c(composerImpl).p, composerImpl, 0, 0, 98296)
                composerImpl.endReplaceGroup()
            }
            // Closes the takeaway row opened above. The label row was already closed inside.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        }
        // A null cafeteria summary opens and closes an empty group, just like the takeaway side.
        if (colors == null) {
            composerImpl.startReplaceGroup(-1796111961)
            composerImpl.endReplaceGroup()
        } else {
            val endDayDiff = colors.toDayBefore
            val startDayDiff = colors.fromDayBefore
            val endTime = colors.toTime
            val startTime = colors.fromTime
            composerImpl.startReplaceGroup(-1796111960)
            val rowArrangement = Arrangement.Start
            val cafeteriaRowPolicy = app.layout.RowPolicies.rowMeasurePolicy(rowArrangement, alignTop, composerImpl, 0)
            val cafeteriaKeyHash = composerImpl.compoundKeyHash
            val cafeteriaLocalMap = composerImpl.currentCompositionLocalMap
            val cafeteriaModifier = composerImpl.materializeModifier(modifier2)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUpdater.u(composerImpl, setMeasurePolicy, cafeteriaRowPolicy)
            ComposeNodeUpdater.u(composerImpl, setLocalMap, cafeteriaLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != cafeteriaKeyHash) {
                ComposeNodeUpdater.applyKeyHash(cafeteriaKeyHash, composerImpl, cafeteriaKeyHash, setKeyHash)
            }
            ComposeNodeUpdater.u(composerImpl, setModifier, cafeteriaModifier)
            val cafeteriaTextColor: Long
            // flagB is hasUpcomingMeal, so the cafeteria row's colour depends on whether a
            // cafeteria window is still ahead.
            if (flagB) {
                composerImpl.startReplaceGroup(-1577338453)
                cafeteriaTextColor = AppTheme.a(composerImpl).d
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1577241330)
                cafeteriaTextColor = AppTheme.a(composerImpl).e
                composerImpl.endReplaceGroup()
            }
            // With orders, the cafeteria row shows label, icon, second label and dots in a single
            // inner row that closes before the outer row does.
            if (colors.orderCount > 0) {
                composerImpl.startReplaceGroup(-1577057748)
                val labelRowPolicy = app.layout.RowPolicies.rowMeasurePolicy(rowArrangement, alignCenterVertically, composerImpl, 48)
                val labelKeyHash = composerImpl.compoundKeyHash
                val labelLocalMap = composerImpl.currentCompositionLocalMap
                val labelModifier = composerImpl.materializeModifier(modifier2)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.u(composerImpl, setMeasurePolicy, labelRowPolicy)
                ComposeNodeUpdater.u(composerImpl, setLocalMap, labelLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelKeyHash) {
                    ComposeNodeUpdater.applyKeyHash(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
                }
                ComposeNodeUpdater.u(composerImpl, setModifier, labelModifier)
                val firstBaseline = androidx.compose.ui.layout.FirstBaseline
                val baselineElement = WithAlignmentLineElement(firstBaseline)
                TextComposable.text(StringResources.get(composerImpl, 2131952136), baselineElement, cafeteriaTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.c(composerImpl).p, composerImpl, 0, 0, 65528)
                u0.D0_2.a(DrawableResources.b(2131231411, composerImpl, 0), "", null, AppTheme.a(composerImpl).e, composerImpl, 48, 4)
                val weekBaselineElement = WithAlignmentLineElement(firstBaseline)
                TextComposable.text(StringResources.get(composerImpl, 2131952839), weekBaselineElement, cafeteriaTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.c(composerImpl).p, composerImpl, 0, 0, 65528)
                val dotsModifier = ComposeHelpers.i0(modifier2, 2)
                ProgressDots.a(6, colors.orderCount, dotsModifier, colors.readyOrderCount, cafeteriaTextColor, composerImpl, 6, 0)
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                // The time row appears only when both time strings were parsed from an enabled
                // dineInTime. Otherwise an empty group keeps the structure.
                if (startTime != null && endTime != null) {
                    composerImpl.startReplaceGroup(-1575560355)
                    val firstBaseline = androidx.compose.ui.layout.FirstBaseline
                    val baselineElement = WithAlignmentLineElement(firstBaseline)
                    val labelRowPolicy = app.layout.RowPolicies.rowMeasurePolicy(rowArrangement, alignCenterVertically, composerImpl, 48)
                    val labelKeyHash = composerImpl.compoundKeyHash
                    val labelLocalMap = composerImpl.currentCompositionLocalMap
                    val labelModifier = composerImpl.materializeModifier(baselineElement)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.u(composerImpl, setMeasurePolicy, labelRowPolicy)
                    ComposeNodeUpdater.u(composerImpl, setLocalMap, labelLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != labelKeyHash) {
                        ComposeNodeUpdater.applyKeyHash(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.u(composerImpl, setModifier, labelModifier)
                    TextComposable.text(StringResources.get(composerImpl, 2131952136), null, cafeteriaTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.c(composerImpl).p, composerImpl, 0, 0, 65530)
                    u0.D0_2.a(DrawableResources.b(2131231411, composerImpl, 0), "", null, AppTheme.a(composerImpl).e, composerImpl, 48, 4)
                    composerImpl.endNode()
                    // The start string is parsed with the HH:mm pattern, so any other format
                    // throws DateTimeParseException during composition.
                    val now = LocalTime.now()
                    val parsedStartTime = LocalTime.parse(startTime, DateTimeFormatter.ofPattern("HH:mm"))
                    val tagColor: Long
                    // The tag colour follows flagB, like the row text but with a different theme
                    // colour for the active case.
                    if (flagB) {
                        composerImpl.startReplaceGroup(-1574811054)
                        tagColor = AppTheme.a(composerImpl).E
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1574720410)
                        tagColor = AppTheme.a(composerImpl).e
                        composerImpl.endReplaceGroup()
                    }
                    val tagStyle = AppTheme.c(composerImpl).t
                    // Both inline entries are always built. The string may reference none, one or
                    // both of them.
                    val nextDayText = StringResources.get(composerImpl, 2131952705)
                    val daysAgoText = TextResources.p(2131952099, arrayOf<Any?>(startDayDiff), composerImpl)
                    val nextDayWidth = ComposeHelpers.Y(nextDayText, tagStyle, composerImpl)
                    val daysAgoWidth = ComposeHelpers.Y(daysAgoText, tagStyle, composerImpl)
                    val nextDayContent = inlineTextContent(androidx.compose.ui.text.Placeholder(TextResources.n(nextDayWidth, 2.sp), 16.sp, androidx.compose.ui.text.PlaceholderVerticalAlign.TextCenter), I0.f_2.e(-1998924100, InlineColoredTextLambda(nextDayText, tagColor, tagStyle, 1), composerImpl))
                    val daysAgoContent = inlineTextContent(androidx.compose.ui.text.Placeholder(TextResources.n(daysAgoWidth, 2.sp), 16.sp, androidx.compose.ui.text.PlaceholderVerticalAlign.TextCenter), I0.f_2.e(2047127101, InlineColoredTextLambda(daysAgoText, tagColor, tagStyle, 2), composerImpl))
                    val inlinePairs = arrayOf(Pair2("nextDay", nextDayContent), Pair2("daysAgo", daysAgoContent))
                    val inlineContent = mapOf(*inlinePairs)
                    composerImpl.startReplaceGroup(642009853)
                    val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                    // Example: first available card, start 09:00, now 08:00, startDayDiff 0, so
                    // the end time alone is shown, preceded by the next-day tag when endDayDiff is
                    // -1. At now 10:00 the full range branch is used instead.
                    if (colors.isFirstAvailableCard && (startDayDiff > 0 || parsedStartTime.compareTo(now) > 0)) {
                        composerImpl.startReplaceGroup(-149694181)
                        if (endDayDiff == -1) {
                            builder.appendInlineContent("nextDay")
                        }
                        builder.append(TextResources.p(2131952198, arrayOf<Any?>(endTime), composerImpl))
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-149390009)
                        // The days-ago tag is prepended only when the start lies a positive number
                        // of days away.
                        if (startDayDiff > 0) {
                            builder.appendInlineContent("daysAgo")
                        }
                        builder.append(TextResources.p(2131952087, arrayOf<Any?>(startTime, ""), composerImpl))
                        // The next-day tag goes just before the end time, and only when the end's
                        // day offset is exactly -1.
                        if (endDayDiff == -1) {
                            builder.appendInlineContent("nextDay")
                        }
                        builder.append(endTime)
                        composerImpl.endReplaceGroup()
                    }
                    val annotatedText = builder.toAnnotatedString()
                    composerImpl.endReplaceGroup()
                    u0.a2_2.c(annotatedText, WithAlignmentLineElement(firstBaseline), cafeteriaTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, inlineContent, null, AppTheme.c(composerImpl).p, composerImpl, 0, 0, 98296)
                } else {
                    composerImpl.startReplaceGroup(-1589655001)
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        }
        // Closes the text column and then the clickable surface box. The image that follows is
        // placed directly in the outer box.
        composerImpl.endNode()
        composerImpl.endNode()
        // The icon chosen from the meal type is drawn only when flagD is true; otherwise the fixed
        // fallback drawable is used. It is aligned with Alignments.f in the outer box, sized with
        // 1f and 156f, offset by 6, and its styling depends on highlighted.
        ResourceImage.b(if (flagD) titleRes else 2131231383, "", androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.p(boxScope.a(modifier2, Alignments.f), 1f), 156f), 6f, 0.0f, 2), null, ComposeComponents.T(highlighted), composerImpl, 48, 3832)
        // Closes the outer box opened first, which completes the node tree for this card.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // re-invokes this function when the scope recomposes
    val scopeUpdateScope2 = composerImpl.endRestartGroup()
    // The restart lambda captures every argument plus the original changed value, not the merged
    // flags, so a restart re-runs the per-slot checks.
    if (scopeUpdateScope2 != null) {
        scopeUpdateScope2.updateScope(ContentWrapper(index, title, titleRes, timeoutMillis, flagA, flagB, flagC, flagD, modifier, onClick, icon, colors, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * True while the current time is before the latest endTime among all cafeteria plan open times.
 * Example: ends 4000 and 5000 and now 4500 gives true. There is no lower bound, so a window that
 * has not started yet also counts. No cafeteria open times gives false.
 */
fun hasUpcomingMeal(mealCard: MealCard): Boolean {
    val upcomingOpenTimeList = ArrayList<OpenTime>()
    for (mealPlan in mealCard.cafeteriaMealPlanList) {
        upcomingOpenTimeList.addAll(mealPlan.openTimeList)
    }
    var latestOpenTime: OpenTime? = null
    val iterator = upcomingOpenTimeList.iterator()
    // The same strict-greater search for the maximum used elsewhere in this file; with equal ends,
    // the first one wins.
    if (iterator.hasNext()) {
        var current = iterator.next()
        if (iterator.hasNext()) {
            var max = current.endTime
            do {
                val next = iterator.next()
                val tempEnd = next.endTime
                if (max < tempEnd) {
                    current = next
                    max = tempEnd
                }
            } while (iterator.hasNext())
        }
        latestOpenTime = current
    }
    if (latestOpenTime != null) {
        val latestEnd = latestOpenTime.endTime
        // A strict comparison: at exactly the end millisecond the meal no longer counts as
        // upcoming.
        if (Instant.now().toEpochMilli() < latestEnd) {
            return true
        }
    }
    return false
}
