package account.join

import kotlinx.coroutines.CoroutineScope

/**
 * The same d() call as DataSaver, made on the settings store.
 */
class PreferenceSaver(
    private val settingsStore: u0.c1_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        settingsStore.d()
    }
}
