package viewmodel

import androidx.lifecycle.ViewModel

/** The refusal screen's view model (the screen reads nothing from it). */
class AddressRemark : ViewModel()
