package app.settings

/** The settings pages' composition-local theme defaults (DefaultValueProvider 23 to 26). */
object SettingsColors

object SettingsTypography

object SettingsShapes

object SettingsSpacing
