/*
 * Runs a motor test on the active grill and exposes its progress as LiveData. startEngineTest
 * reads the grill once, sets up the PID controller with it, and starts the test. The controller's
 * callback fires the finished event. A countdown starts from the returned timeout. A Timer thread
 * decrements it once per second after a half-second delay and cancels itself at zero. onCleared
 * also cancels it.
 */
package com.landenia.enginetest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landenia.extensions.toLiveData
import com.landenia.service.PIDController
import com.landenia.storage.GrillStorage
import com.landenia.utils.SingleLiveEvent
import java.util.Timer
import kotlin.concurrent.scheduleAtFixedRate
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class EngineTestViewModel(
    private val pidController: PIDController,
    private val grillStorage: GrillStorage
) : ViewModel() {

    companion object {
        private const val DELAY = 500L
        private const val PERIOD = 1000L
    }

    private var timer: Timer? = null

    private val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished = _isFinished.toLiveData()

    private val _remainingTime = MutableLiveData<Long>()
    val remainingTime = _remainingTime.toLiveData()

    private val _isError = SingleLiveEvent<Boolean>()
    val isError = _isError.toLiveData()

    fun startEngineTest() {
        // Both events are reset before the new run reports its outcome.
        _isFinished.postValue(false)
        _isError.postValue(false)

        viewModelScope.launch {
            // Only the current active grill is taken: one tap runs the test once, and later
            // storage changes (a paired controller, another grill) do not turn the motors again.
            grillStorage.activeGrill.take(1).collect { (grill, type) ->
                if (grill == null) {
                    _isError.postValue(true)
                    return@collect
                }
                pidController.initWithGrill(grill, type)

                val timeoutInSeconds =
                    pidController.startEngineTest { _isFinished.postValue(true) }
                _remainingTime.postValue(timeoutInSeconds)
                // A countdown left from an earlier tap is cancelled so two timers never decrement
                // the same value.
                timer?.cancel()
                timer = Timer()
                // count the remaining time down once per period until it reaches zero
                timer?.scheduleAtFixedRate(DELAY, PERIOD) {
                    // A missing value counts as zero, which cancels the timer.
                    val time = _remainingTime.value ?: 0
                    if (time > 0) {
                        _remainingTime.postValue(time - 1)
                    } else {
                        timer?.cancel()
                    }
                }
            }
        }
    }

    override fun onCleared() {
        timer?.cancel()
    }
}
