package app.mealplan

/** The menu's and the order page's flags (the DI graph hands both the one DiningFlags). */
typealias FillOrderFlagRepository = DiningFlags
