package app.calendar

import l0.G_2
import l0.d_2
import yh.A_2

class ClientAdapter(private val listHolder: d_2) : suspend (A_2) -> Unit {
    // Advances the holder by one from its current index.
    override suspend fun invoke(scope: A_2) {
        G_2.g(listHolder, listHolder.j() + 1)
    }
}
