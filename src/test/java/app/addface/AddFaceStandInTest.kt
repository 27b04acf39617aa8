package app.addface

import android.graphics.Bitmap
import app.testing.idleWhile
import android.graphics.Color
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.auth4.UiError
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Against the server stand-in, signed in as the seed's Alice (her company enables face recognition): the face page's
// view model (from the DI graph) gets the capture as the page hands it on (AddFaceDispatcher 0, a Base64 JPEG of the frame);
// an empty capture is refused and nothing is kept; a frame is enrolled and the server keeps it, switched on.
@RunWith(RobolectricTestRunner::class)
class AddFaceStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val component by lazy { ApplicationComponent(AppModule(app)) }

    @Before fun signIn() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 7200, false, false)) }
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    @Test
    fun aCapturedFaceIsEnrolledAndAnEmptyOneRefused() {
        val page = SwitchingProvider<AddFaceViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 3).get()
        val capture = AddFaceDispatcher(page, 0)
        val alice = server.state.row("users", "user-1")!!

        capture("")
        idleUntil(500) { page.uiState.value.addState is UiError }
        assertEquals(FaceErrorCode.IMAGE_DECODE_ERROR, FaceErrorCode.fromCode((page.uiState.value.addState as UiError).error.code ?: 0))
        assertFalse(page.showing.value)
        assertNull(alice["face"])

        val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 140)) }
        val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val face = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
        capture(face)
        idleUntil(500) { page.uiState.value.addState is LoadedResultState }
        assertEquals(face, alice["face"])
        assertEquals(true, alice["faceEnable"])
    }
}
