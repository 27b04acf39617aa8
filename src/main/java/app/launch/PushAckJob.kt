/*
 * Acknowledges one push message with the access token of the first token the device holder emits.
 */
package app.launch

import api.input.AckType
import app.auth4.asMappedFlow
import kotlinx.coroutines.flow.firstOrNull

class PushAckJob(val viewModel:PushSessionViewModel,val pushId: String,val pushAckType:AckType) {
    suspend fun run(){
        val push = viewModel.deviceHolder.tokenFlow().firstOrNull()
        // An empty token flow gives null, so no ack is sent; otherwise each mapped state is logged
        // through ackLogger.
        if(push!=null){
            viewModel.pushMessageRepository.ackNotificationMessage(
                 pushAckType,
                 push.accessToken,
                 pushId
            ).asMappedFlow()
                .collect(MessageLogger.ackLogger)
        }

    }

}
