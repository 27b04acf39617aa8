package app.navigation3

/** The home page's circles tab (the second of its bottom tabs); the tree holds no page of its own for it. */
object MenuSelectType : NavRoute("circles")
