package app.navigation3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NavRouteTest {
    @Test
    fun javaRouteWithDefaultedListsBuildsItsBarePath() {
        // AboutApp passes mask 6: both parameter lists default to empty, so given values are ignored.
        assertEquals("me/aboutLorrara", AboutApp.INSTANCE.build(mapOf("id" to 5), mapOf("page" to 2)))
        assertThrows(IndexOutOfBoundsException::class.java) { AboutApp.INSTANCE.resolve(5) }
    }
}
