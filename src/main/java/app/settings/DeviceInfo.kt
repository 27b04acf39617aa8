package app.settings

import api.input.PageLocation
import android.os.Build
import java.util.LinkedHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Device properties and helpers for [PageKind].
 */
object DeviceInfo {
    val TIMEOUT: Duration = 60.toDuration(DurationUnit.SECONDS)

    val deviceInfo: LinkedHashMap<String, String> = LinkedHashMap<String, String>().apply {
        this[""] = Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"
        this["osVersion"] = Build.VERSION.RELEASE
        this["model"] = Build.MODEL
        this["brand"] = when (Build.BRAND) {
            "honor" -> "HONOR"
            else -> Build.BRAND
        }
        this["manufacturer"] = Build.MANUFACTURER
        this["channel"] = "shopapp"
    }

    /**
     * @return returns `true` if it is a RESTAURANT page, otherwise returns `false`.
     */
    fun PageKind.isRestaurantPage(): Boolean {
        return this == PageKind.PAGE_RESTAURANT
    }

    /**
     * @return returns `true` if it is a MEALPLAN DETAIL page, otherwise returns `false`.
     */
    fun PageKind.isMealPlanDetailPage(): Boolean {
        return this == PageKind.PAGE_MEALPLAN_DETAIL
    }

    /**
     * @return returns `true` if it is a SMART BUFFET page, otherwise returns `false`.
     */
    fun PageKind.isSmartBuffetPage(): Boolean {
        return this == PageKind.PAGE_SMART_BUFFET
    }

    /** The page checks above in the form their callers name them (DeviceInfo.isRestaurantPage(page)). */
    @JvmName("isRestaurantPageOf") fun isRestaurantPage(page: PageKind) = page.isRestaurantPage()
    @JvmName("isMealPlanDetailPageOf") fun isMealPlanDetailPage(page: PageKind) = page.isMealPlanDetailPage()
    @JvmName("isSmartBuffetPageOf") fun isSmartBuffetPage(page: PageKind) = page.isSmartBuffetPage()

    /**
     * Map [PageKind] to [PageLocation].
     *
     * Return [PageLocation.Lorrara_Merchant_Menu] if the page isn't the meal plan detail page.
     *
     * @param page The page to convert.
     */
    fun toMerchantPageType(page: PageKind): PageLocation {
        return when {
            page.isMealPlanDetailPage() -> PageLocation.Lorrara_Merchant_List
            else -> PageLocation.Lorrara_Merchant_Menu
        }
    }
}
