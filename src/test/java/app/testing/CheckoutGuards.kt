package app.testing

import app.checkout.sdk.CheckoutSdk

/**
 * The checkout SDK refuses a start within a second of the last one, by SystemClock's time (CheckoutSdk's guards), and
 * Robolectric sets that clock back at each test: an earlier test's start would refuse this test's, so the guards forget it.
 */
fun resetCheckoutGuards() {
    listOf("payGuard", "rechargeGuard", "refundGuard").forEach {
        val guard = CheckoutSdk::class.java.getDeclaredField(it).apply { isAccessible = true }.get(CheckoutSdk)
        guard.javaClass.getDeclaredField("lastMillis").apply { isAccessible = true }.setLong(guard, 0L)
    }
}
