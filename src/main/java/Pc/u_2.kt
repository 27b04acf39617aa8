package Pc

/** The loading indicator's size (app.settings.Size2: Small, Middle, Large) under its R8 name. */
typealias u_2 = app.settings.Size2
