package app.theme

/** The theme settings' default (DefaultValueProvider 10): none set. */
class ThemeConfig
