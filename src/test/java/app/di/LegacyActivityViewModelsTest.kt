package app.di

import app.testing.TestMyApplication
import androidx.lifecycle.ViewModelProvider
import app.lorrara.model.WebSocketObserver
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A legacy page with no views of its own. */
class LegacyPage : BaseActivity() {
    override fun bindViews() {}
}

/**
 * The legacy pages' base activity (the e-mail and company logins open the legacy home on it) makes its view models as the
 * v4 MainActivity does, through Hilt's factory over the activity component: the home's `by viewModels()` WebSocketObserver,
 * which takes the DI graph's holders, is made (the default factory could not make it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class LegacyActivityViewModelsTest {
    @After fun stop() = stopKoin()

    @Test
    fun aLegacyActivityMakesTheGraphsViewModels() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().get()
        assertNotNull(ViewModelProvider(activity)[WebSocketObserver::class.java].sessionRepository)
    }
}
