package app.ui

/** The cashier list's spacer above the cells (CellBlockAdapter shows 12dp). */
class CellTopItem

/** The line between two cell blocks of the cashier list. */
class CellDividerItem

/** The cashier list's spacer below the cells (CellBlockAdapter shows 8dp). */
class CellBottomItem
