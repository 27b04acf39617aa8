package entries

/** The after-sales form's view model under the name its photo-entries card (ScreenContent 11) casts it to. */
typealias EntriesViewModel = app.aftersales.AfterSalesViewModel
