/*
 * Checks the mapping from colour-role names to the cashier's palette colours, and that an unknown
 * name falls back to white.
 */
package app.ui5

import android.graphics.Color
import app.checkout.CheckoutSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import style.ColorRole

// The cashier colours a cell block by the role name the server sends.
@RunWith(RobolectricTestRunner::class)
class ThemeHelperTest {

    @Test
    fun roleNamesMapToThePaletteAndUnknownNamesToWhite() {
        assertEquals(Color.parseColor("#007AFF"), ColorRole.FUNCTIONAL_SYSTEM_BLUE.colorName.parseThemeColor())
        // A role's name in plain text maps to the environment's colour for that role.
        assertEquals(Color.parseColor(CheckoutSdk.environment.functionalDanger), "functionalDanger".parseThemeColor())
        assertEquals(Color.WHITE, "noSuchRole".parseThemeColor())
        // getColorHex returns the environment's hex string itself, unparsed.
        assertEquals(CheckoutSdk.environment.auxiliaryLine, ColorRole.AUXILIARY_LINE.getColorHex())
    }
}
