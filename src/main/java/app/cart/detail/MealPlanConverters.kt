/*
 * Converts GraphQL restaurant entries with their current and next menu calendars into RestaurantV1
 * values, and merges waiting-number updates into them. toMealPlanDetail reads the source through
 * the private accessors at the end of the file. It builds image maps with toImageMap, logo
 * geometry with toLogoData, and each calendar with toCafeteriaInfo, which in turn calls
 * toOpeningHours. applyNumberUpdate later replaces the highlight and status fields of a built
 * RestaurantV1 by matching snowflakeId. BackgroundBox draws a thin full-width coloured strip.
 */
package app.cart.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.order.model.LogoData
import app.order.model.MenuCalendar as MenuCalendarInfo
import app.order.model.MenuOpenTime as OpenTimeLike
import app.order.model.RestaurantV1
import app.order.model.StatusInfo
import app.order.model.WaitingNumberUi
import fragment.LogoInsets
import app.model3.MealItem as MenuCalendar
import app.model3.OpenTimeLike as MenuOpenTime
import app.model3.RestaurantListWithMenuCalendar
import api.input.Meal
import app.model3.CdnImagesProvider
import app.model3.KeyValuePair
import app.model3.LogoImageSource
import app.model3.OpenTimeProvider
import app.model3.RestaurantInfo
import app.model3.StatusSummaryInfo
import app.model4.KeyValueItem

@Composable
fun BackgroundBox(
    modifier: Modifier,
    color: Color,
    borderWidth: Dp,
    paddingTop: Dp = 0.dp
) {
    // When paddingTop is non-zero, the strip is indented from the start edge by that amount.
    val indent = if (paddingTop.value != 0f) Modifier.padding(start = paddingTop) else Modifier
    // A hairline width is drawn as a single physical pixel
    val thickness = if (borderWidth == Dp.Hairline) {
        (1f / LocalDensity.current.density).dp
    } else {
        borderWidth
    }
    Box(
        modifier = modifier.then(indent)
            .fillMaxWidth()
            .height(thickness)
            .background(color = color, shape = RectangleShape)
    )
}

fun toCafeteriaInfo(
    calendar: MenuCalendar
): MenuCalendarInfo? {
    // A calendar with id "-1" or with no open times yields null. Otherwise only the first open
    // time is used.
    if (calendar.id != "-1" && calendar.openTimes().items().isNotEmpty()) {
        val mealPlanId = calendar.mealPlanId()
        val id = calendar.id
        val title = calendar.title()
        // The meal enum's name becomes the open time's type string.
        val openTime = toOpeningHours(calendar.openTimes().items().first(), calendar.type().name)
        return MenuCalendarInfo(mealPlanId, id, title, openTime)
    }
    return null
}

fun toLogoData(
    insets: LogoInsets?
): LogoData {
    if (insets == null) {
        return LogoData()
    }
    // Any inset text that doesn't parse as a float becomes 0f. The last value is width divided by
    // height, and it falls back to 3.0 when either dimension is zero or negative.
    return LogoData(
        insets.bottom().toFloatOrNull() ?: 0f,
        insets.left().toFloatOrNull() ?: 0f,
        insets.right().toFloatOrNull() ?: 0f,
        insets.top().toFloatOrNull() ?: 0f,
        if (insets.width() > 0 && insets.height() > 0) (insets.width() / insets.height()).toFloat() else 3.0f
    )
}

fun RestaurantListWithMenuCalendar.toMealPlanDetail(
): RestaurantV1 {
    val restaurant = this.restaurant()
    val menuDisplayCalendar = this.menuDisplayCalendar()
    // The lambda supplies the next calendar's mealPlanId, or "" when there is no next calendar
    // either.
    val mealPlanId = orElse(menuDisplayCalendar?.mealPlanId()) {
        this.nextMenuDisplayCalendar()?.mealPlanId().orEmpty()
    }
    val snowflakeId = restaurant.snowflakeId()
    val cafeteriaId = restaurant.cafeteriaId()
    val name = restaurant.name
    val logoMap = toImageMap(restaurant.logo()?.images())
    val logoData = toLogoData(restaurant.logo()?.insets())
    val headImageMap = toImageMap(restaurant.headImage()?.images())
    val cuisines = restaurant.cuisines() ?: emptyList()
    val alphabet = restaurant.alphabet()
    val capacity = restaurant.capacity()
    // Each calendar is converted separately, so either one may be null when it is missing or
    // rejected by toCafeteriaInfo.
    val cafeteriaInfo = this.menuDisplayCalendar()?.let { toCafeteriaInfo(it) }
    val nextCafeteriaInfo = this.nextMenuDisplayCalendar()?.let { toCafeteriaInfo(it) }
    val status = this.status()
    // The status text and type are copied as they are and can later be replaced by
    // applyNumberUpdate.
    val statusInfo = StatusInfo(status.operatingStatus(), status.text, status.type)
    val highlighted = this.highlighted()
    return RestaurantV1(
        mealPlanId,
        snowflakeId,
        cafeteriaId,
        name,
        logoMap,
        logoData,
        headImageMap,
        cuisines,
        alphabet,
        capacity,
        cafeteriaInfo,
        nextCafeteriaInfo,
        highlighted,
        statusInfo
    )
}

fun toOpeningHours(
    openTime: MenuOpenTime,
    type: String
): OpenTimeLike {
    // Each empty field becomes "0", so an open time with startHour "" and startMinute "30" yields
    // "0" and "30".
    val endMinute = openTime.endMinute().let { if (it.isEmpty()) "0" else it }
    val startMinute = openTime.startMinute().let { if (it.isEmpty()) "0" else it }
    val startHour = openTime.startHour().let { if (it.isEmpty()) "0" else it }
    val endHour = openTime.endHour().let { if (it.isEmpty()) "0" else it }
    return OpenTimeLike(type, startHour, startMinute, endHour, endMinute)
}

fun RestaurantV1.applyNumberUpdate(numberList: List<WaitingNumberUi>,
): RestaurantV1{
    // The first entry whose snowflakeId matches wins. Only highlighted and the status text and
    // type change, and the operating status is kept.
    for(number in numberList){
        if(this.snowflakeId == number.snowflakeId){
            return this.copy(
                highlighted = number.highlighted,
                statusInfo = this.statusInfo.copy(
                    text = number.text,
                    type = number.type
                )
            )
        }
    }

    // With no match, including an empty list, the same instance comes back unchanged.
    return this
}

/*
 * The GraphQL restaurant and menu calendar fields under the names that MealPlanConverters reads.
 */

private fun RestaurantListWithMenuCalendar.restaurant(): RestaurantInfo = restaurant

private fun RestaurantListWithMenuCalendar.menuDisplayCalendar(): MenuCalendar? = currentMenuCalendar

private fun RestaurantListWithMenuCalendar.nextMenuDisplayCalendar(): MenuCalendar? = nextMenuCalendar

private fun RestaurantListWithMenuCalendar.status(): StatusSummaryInfo = statusInfo

private fun RestaurantListWithMenuCalendar.highlighted(): Boolean = isLoopWaitingNumber

private fun RestaurantInfo.snowflakeId(): String = snowflakeId

private fun RestaurantInfo.cafeteriaId(): String = cafeteriaId

private fun RestaurantInfo.logo(): LogoImageSource? = logoImage

private fun RestaurantInfo.headImage(): CdnImagesProvider? = headImage

private fun RestaurantInfo.cuisines(): List<String>? = cuisines

private fun RestaurantInfo.alphabet(): String = alphabet

private fun RestaurantInfo.capacity(): Int = rating

private fun LogoImageSource.images(): List<*> = cdnImages

private fun LogoImageSource.insets(): LogoInsets? = borderSize

private fun CdnImagesProvider.images(): List<*> = cdnImages

private fun StatusSummaryInfo.operatingStatus() = operatingStatus

private fun MenuCalendar.mealPlanId(): String = mealPlanId

private fun MenuCalendar.title(): String = date

private fun MenuCalendar.type(): Meal = meal

/**
 * The cast throws ClassCastException when mealPlan is of another type.
 */
private fun MenuCalendar.openTimes(): OpenTimeProvider = mealPlan as OpenTimeProvider

/**
 * An unchecked cast does not check the elements, so a wrong element type fails only when it is
 * read as MenuOpenTime.
 */
@Suppress("UNCHECKED_CAST")
private fun OpenTimeProvider.items(): List<MenuOpenTime> = openTime as List<MenuOpenTime>

// The four open time strings in the order app.order.model.MenuOpenTime takes them after its name.
private fun MenuOpenTime.startHour(): String = closeTime

private fun MenuOpenTime.startMinute(): String = endTime

private fun MenuOpenTime.endHour(): String = mealTime

private fun MenuOpenTime.endMinute(): String = startTime

/** Image pairs (key to CDN url) as a map; a null list gives an empty map. */
private fun toImageMap(images: List<*>?): Map<String, String> = images.orEmpty().mapNotNull {
    // Entries of any other type, null included, are dropped. When keys repeat, toMap keeps the
    // last value.
    when (it) {
        is KeyValuePair -> it.key to it.value
        is KeyValueItem -> it.key to it.value
        else -> null
    }
}.toMap()
