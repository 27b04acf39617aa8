package util

import androidx.lifecycle.SavedStateHandle

/** Reads the page's navigation arguments (the privacy page's version and tips). */
object DataStoreHelper {
    fun read(savedStateHandle: SavedStateHandle, key: String): String = savedStateHandle.get<String>(key).orEmpty()
}
