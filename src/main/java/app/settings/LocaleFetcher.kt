package app.settings

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the stored locale mode (LocaleLanguageReader) for runBlocking. completion is the slot of the
 * compiled form's continuation; a fresh block has none.
 */
class LocaleFetcher(private val context: Context, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = LocaleLanguageReader(context).read()
}
