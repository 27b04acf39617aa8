/*
 * Bundles many small navigation and screen callbacks into one function object, with the index
 * fixed at construction. The callbacks map dish data to cookie records, set up a WebView, build a
 * back-stack view model, set nav options, find a parent graph, type route arguments and build
 * Home's transitions. Each case casts its argument to the type it expects, so the wrong kind of
 * object throws a ClassCastException. Cases that only configure something return Unit.
 */
package app.navigation2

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

/** Several small navigation and screen lambdas, selected by [index]. */
class AppNavLambda(
  val index: Int
) : (Any?) -> Any? {
  /**
   * The suppression covers the casts to AnimatedContentTransitionScope<NavBackStackEntry>, whose
   * type argument is not checked at run time.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?): Any? {
    // Every argument given this type is a flag that its route is built with and its page reads as a Boolean.
    val stringType = NavType.BoolType
    // Any index above 28, or below 0, falls to the else branch, which types the argument as an
    // OrderAction enum.
    when (this.index) {
      0 -> {
        val w = p0 as DishMapper
        val list = ArrayList<CookieData>()
        // The mapper's component1, then that value's component1, gives the source list. Each
        // element becomes a CookieData built from its eight components in order.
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
        // Color 0 is fully transparent, so whatever lies behind the WebView shows until the page
        // draws.
        view.setBackgroundColor(0)
        val webSettings = view.getSettings()
        WebViewUtils.configure(webSettings)
        // Set after configure so this mixed-content mode wins over whatever the defaults set.
        view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        return Unit
      }
      2 -> {
        return Unit
      }
      3 -> {
        val c = p0 as CreationExtras
        val r = BackStackEntryViewModel(c.createSavedStateHandle())
        return r
      }
      4 -> {
        val f = p0 as NavOptionsBuilder
        // With launchSingleTop, navigating to a destination already on top does not stack a second
        // copy.
        f.launchSingleTop = true
        return Unit
      }
      5 -> {
        val w = p0 as NavDestination
        val c = w.parent
        // Returns the parent graph only when this destination is that graph's start destination.
        // Otherwise it returns null, as it does for a destination with no parent. Case 6 behaves
        // the same.
        return if (c != null && c.startDestinationId == w.id) c else null
      }
      6 -> {
        val w = p0 as NavDestination
        val c = w.parent
        return if (c != null && c.startDestinationId == w.id) c else null
      }
      7 -> {
        val w = p0 as NavDestination
        return w.id
      }
      8 -> {
        val j = p0 as NavArgumentBuilder
        val r = NavType.IntType
        j.type = r
        return Unit
      }
      9 -> {
        // Answers true whatever the argument.
        return true
      }
      10 -> {
        val j = p0 as NavArgumentBuilder
        // Cases 10, 13 and 24 to 27 all set the BoolType held in stringType.
        j.type = stringType
        return Unit
      }
      11 -> {
        val q = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
        logTransition("Home exitTransition", q)
        val e = q.targetState.destination.route
        val lastPage = FlowPage.page
        // Leaving Home for the route "flow" gets no exit animation. Any other target, a null route
        // included, slides out using TransitionProvider(9) and fades out, both over 700 ms.
        val r = if (e == "flow") {
          ExitTransition.None
        } else {
          val gx = tween<IntOffset>(700)
          slideOutHorizontally(
            targetOffsetX = TransitionProvider(9) as (Int) -> Int, animationSpec = gx
          ) + fadeOut(
            tween(700)
          )
        }
        return r
      }
      12 -> {
        val j = p0 as NavArgumentBuilder
        // EnumType reads the argument by constant name into OrderType, and cases 20, 21, 23 and 28
        // do the same for their own enums.
        val e = NavType.EnumType(OrderType::class.java)
        j.type = e
        return Unit
      }
      13 -> {
        val j = p0 as NavArgumentBuilder
        j.type = stringType
        return Unit
      }
      14 -> {
        // Cases 14 to 17 are plain 700 ms fades with no logging or route check.
        return fadeIn(
          tween(700)
        )
      }
      15 -> {
        return fadeOut(
          tween(700)
        )
      }
      16 -> {
        return fadeIn(
          tween(700)
        )
      }
      17 -> {
        return fadeOut(
          tween(700)
        )
      }
      18 -> {
        val q = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
        logTransition("Home enterTransition", q)
        return fadeIn(
          tween(600)
        )
      }
      19 -> {
        val q = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
        logTransition("Home popEnterTransition", q)
        val e = q.initialState.destination.route
        val lastPage = FlowPage.page
        // Returning to Home from "flow" gets no enter animation. Any other previous route slides
        // in using TransitionProvider(7) and fades in, each over 700 ms.
        return if (e == "flow") {
          EnterTransition.None
        } else {
          val gx = tween<IntOffset>(700)
          slideInHorizontally(
            initialOffsetX = TransitionProvider(7) as (Int) -> Int, animationSpec = gx
          ) + fadeIn(
            tween(700)
          )
        }
      }
      20 -> {
        val j = p0 as NavArgumentBuilder
        val e = NavType.EnumType(PageKind::class.java)
        j.type = e
        return Unit
      }
      21 -> {
        val j = p0 as NavArgumentBuilder
        val e = NavType.EnumType(PlatformType::class.java)
        j.type = e
        return Unit
      }
      22 -> {
        val q = p0 as AnimatedContentTransitionScope<NavBackStackEntry>
        logTransition("Home popExitTransition", q)
        return fadeOut(
          tween(600)
        )
      }
      23 -> {
        val j = p0 as NavArgumentBuilder
        val e = NavType.EnumType(QrCodeType::class.java)
        j.type = e
        return Unit
      }
      24 -> {
        val j = p0 as NavArgumentBuilder
        j.type = stringType
        return Unit
      }
      25 -> {
        val j = p0 as NavArgumentBuilder
        j.type = stringType
        return Unit
      }
      26 -> {
        val j = p0 as NavArgumentBuilder
        j.type = stringType
        return Unit
      }
      27 -> {
        val j = p0 as NavArgumentBuilder
        j.type = stringType
        return Unit
      }
      28 -> {
        val j = p0 as NavArgumentBuilder
        val e = NavType.EnumType(DeleteMode::class.java)
        j.type = e
        return Unit
      }
      else -> {
        val j = p0 as NavArgumentBuilder
        val e = NavType.EnumType(OrderAction::class.java)
        j.type = e
        return Unit
      }
    }
  }
}
