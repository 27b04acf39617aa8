package style

/**
 * The cashier's colour roles. The server names a role by colorName in cell blocks and notices;
 * layouts pick one by ordinal (CellTextView's colour attribute), so the order is fixed.
 */
enum class ColorRole(val colorName: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    QUATERNARY("quaternary"),
    THEME_TINT("themeTint"),
    FUNCTIONAL_SUCCESS("functionalSuccess"),
    FUNCTIONAL_WARNING("functionalWarning"),
    FUNCTIONAL_DANGER("functionalDanger"),
    FUNCTIONAL_INFO("functionalInfo"),
    FUNCTIONAL_SYSTEM_BLUE("functionalSystemBlue"),
    FUNCTIONAL_SYSTEM_ORANGE("functionalSystemOrange"),
    BACKGROUND_SHALLOW("backgroundShallow"),
    BACKGROUND_BASE("backgroundBase"),
    AUXILIARY_LINE("auxiliaryLine")
}
