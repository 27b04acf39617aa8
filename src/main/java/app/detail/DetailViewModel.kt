package app.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The detail page's state (app.ui5.ViewModelScreens.DetailScreen): its title and subtitle, read from
 * the route's arguments; an argument that is missing reads as an empty text.
 */
class DetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val title: String = savedStateHandle.get<String>("title").orEmpty()
    val subtitle: String = savedStateHandle.get<String>("subtitle").orEmpty()
}
