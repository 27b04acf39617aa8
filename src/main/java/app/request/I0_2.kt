package app.request

/** The R8 name of the card layout enum (app/camera3's result image: CARD_INFO_LAYOUT_HORIZONTAL). */
typealias I0_2 = CardLayout
