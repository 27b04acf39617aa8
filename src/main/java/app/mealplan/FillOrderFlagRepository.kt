package app.mealplan

/** The menu's and the order page's flags (the DI graph hands both the one DiningFlags). */
typealias FillOrderFlagRepository = DiningFlags

/** The menu's refresh request (the screen sends RefreshEvent(force), MenuViewModel reads it as PlanEvent2). */
typealias PlanEvent2 = RefreshEvent
