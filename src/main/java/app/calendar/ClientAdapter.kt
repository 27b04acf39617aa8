package app.calendar

import l0.G_2
import l0.d_2
import kotlinx.coroutines.CoroutineScope
class ClientAdapter(private val listHolder: d_2) : suspend (CoroutineScope) -> Unit {
    // Advances the holder by one from its current index.
    override suspend fun invoke(scope: CoroutineScope) {
        G_2.g(listHolder, listHolder.j() + 1)
    }
}
