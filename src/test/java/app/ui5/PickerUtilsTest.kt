package app.ui5

import org.junit.Assert.assertEquals
import org.junit.Test

// Unsigned 64-bit values (ids that overflow Long) are shown and converted without their sign.
class PickerUtilsTest {

    @Test
    fun negativeLongsReadAsUnsigned() {
        assertEquals("18446744073709551615", PickerUtils.unsignedLongToString(10, -1L))
        assertEquals("ffffffffffffffff", PickerUtils.unsignedLongToString(16, -1L))
        assertEquals("42", PickerUtils.unsignedLongToString(10, 42L))
        assertEquals(1.8446744073709552E19, PickerUtils.unsignedLongToDouble(-1L), 0.0)
        assertEquals(3.0, PickerUtils.unsignedLongToDouble(3L), 0.0)
    }
}
