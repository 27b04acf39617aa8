/*
 * Sends two face captures through the view model over a fake GraphQL client whose answers are
 * queued: the first succeeds and the second is refused. After the success the frame stays showing.
 * After the refusal it is hidden until the main looper's clock moves on two seconds.
 */
package app.addface

import app.testing.fakeGraphql
import app.testing.idleUntil
import android.os.Looper
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.auth4.UiError
import app.repo.GraphqlRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// A captured face is sent for enrolment; a refusal hides the face frame for two seconds, then shows it again.
@RunWith(RobolectricTestRunner::class)
class AddFaceViewModelTest {

    @Test
    fun faceIsSentAndARefusalHidesTheFrameForTwoSeconds() {
        val sent = ArrayList<String>()
        // Answers are taken in order, one per request; a third request would make removeFirst
        // throw on the empty deque.
        val answers = ArrayDeque(listOf("""{"data":{"addUserFaceV1":{"success":true}}}""", """{"errors":[{"message":"No face found"}],"data":null}"""))
        val apollo = fakeGraphql(sent) { answers.removeFirst() }
        val context = RuntimeEnvironment.getApplication()
        val viewModel = AddFaceViewModel(SessionManager(context), GraphqlRequests(apollo, 0))
        // Wraps idleUntil with its default limit, running the main looper until the condition
        // holds.
        fun await(done: () -> Boolean) = idleUntil(done = done)

        viewModel.sendEvent(AddEvent("aW1hZ2U="))
        await { viewModel.uiState.value.addState is LoadedResultState }
        // The capture string is sent unchanged as the input's base64Content.
        assertTrue(sent.single(), sent.single().contains(""""input":{"base64Content":"aW1hZ2U="}"""))
        assertTrue(viewModel.showing.value)

        viewModel.sendEvent(AddEvent("aW1hZ2U="))
        await { viewModel.uiState.value.addState is UiError }
        assertEquals(false, viewModel.showing.value)
        // Moves the main looper's clock forward two seconds and runs the work that comes due,
        // which is what makes the frame show again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(true, viewModel.showing.value)
    }
}
