/*
 * Runs its callback with an Event's content only when consume() returns non-null; null events are
 * skipped.
 */
package unnamed

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) :
    Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.consume()?.let { unconsumedContent ->
            onEventUnconsumedContent(unconsumedContent)
        }
    }
}
