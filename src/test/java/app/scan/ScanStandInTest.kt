package app.scan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.data.model.CafeteriaCallBizData
import com.lorrara.android.data.model.QrCheckData
import java.io.File
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.OrderOperations
import standin.StandIn

// The scan page's check of a code it read (the DI graph's scan view model, QrCodeCheckV1) against the server stand-in,
// before a login, as the login home's scan option opens the page.
@RunWith(RobolectricTestRunner::class)
class ScanStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private lateinit var component: ApplicationComponent

    @Before fun start() {
        saveProxy(app, "localhost:${server.start()}")
        component = ApplicationComponent(AppModule(app))
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    /** The effect the scan page gets for [code]. */
    private fun scan(code: String): Any {
        val page = SwitchingProvider<SessionViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 79).get()
        val effects = ArrayList<Any>()
        page.viewModelScope.launch { page.events.collect { effects += it } }
        page.onScanned(code)
        idleUntil(500) { effects.isNotEmpty() }
        return effects.single()
    }

    /** Job 27: a cafeteria's call code opens its waiting page with the call number and the queue the server counts; job 29: an unknown code shows a tip. */
    @Test
    fun aCallCodeShowsTheQueueAndAnUnknownCodeATip() {
        val call = (scan("https://call.example/c/OD1002") as LogoutScanEffect).qrCheckData as QrCheckData.CafeteriaCallViewData
        val waiting = call.bizData as CafeteriaCallBizData.CafeteriaWaitingBizData
        assertEquals(OrderOperations.waitingNumber(server.state, "restaurant-2").toString(), waiting.waitingNumber)
        assertEquals("012", waiting.callCode)
        assertEquals(true, call.needLogin)
        assertEquals(LogoutScanEffect(QrCheckData.ToastData("This code can't be used here"), "a code of no stall"), scan("a code of no stall"))
    }
}
