package app.launch

import app.auth4.saveStringValue

class PushTokenJob(val viewModel: PushSessionViewModel,val token:String) {

    suspend fun run(){
        // Saves the token under the "pushToken" key in the device data store.
        viewModel.deviceHolder.dataStore.saveStringValue("pushToken", token)
    }

}
