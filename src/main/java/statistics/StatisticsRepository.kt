package statistics

import java.io.File

/** Keeps the checkout SDK's error statistics as JSON lines in the log folder the SDK entry sets. */
object StatisticsRepository {
    var logDir: File? = null
        private set

    fun initLogDir(dir: File) {
        dir.mkdirs()
        logDir = dir
    }

    /** Appends one record; nothing is kept before initLogDir. */
    fun append(line: String) {
        val dir = logDir ?: return
        File(dir, "statistics.log").appendText(line + "\n")
    }
}
