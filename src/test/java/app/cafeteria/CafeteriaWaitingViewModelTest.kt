package app.cafeteria

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.compose.animation.SharedTransitionScope
import androidx.navigation.compose.DialogNavigator
import app.navigation3.addMainNavGraph
import app.ui5.QrCheckHandler
import com.lorrara.android.data.model.CafeteriaCallBizData.CafeteriaWaitingBizData
import com.lorrara.android.data.model.ImageKeyValue
import com.lorrara.android.data.model.QrCheckData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

// A scanned cafeteria call that is still waiting opens the waiting page, which shows the call's number and restaurant.
@RunWith(RobolectricTestRunner::class)
class CafeteriaWaitingViewModelTest {

    @Test
    fun waitingCallOpensTheWaitingPageWithItsNumber() {
        val navigator = NavHostController(RuntimeEnvironment.getApplication())
        navigator.navigatorProvider.addNavigator(ComposeNavigator())
        navigator.navigatorProvider.addNavigator(DialogNavigator())
        // The home graph only keeps the transition scope for its screens; registering the routes never calls it.
        val noTransitions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedTransitionScope::class.java)) { _, _, _ -> null } as SharedTransitionScope
        navigator.graph = navigator.createGraph(startDestination = "scan") {
            composable("scan") {}
            addMainNavGraph(noTransitions, navigator, false)
        }
        val image = CafeteriaWaitingBizData.ProductImage("k", listOf(ImageKeyValue("s", "https://cdn.example/a b.png")), true)
        val waiting = CafeteriaWaitingBizData("Noodle Bar & Co", "R7", "C1", "A042", 1, image)

        QrCheckHandler.showCafeteriaCall(navigator, QrCheckData.CafeteriaCallViewData(0, false, null, waiting), true)

        val entry = navigator.currentBackStackEntry!!
        val args = entry.arguments!!
        val page = CafeteriaWaitingViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }))
        assertEquals(waiting, page.waitingData)
        assertFalse(page.needLogin)
    }
}
