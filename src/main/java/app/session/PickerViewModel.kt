package app.session

import androidx.lifecycle.ViewModel as m0_2

/**
 * Holds the footer text that PickerContent kind 0 reads on each pass.
 */
class PickerViewModel : m0_2() {

    // Text shown below the divider of the picker screen.
    @JvmField
    var query: String? = null
}
