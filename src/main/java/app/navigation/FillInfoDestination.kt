package app.navigation

import app.fillinfo.FillInfoSource
import app.navigation3.FillInfoPage

/** The fill-info page's route (app.navigation3.FillInfoPage, "fillInfo/{from}"). */
object FillInfoDestination {
    fun createRoute(from: FillInfoSource): String = FillInfoPage.INSTANCE.resolve(from)
}
