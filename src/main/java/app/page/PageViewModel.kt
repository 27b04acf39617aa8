package app.page

/** The contact sheet's view model (PageTransition's sheet): the customer service page's, whose rows it shows. */
typealias PageViewModel = app.webchat.CustomerServiceViewModel
