package app.ui5

import java.io.File

/** File helpers of the cache code. */
object FileUtils {
    /** Deletes the file, or the folder with all it holds; true when nothing of it is left. */
    @JvmStatic
    fun deleteFile(file: File): Boolean = file.deleteRecursively()
}
