/*
 * Builds a flow body that first emits an empty state, then requests /current with a client
 * configured by StateMapper and reads the response as text. The shared Gson instance parses that
 * text into a Refusal, which is emitted as a loaded state. A null parse result, or any Exception
 * thrown along the way, is emitted as a UiError with code 14 instead.
 */
package app.activitybinding

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiMessage
import app.repo.StateMapper
import app.settings.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorrara.android.ui.refusal.Refusal
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

// Loads the current refusal and emits a loading, loaded or error state.
fun refusalFetch(checkpoint: Boolean): suspend FlowCollector<Any>.() -> Unit = {
  emit(EmptyResultState)
  try {
    val client = HttpClient(StateMapper(checkpoint, 1) as HttpClientConfig<*>.() -> Unit)
    // `use` closes the client after the body text is read, and also when get or body throws.
    val body = client.use {
      val value = client.get("/current")
      value.body<String>()
    }
    val source = GsonUtils.gson
    val decoded: Any? = source.fromJson(body, TypeToken.get(Refusal::class.java as Type))
    val refusal: Refusal? = decoded as Refusal?
    if (refusal == null) {
      this.emit(UiError(UiMessage("json parse error", null, 14)))
    } else {
      this.emit(LoadedResultState(refusal))
    }
  } catch (error: Exception) {
    this.emit(UiError(UiMessage(error.message, null, 14)))
  }
}
