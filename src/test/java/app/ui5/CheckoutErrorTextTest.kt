/*
 * Checks the checkout error texts: codes in a group share one string, and an unknown code gets the
 * generic dialog message.
 */
package app.ui5

import app.checkout.CheckoutSdk
import app.checkout.config.LocalizedResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckoutErrorTextTest {
    @Test
    fun errorCodesShareTheirGroupTextAndUnknownCodesGetTheDialogMessage() {
        val context = RuntimeEnvironment.getApplication()
        // Set before any lookup, since the texts are read through CheckoutSdk's string manager and
        // language.
        CheckoutSdk.stringManager = LocalizedResources(context)
        CheckoutSdk.language = null
        assertEquals(context.getString(R.string.error_30002), getErrorText(30003))
        // 30011 and 30013 share a group's text.
        assertEquals(getErrorText(30011), getErrorTextByCode(30013, "en"))
        assertEquals(context.getString(R.string.error_dialog_message), getErrorTextByCode(12345, "en"))
    }
}
