/*
 * Each event is sent into the channel from a coroutine in the given scope and read back as a flow,
 * which a FlowObserver collects on the owner's lifecycle. Setting value to null stores it but
 * posts nothing.
 */
package events

import androidx.lifecycle.LifecycleOwner
import com.seldelix.appmodes.utils.FlowObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** One-shot events from a view model, observed while the owner is started. */
class EventFlow<T>(private val channel: Channel<T>, private val scope: CoroutineScope) {
    var value: T? = null
        set(event) {
            field = event
            if (event != null) post(event)
        }

    fun post(event: T) {
        scope.launch { channel.send(event) }
    }

    fun observe(owner: LifecycleOwner, collector: (T) -> Unit) {
        // receiveAsFlow hands each event to a single collector, so several observers share the
        // events instead of each seeing all of them.
        owner.lifecycle.addObserver(FlowObserver(owner, channel.receiveAsFlow()) { collector(it) })
    }
}
