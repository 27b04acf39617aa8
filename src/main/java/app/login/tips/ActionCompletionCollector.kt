/*
 * Reacts to each collected event by setting the stored text on the message state.
 */
package app.login.tips

import app.errors.Event
import app.ui4.MessageState

class ActionCompletionCollector<T>(
    private val repository: MessageState,
    private val typeJob: String
) : suspend (Event?) -> Unit {

    override suspend fun invoke(value: Event?) {
        // Events that are not SingletonFactory, including null, fall through and do nothing, while
        // any SingletonFactory object other than the shared instance throws.
        if (value is SingletonFactory) {
            if (value == SingletonFactory.instance) {
                repository.setText(typeJob)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
