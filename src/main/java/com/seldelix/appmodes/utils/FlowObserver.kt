/*
 * Collects a Flow only between the owner's start and stop, handing each value to collector through
 * ObserverCollector. On stop the collecting job is cancelled and cleared, and the next start
 * launches a fresh collection from the beginning of the flow.
 */
package com.seldelix.appmodes.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowObserver<T> constructor(private val lifecycleOwner: LifecycleOwner, private val flow: Flow<T>,
    internal val collector: suspend (t: T) -> Unit) : DefaultLifecycleObserver {

    private var collectJob: Job? = null

    override fun onStop(owner: LifecycleOwner) {
        collectJob?.cancel()
        collectJob = null
    }

    override fun onStart(owner: LifecycleOwner) {
        // The null check keeps a repeated onStart from launching a second concurrent collector.
        if (collectJob == null)
            collectJob = lifecycleOwner.lifecycleScope.launch { flow.collect(ObserverCollector(this@FlowObserver)) }
    }
}
