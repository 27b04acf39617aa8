package app.ui4

/** The cart counter's last change (ADD, MINUS, DEFAULT) under the name the counter transition reads it by. */
typealias K_2 = app.widget.CountChange
