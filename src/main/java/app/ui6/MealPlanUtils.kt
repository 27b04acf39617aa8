package app.ui6

import androidx.navigation.NavController
import app.navigation3.MealPureDetail
import app.settings.OrderAction
import app.ui4.SettingsStore
import com.apollographql.apollo.api.ApolloRequest

object MealPlanUtils {
    /**
     * Opens the meal plan's detail page (MealPureDetail) for [mealTime] (epoch ms), telling it where the user came
     * from; an order being changed passes its number and whether it is paid.
     */
    @JvmStatic
    fun trackMealPlanEvent(navigator: NavController, mealPlanId: String, mealTime: Long, from: OrderAction, orderNo: String?, isPaid: Boolean?) =
        navigator.navigate(MealPureDetail.INSTANCE.build(
            mapOf("mealTime" to mealTime, "mealPlanId" to mealPlanId, "from" to from),
            mapOf("orderNo" to orderNo, "isPaid" to isPaid)
        ))

    /**
     * The device headers every GraphQL request carries, under the names the REST requests use for
     * the same values (Accept-Language, x-mc-device), and the developer page's headers.
     */
    @JvmStatic
    fun addRequestHeaders(builder: ApolloRequest.Builder<*>, userAgent: String, language: String, deviceId: String) {
        builder.addHttpHeader("User-Agent", userAgent)
        builder.addHttpHeader("Accept-Language", language)
        builder.addHttpHeader("x-mc-device", deviceId)
        // The developer page's headers (its rows name them), each once it holds a value.
        mapOf("x-mc-bff-target" to SettingsStore.bffTarget, "x-mc-image" to SettingsStore.image, "x-mc-bff-pods" to SettingsStore.pods.joinToString(";"))
            .forEach { (name, value) -> if (value.isNotEmpty()) builder.addHttpHeader(name, value) }
    }
}
