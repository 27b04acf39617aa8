package codeinput

import androidx.lifecycle.ViewModel

/** The code-input page's view model (app.ui5.CodeInputScreens.ScreenWithViewModel); the page reads nothing from it yet. */
class CodeInputViewModel : ViewModel()
