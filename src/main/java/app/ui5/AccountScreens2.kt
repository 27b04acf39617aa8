package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.delete.DeleteAccountViewModel
import app.account.delete.handleDeleteEffect
import app.effects.CollectEffect
import app.io.Buffer
import app.io.Source
import androidx.navigation.NavHostController as Navigator
import app.navigation3.DeleteAccountPage
import app.navigation3.navigateBackIfNeeded
import io.ktor.client.request.forms.FormBuilder
import app.net.headers.HeaderValueEncoding
import net.jalvovia.HeadersBase
import app.net.parts.PartData
import app.sessionui.ComposeViewHelper

object AccountScreens2 {
    @Composable
    fun AccountScreen(
        navigator: Navigator,
        viewModel: DeleteAccountViewModel = hiltViewModel(),
    ) {
        // Results returned from pages opened here are passed to the view model.
        navigateBackIfNeeded(navigator) { result -> viewModel.onResult(result) }
        val state = ComposeViewHelper.rememberFieldState()
        CollectEffect(viewModel.effects) { effect ->
            handleDeleteEffect(effect, state, navigator, viewModel)
        }
        Box {
            val uiState = collectState(viewModel.state).value
            Scaffold(
                topBar = {
                    DeleteContent(navigator)
                },

                bottomBar = {
                    StatusMessage(uiState, viewModel)
                },
            ) {
                ExtraContent(viewModel)
            }

            // Declared after the Scaffold so the message draws on top of it inside the Box.
            ComposeViewHelper.showStateMessage(state)
        }
    }

    // Turns the parts collected by the builder into multipart form-data items.
    fun buildFormParts(block: FormBuilder.() -> Unit): ArrayList<PartData> {
        val builder = FormBuilder()
        block(builder)
        // Works on an array copy of the parts the builder collected.
        val values = builder.parts.toTypedArray()
        val list = ArrayList<PartData>()
        for (part in values) {
            var key = part.key
            val value = part.value
            val headers = part.headers
            val partHeaders = HeadersBase(4)
            val disposition = StringBuilder("form-data; name=")
            // A name that needs quoting is quoted before it goes into Content-Disposition.
            if (HeaderValueEncoding.needsQuoting(key)) {
                key = HeaderValueEncoding.quote(key)
            }
            // The disposition built here is added before the part's own headers are copied in.
            partHeaders.appendIfNameAbsent("Content-Disposition", disposition.append(key).toString())
            partHeaders.takeFrom(headers)
            val item: PartData = when (value) {
                is String -> PartData.FormItem(value, {}, partHeaders.build())
                is Number -> PartData.FormItem(value.toString(), {}, partHeaders.build())
                is Boolean -> PartData.FormItem(value.toString(), {}, partHeaders.build())
                is ByteArray -> {
                    partHeaders.appendIfNameAbsent("Content-Length", value.size.toString())
                    // Each call of the provider wraps a new Buffer, so the bytes can be read more
                    // than once.
                    PartData.BinaryItem({ Buffer().apply { write(value) } }, {}, partHeaders.build())
                }
                is Source -> {
                    // The length is known up front only for a Buffer; any other Source is sent
                    // without Content-Length.
                    if (value is Buffer) {
                        partHeaders.appendIfNameAbsent("Content-Length", byteCount(value).toString())
                    }
                    // The provider returns the same Source every time, and disposing the part
                    // closes it.
                    PartData.BinaryItem({ value }, { value.close() }, partHeaders.build())
                }
                else -> error("Unknown form content type: $value")
            }
            list.add(item)
        }
        return list
    }

    fun submitAccount(
        navigator: Navigator,
        isClientMember: Boolean,
        account: String,
        needVerify: Boolean,
    ) {
        // All three values travel as route params; the query map is left empty.
        navigator.navigateTo(
            route = DeleteAccountPage.page.build(
                params = mapOf(
                    "isClientMember" to isClientMember,
                    "account" to account,
                    "needVerify" to needVerify,
                ),
                queries = mapOf(),
            ),
        )
    }
}
