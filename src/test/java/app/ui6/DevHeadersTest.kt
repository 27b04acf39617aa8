/*
 * Checks that MealPlanUtils.addRequestHeaders adds developer headers to a GraphQL request only
 * once a value is saved. With nothing saved, only x-mc-device is sent. After a target and pods are
 * saved, their headers follow it.
 */
package app.ui6

import app.order3.AppListV1Query
import app.ui4.SettingsStore
import app.ui4.saveBffTarget
import app.ui4.saveImage
import com.apollographql.apollo.api.ApolloRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The headers the developer page saves go out on the next GraphQL request, and only those that hold a value. */
class DevHeadersTest {
    /**
     * Empties the saved target, image and pod list so later tests build requests without these
     * headers.
     */
    @After fun clear() { saveBffTarget(""); saveImage(""); SettingsStore.pods = emptyList() }

    /**
     * Builds a request, lets addRequestHeaders add its headers, and keeps only the x-mc- ones as a
     * name-to-value map; orEmpty covers a request with no headers at all.
     */
    private fun headers() = ApolloRequest.Builder(AppListV1Query())
        .also { MealPlanUtils.addRequestHeaders(it, "ua", "zh", "device-1") }.build().httpHeaders.orEmpty()
        .filter { it.name.startsWith("x-mc-") }.associate { it.name to it.value }

    @Test
    fun savedDeveloperHeadersGoOutOnTheNextRequest() {
        assertEquals(mapOf("x-mc-device" to "device-1"), headers())
        saveBffTarget("feature-42")
        // Pods go out joined by semicolons in list order; the x-mc- text inside a pod value adds
        // no header of its own.
        SettingsStore.pods = listOf("cart=dev", "cart-key=x-mc-abc")
        assertEquals(mapOf("x-mc-device" to "device-1", "x-mc-bff-target" to "feature-42", "x-mc-bff-pods" to "cart=dev;cart-key=x-mc-abc"), headers())
    }
}
