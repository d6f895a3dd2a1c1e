/*
 * Adapts a FlowObserver to FlowCollector by forwarding each emitted value to its suspend
 * collector.
 */
package com.seldelix.appmodes.utils

import kotlinx.coroutines.flow.FlowCollector

internal class ObserverCollector<T> constructor(private val observer: FlowObserver<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        observer.collector(value)
    }
}
