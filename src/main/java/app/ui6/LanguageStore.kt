package app.ui6

/** The language the app shows, "zh" or "en", as LocaleUtils.getLanguageCode last worked it out. */
object LanguageStore {
    @JvmField
    var language = "en"
}
