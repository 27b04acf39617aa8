/*
 * Signs in against a StandIn server through the proxy and composes FavouriteDishesPage in a
 * Robolectric activity. The page's texts are read from the semantics tree after forcing a layout
 * pass. The test then unticks one box through its click action and replaces the content to leave
 * the page. Finally it reads the server's favourites table directly, filtered to user-1, until
 * only two dish ids remain.
 */
package app.favourite

import android.view.ViewGroup
import app.testing.idleWhile
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.auth4.SessionManager
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import app.ui4.saveProxy
import com.lorrara.android.common.MyApplication
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Against the server stand-in, signed in as the seed's Alice: the favourite dishes page lists her favourites by
// the legacy favourites API, and a dish unticked there is no longer a favourite once she leaves the page.
@RunWith(RobolectricTestRunner::class)
class FavouriteDishesPageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @Before fun signIn() {
        // Resets the Compose dispatcher before any content is set in this test's activity.
        resetComposeDispatcher()
        MyApplication.appContext = app // the legacy API's requests read it, as the running app sets it
        saveProxy(app, "localhost:${server.start()}")
        // The !! fails the test at once if the seed has no user-1 row.
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 7200, false, false)) }
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    /**
     * Forces measure and layout on the Compose view root, so rows composed lazily are counted in
     * the texts.
     */
    private fun shown(activity: ComponentActivity): List<String> {
        ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
            .measureAndLayoutForTest()
        return texts(contentRoot(activity))
    }

    /**
     * Reads the server's own state rather than the page, so the check covers what actually reached
     * the API.
     */
    private fun favourites() = server.state.table("favourites").filter { it["userId"] == "user-1" }.map { it["dishId"] }

    @Test
    fun anUntickedDishIsNoLongerAFavouriteOnLeaving() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FavouriteDishesPage {} }
        idleUntil { "Beef noodles" in shown(activity) }
        // dropWhile skips the page's texts before the first dish; after that, each dish name is
        // followed by its restaurant name.
        assertEquals(listOf("Chicken rice bowl", "Green Bowl", "Tofu curry", "Green Bowl", "Beef noodles", "Noodle House"),
            shown(activity).dropWhile { it != "Chicken rice bowl" })

        // Collects every toggleable node in tree order, each node before its children.
        fun boxes(n: SemanticsNode): List<SemanticsNode> =
            (if (SemanticsProperties.ToggleableState in n.config) listOf(n) else emptyList()) + n.children.flatMap(::boxes)
        // Unticks the third toggleable node; afterwards the table must keep dish-1 and dish-3.
        boxes(contentRoot(activity))[2].config[SemanticsActions.OnClick].action!!.invoke()
        // Empty content takes the page out of composition, which counts as leaving it.
        activity.setContent {}
        // Waits on the server's table, not the page, until the removal has arrived.
        idleUntil { favourites().size == 2 }
        assertEquals(listOf("dish-1", "dish-3"), favourites())
    }
}
