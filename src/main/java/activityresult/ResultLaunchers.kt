/*
 * Lets callers that pass the composer and changed flags run rememberLauncherForActivityResult;
 * composableValue runs it in that composer and returns the launcher.
 */
package activityresult

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import app.state.composableValue

/** rememberLauncherForActivityResult in the compiled form the screens call. */
object ResultLaunchers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer, changed: Int):
        ManagedActivityResultLauncher<Any?, Any?> = composableValue(composer) {
        // The casts erase the contract's types, so the launcher takes and returns Any?.
        rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit)
    }
}
