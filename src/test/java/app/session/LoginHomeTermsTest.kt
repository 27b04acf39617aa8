package app.session

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.order.model.PrivacyAgreement
import app.testing.idleUntil
import app.ui4.saveProxy
import java.io.File
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Against the server stand-in: on a first launch the login home's terms query (SessionViewModel, as the DI graph
// builds it) finds terms to agree to, and the login home is sent to the privacy agreement page with their version.
@RunWith(RobolectricTestRunner::class)
class LoginHomeTermsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    @Test
    fun termsToAgreeToOpenTheAgreementPage() {
        saveProxy(app, "localhost:${server.start()}")
        val component = ApplicationComponent(AppModule(app))
        val viewModel = SwitchingProvider<SessionViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 44).get()
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }
        idleUntil(500) { effects.isNotEmpty() }
        assertEquals(PrivacyAgreementEffect(PrivacyAgreement("3", "The user agreement and the privacy policy were updated.")), effects[0])
    }
}
