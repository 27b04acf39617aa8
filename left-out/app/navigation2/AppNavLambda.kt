// Not built: kinds of this R8-merged navigation lambda class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/navigation2/AppNavLambda.kt: its imports and the kinds 0
// (a cookie list through a DishMapper), 1 (a web view through WebViewUtils.applyDefaults) and 3 (a back-stack
// entry view model); their classes and members exist nowhere, and no caller builds these kinds.
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import android.webkit.WebSettings
import android.webkit.WebView
import app.order3.Cooky
import api.DishMapper
import api.input.OrderType
import api.input.PlatformType
import api.input.QrCodeType
import app.account.viewmodel.DeleteMode
import app.backstack.BackStackEntryViewModel
import app.navigation3.FlowPage
import app.navigation3.TransitionProvider
import app.navigation3.logTransition
import app.order.model.CookieData
import app.settings.OrderAction
import app.settings.PageKind
import app.settings.WebViewUtils
import java.util.ArrayList

      0 -> {
        val w = p0 as DishMapper
        val list = ArrayList<CookieData>()
        // Items that are not Cooky, or that fail conversion, are skipped, so the list can be
        // shorter than the input or empty.
        for (o in w.component1().component1()) {
          val v = try {
            val r = o as Cooky
            CookieData(
              r.component1(), r.component2(), r.component3(), r.component4(),
              r.component5(), r.component6(), r.component7(), r.component8()
            )
          } catch (_: Exception) {
            null
          }
          if (v != null) list.add(v)
        }
        return list
      }
      1 -> {
        val view = p0 as WebView
        // Colour 0 is fully transparent, so whatever lies behind the WebView shows through until
        // the page draws.
        view.setBackgroundColor(0)
        val webSettings = view.getSettings()
        WebViewUtils.applyDefaults(webSettings)
        // Set after applyDefaults so this mixed-content mode wins over whatever the defaults set.
        view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        return Unit
      }
      3 -> {
        val c = p0 as CreationExtras
        // The view model gets a SavedStateHandle built from these creation extras.
        val r = BackStackEntryViewModel(c.createSavedStateHandle())
        return r
      }
