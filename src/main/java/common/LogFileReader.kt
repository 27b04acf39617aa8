package common

import java.io.File

/** Reads one log file of the log folder whole, for the log upload. */
object LogFileReader {
    @JvmStatic
    fun read(dir: String, name: String): String = File(dir, name).readText()
}
