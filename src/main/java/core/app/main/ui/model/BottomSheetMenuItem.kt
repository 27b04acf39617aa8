package core.app.main.ui.model

/** A row of a bottom sheet menu: its title (a string id), its title colour (a colour id, 0 for the row's own) and its type. */
class BottomSheetMenuItem(val titleId: Int, val titleColorId: Int, val menuType: MenuType) {
    /** A disabled row shows but takes no taps. */
    enum class MenuType { DISABLE }
}
