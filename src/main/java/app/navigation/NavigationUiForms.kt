package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.state.invokeComposable
import kotlinx.collections.immutable.ImmutableList

/** The option and phone list sheets of NavigationUiKt.kt in the compiled form the login graph's sheets (BottomSheetContent2) call them. */
object NavigationUiKt {
    fun optionListSheet(navigator: NavController, optionList: ImmutableList<String>, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { ShowOptionList(navigator, optionList) }

    fun phoneListSheet(navigator: NavController, phoneList: String, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { ShowPhoneList(navigator, phoneList) }
}
