package app.favourite

import android.content.Context
import android.os.AsyncTask
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.beans.FavouriteAllListResponse
import com.lorrara.android.common.beans.FavouriteDish
import com.lorrara.android.common.beans.FavouriteDishItem
import com.lorrara.android.common.utils.DataUtils

/**
 * The favourite dishes page (me/favourite). The tree's page is the legacy FavouriteDishFragment, which needs the legacy
 * BaseActivity that the home does not run in; this page joins its parts: the list (/favourite/all, one
 * FavouriteDishItem a dish as the fragment's result callback builds them), a dish's tick (its row or checkbox,
 * FavouriteDish.updateIsFavourite) and, on leaving, the un-favourited dishes sent to /favourite/update
 * (DataUtils.buildFavouriteRequestJson), as the fragment's onStop sends them. The requests carry the signed-in token;
 * [onBack] leaves.
 */
@Composable
fun FavouriteDishesPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val dishes = remember { mutableStateListOf<FavouriteDishItem>() }
    val checked = remember { mutableStateMapOf<Int, Boolean>() }
    val failed = remember { mutableStateOf(false) }
    val attempt = remember { mutableStateOf(0) }
    LaunchedEffect(attempt.value) {
        failed.value = false
        favouriteRequest(context, object : ApiCallback {
            override fun onError2(apiException: ApiException) { failed.value = true }
            override fun onResult(obj: Any?) {
                dishes.clear()
                checked.clear()
                dishes += favouriteItems(obj as FavouriteAllListResponse)
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/favourite/all")
    }
    DisposableEffect(Unit) {
        onDispose {
            DataUtils.buildFavouriteRequestJson(ArrayList(dishes))?.let { details ->
                favouriteRequest(context, null).apply { putStringParam("details", details) }
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/favourite/update")
            }
        }
    }
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = stringResource(R.string.favourite_dishes_title), onBack = onBack)
        if (failed.value) Text(stringResource(R.string.retry), Modifier.fillMaxWidth().clickable { attempt.value++ }.padding(16.dp),
            color = AppTheme.colors.text, style = AppTheme.typography.body)
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(dishes) { index, item ->
                val favourite = checked[index] ?: item.favouriteDish.fetchIsFavourite()
                fun tick(on: Boolean) { item.favouriteDish.updateIsFavourite(on); checked[index] = on }
                Row(Modifier.fillMaxWidth().clickable { tick(!favourite) }.padding(16.dp, 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(item.favouriteDish.dishName, color = AppTheme.colors.text, style = AppTheme.typography.title)
                        Text(item.restaurantName, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
                    }
                    Checkbox(favourite, ::tick)
                }
            }
        }
    }
}

/** The favourites API's request (LorraraRequest type 15) with the signed-in user's token. */
private fun favouriteRequest(context: Context, callback: ApiCallback?) = LorraraRequest(15).apply {
    listener = callback
    authToken = SessionManager.getInstance(context).blockingString()
}

/** One item a dish of each restaurant, marked a favourite, as the fragment's result callback (TaggedDelegate 27) builds them. */
private fun favouriteItems(response: FavouriteAllListResponse) = response.data.orEmpty().flatMap { restaurant ->
    restaurant.favouriteDishes.orEmpty().map { favourite ->
        FavouriteDishItem().apply {
            restaurantName = restaurant.restaurantName
            restaurantUniqueId = restaurant.restaurantUniqueId
            favouriteDish = FavouriteDish().apply {
                dishName = favourite.dishName
                dishRevisionId = favourite.dishRevisionId
                updateIsFavourite(true)
            }
        }
    }
}
