package app.dialog

/** The dialogs' composition-local defaults (DefaultValueProvider 18 to 22): theme parts, and no host or controller. */
object DialogColors

object DialogShapes

/** Where dialogs show; [owner] is the screen that hosts them, none by default. */
class DialogHost(val owner: Any?)

/** Shows and dismisses the dialogs of [host], none by default. */
class DialogController(val host: DialogHost?)
