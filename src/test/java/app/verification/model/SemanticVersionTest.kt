package app.verification.model

import app.ui5.parseVersion
import org.junit.Assert.assertTrue
import org.junit.Test

// Versions order by major, then minor, then patch, whatever the number of digits.
class SemanticVersionTest {

    @Test
    fun versionsOrderPartByPart() {
        assertTrue(parseVersion("1.10.0")!! < parseVersion("2.0.0")!!)
        assertTrue(parseVersion("1.11.0")!! < parseVersion("11.1.0")!!)
    }
}
