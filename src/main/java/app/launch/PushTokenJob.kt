package app.launch

import app.auth4.saveStringValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block that stores a new push token (SwitchLambda 11 starts it in the view model's scope). */
class PushTokenJob(val viewModel: PushSessionViewModel,val token:String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(){
        // Saves the token under the "pushToken" key in the device data store.
        viewModel.deviceHolder.dataStore.saveStringValue("pushToken", token)
    }

}
