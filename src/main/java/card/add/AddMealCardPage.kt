package card.add

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth4.UiError
import app.auth4.messageOrEmpty
import app.request.CardLayout
import app.ui.common.CollectEffects
import app.ui4.ComposeComponents
import app.ui4.MessageState
import com.lorrara.android.R

/**
 * The add-meal-card page (me/addMealCard, the card page's help link). The tree holds its parts: [AddCardPresenter]
 * looks the card's outside number up (CardInfo) on [SessionActionFunction] kind 1, its handler (LoginFlowHandler kind
 * 12) sends the found card's art as [SvgInfoSuccess], and [SvgSaveCoroutine] keeps the art and opens the card-number
 * page with the number to check. This page joins them: the number's field and its button, and under the field the
 * check's message for an empty field or the server's for a refused number (the presenter's state, the lookup's).
 */
@Composable
fun AddMealCardPage(navigator: NavHostController, presenter: AddCardPresenter = hiltViewModel()) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val number = remember { mutableStateOf("") }
    val blank = remember { mutableStateOf(false) }
    val svgState = remember { mutableStateOf(CardLayout.CARD_INFO_LAYOUT_VERTICAL) }
    val svgPath = remember { mutableStateOf("") }
    val message = remember { MessageState() }
    CollectEffects(presenter.events) { SvgSaveCoroutine(scope, message, context, svgState, svgPath, navigator)(it) }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = stringResource(R.string.card_add), onBack = { navigator.popBackStack() })
        OutlinedTextField(number.value, { number.value = it.trim() }, Modifier.padding(horizontal = 32.dp).fillMaxWidth(), singleLine = true)
        // The page's check (an empty field) or the server's refusal of the number, under the field.
        val refused = (presenter.uiState.collectAsState().value.uiState as? UiError)?.messageOrEmpty()
        val error = if (blank.value) stringResource(2131951980) else refused
        if (!error.isNullOrEmpty()) Text(error, Modifier.padding(horizontal = 32.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.error)
        ComposeComponents.ActionButton(stringResource(R.string.confirm), {
            blank.value = number.value.isBlank()
            if (!blank.value) SessionActionFunction(presenter, 1)(number.value)
        }, Modifier.padding(32.dp).fillMaxWidth())
    }
}
