/*
 * Shows a sheet of customer service contact options and starts a navigation to it. The screen gets
 * its view model from the caller or from the composition's ViewModelStoreOwner, and reads the view
 * model's customerService and contact. It draws an online chat row only when the chat link is
 * present, a call row that opens the dialer and closes the sheet, and a button that closes the
 * sheet. trackCustomerService does the opening side: it turns a CustomerService into JSON and
 * carries it in the ContactSheet route.
 */
package app.cart.detail

import android.app.Activity
import android.os.Handler
import android.os.HandlerThread
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.di.rememberViewModelScope
import app.navigation3.ContactSheet
import app.settings.ClientProvider
import app.settings.TextUtils2
import app.ui4.ActionButton as AppButton
import app.ui4.AppDivider as HorizontalLine
import app.ui6.logLinkClick
import android.content.Intent
import android.net.Uri
import app.theme.AppTheme
import app.ui5.obtainViewModelByClass
import app.webchat.CustomerServiceViewModel
import com.lorrara.android.data.model.CustomerService
import androidx.navigation.NavHostController as Navigator

object CustomerServiceUi {
    /** The customer service screen for callers in compiled form (composer and changed flags passed by hand). */
    @JvmStatic
    fun Screen(navigator: Navigator, viewModel: CustomerServiceViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) { CustomerServiceScreen(navigator, viewModel) }

    /** The screen as the login graph's sheets call it (BottomSheetContent2 kind 2): a null view model is the screen's own. */
    fun content(navigator: Navigator, viewModel: CustomerServiceViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) {
            // A null view model takes the default-parameter path, so the view model is resolved
            // from the current ViewModelStoreOwner.
            if (viewModel == null) CustomerServiceScreen(navigator) else CustomerServiceScreen(navigator, viewModel)
        }

    @JvmField
    var backgroundHandler: Handler? = null

    @JvmField
    var backgroundThread: HandlerThread? = null

    @Composable
    @JvmStatic
    fun CustomerServiceScreen(
        navigator: Navigator,
        viewModel: CustomerServiceViewModel = run {
            // This composable must run under a ViewModelStoreOwner, such as an activity, fragment
            // or navigation back stack entry; otherwise the default throws here.
            val owner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = rememberViewModelScope(owner)
            // Owners with a default factory supply their own creation extras, such as saved state
            // and arguments; any other owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // The cast throws ClassCastException if the lookup returns an object of another class.
            obtainViewModelByClass(CustomerServiceViewModel::class.java, owner, scope, extras) as CustomerServiceViewModel
        }
    ) {
        // The activity is needed to start the dialer intent; the cast throws if the composition's
        // context is not an Activity itself, such as a ContextWrapper.
        val activity = LocalContext.current as Activity
        Column(
            modifier = Modifier.fillMaxWidth().background(AppTheme.colors().background)
        ) {
            Text(
                text = stringResource(2131952064),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 20.dp),
                color = AppTheme.colors().textSecondary,
                style = AppTheme.typography().caption
            )
            HorizontalLine(modifier = Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp))
            // The chat row and its divider are left out whenever TextUtils2.isNotBlankText rejects
            // the link, so a missing chat link leaves only the call row.
            if (TextUtils2.isNotBlankText(viewModel.customerService.onlineLink)) {
                // clickable comes before padding, so the whole full-width strip, padding included,
                // takes the tap; heightIn keeps the row at least 56 dp tall.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .heightIn(min = 56.dp)
                        .clickable { viewModel.openOnlineChat(navigator) }
                        .padding(horizontal = 32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131952401),
                        color = AppTheme.colors().textPrimary,
                        style = AppTheme.typography().body
                    )
                }
                HorizontalLine(modifier = Modifier.padding(start = 32.dp, end = 32.dp))
            }
            // The call row is always shown, whatever the chat link holds.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .clickable { viewModel.callCustomerService(activity, navigator) }
                    .padding(horizontal = 32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131951899),
                    color = AppTheme.colors().textPrimary,
                    style = AppTheme.typography().body
                )
            }
            HorizontalLine(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))
            // clip comes before background so the button colour is drawn in the theme's button
            // shape; tapping pops the back stack, closing the sheet.
            AppButton(
                textRes = 2131951909,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 50.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(AppTheme.shapes().button)
                    .background(AppTheme.colors().buttonBackground),
                contentColor = AppTheme.colors().textPrimary,
                containerColor = AppTheme.colors().buttonBackground,
                onClick = { navigator.popBackStack() }
            )
        }
    }

    @JvmStatic
    fun trackCustomerService(navigator: Navigator, customerService: CustomerService) {
        // The JSON is URL-encoded because its quotes, braces and colons would otherwise break the
        // route string; the destination has to decode and parse it back into a CustomerService.
        navigator.navigate(
            ContactSheet.page.resolve(
                TextUtils2.urlEncode(ClientProvider.client.adapter(CustomerService::class.java).toJson(customerService))
            )
        )
    }
}

/** The online chat row: the chat link opens in the app's web page. */
private fun CustomerServiceViewModel.openOnlineChat(navigator: Navigator) =
    navigator.logLinkClick(customerService.onlineLink.orEmpty())

/** The call row: the dialer opens with the contact's number filled in, and the sheet closes. */
private fun CustomerServiceViewModel.callCustomerService(activity: Activity, navigator: Navigator) {
    // ACTION_DIAL only opens the dialer with the number filled in and places no call.
    // startActivity throws ActivityNotFoundException when no app handles the intent.
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phoneNumber)))
    // The pop runs after the dialer is started, so the sheet is already closed when the user comes
    // back.
    navigator.popBackStack()
}
