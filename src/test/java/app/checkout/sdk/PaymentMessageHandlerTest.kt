/*
 * Checks PaymentMessageHandler: both calls pass code and message to the cancel callback. With 1
 * and code 30004 the stored CheckoutSdk version stays. With 0 and code 30007 it and sdkName are
 * cleared.
 */
package app.checkout.sdk

import app.checkout.CheckoutSdk
import messages.MessageFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMessageHandlerTest {
    @Test
    fun aPayCancelClearsTheStoredRequestWhileOtherKindsKeepIt() {
        val cancels = mutableListOf<Pair<Int, String>>()
        // Only the last callback records anything; the other two ignore their arguments.
        val callbacks = MessageFactory.create("pay", "slip-1", { _, _ -> }, { _, _ -> }, { code, msg -> cancels += code to msg })
        CheckoutSdk.version = "zh-CN"
        CheckoutSdk.sdkName = "slip-1"
        PaymentMessageHandler(callbacks, 1).invoke(30004, "closed")
        assertEquals("zh-CN", CheckoutSdk.version)
        PaymentMessageHandler(callbacks, 0).invoke(30007, "forced")
        assertNull(CheckoutSdk.version)
        assertNull(CheckoutSdk.sdkName)
        assertEquals(listOf(30004 to "closed", 30007 to "forced"), cancels)
    }
}
