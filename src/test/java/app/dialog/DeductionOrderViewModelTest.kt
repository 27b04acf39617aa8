/*
 * Builds the dialog's view model from a SavedStateHandle whose payment_way entry is a JSON array,
 * and checks the parsed names and enabled flags.
 */
package app.dialog

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The deduction-order dialog lists the payment ways its route hands over as JSON.
@RunWith(RobolectricTestRunner::class)
class DeductionOrderViewModelTest {

    @Test
    fun paymentWaysComeFromTheRouteArgument() {
        val json = """[{"name":"Meal card","enabled":true,"subTitle":"12.00"},{"name":"Wallet","enabled":false,"subTitle":""}]"""
        val ways = DeductionOrderViewModel(SavedStateHandle(mapOf("payment_way" to json))).paymentWays
        assertEquals(listOf("Meal card", "Wallet"), ways.map { it.name })
        assertEquals(listOf(true, false), ways.map { it.enabled })
        // A payment_way that is the JSON literal null yields an empty list rather than a failure.
        assertTrue(DeductionOrderViewModel(SavedStateHandle(mapOf("payment_way" to "null"))).paymentWays.isEmpty())
    }
}
