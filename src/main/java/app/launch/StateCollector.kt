/*
 * Sends each UiState by kind: kind 0 stores it as appState, and any other kind reads loaded
 * results as a Refusal.
 */
package app.launch

import app.auth4.LoadedResultState
import app.auth4.UiState
import app.auth4.getData
import com.lorrara.android.ui.refusal.Refusal
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(val store:PushSessionViewModel, val kind:Int): FlowCollector<UiState>
{
   override suspend fun emit(value: UiState)
    {
       if (kind==0){
           store.reduce { copy(appState = value) }
       }  else{
           // A state that is not a LoadedResultState is dropped in this branch.
           if(value is LoadedResultState){
               val data = value.getData() as Refusal
               // Only the MAINTENANCE code emits an effect, carrying the refusal's URL.
               if(data.resultCode=="MAINTENANCE"){
                   store.sendEffect { Go2RefusalEffect(data.data.url) }
               }
           }
       }
    }

}
