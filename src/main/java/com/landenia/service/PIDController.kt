/*
 * Holds a grill at a target temperature by turning Bluetooth-connected stepper devices with a PID
 * loop. initWithGrill picks the pid data for the burner and device count and derives stepRange;
 * start resets the loop state, sets the target and starts a fixed-rate timer plus ControlService.
 * Each tick, runPIDCycle reads a temperature, changeTemperature turns the error into a step delta
 * sms and tracks the position smp, and rotateDevices sends that delta to every device. While a
 * rotation's estimated time runs, the busy flag makes ticks skip. State, target, busy flag and
 * debug values are published as LiveData, mostly from timer threads through postValue.
 */
package com.landenia.service

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.landenia.BuildConfig
import com.landenia.api.models.Grill
import com.landenia.base.NavigationController
import com.landenia.base.models.CtrlDevice
import com.landenia.base.models.DeviceControl
import com.landenia.base.models.RotationDirection
import com.landenia.bluetooth.BluetoothManager
import com.landenia.bluetooth.BtUtils
import com.landenia.debug.DebugValue
import com.landenia.extensions.isValidTemperature
import com.landenia.extensions.toLiveData
import com.landenia.keeptemperature.KeepTemperatureManager
import com.landenia.warnings.Warning
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import timber.log.Timber

class PIDController(
    private val context: Context,
    private val bluetoothManager: BluetoothManager,
    private val warnProvider: WarnProvider
) {
    enum class State {
        IDLE, RUNNING, PREHEATING
    }

    companion object {
        private const val STEPS_ROTATION = 200.0
        private const val DEGREE_ROTATION = 360.0
        /**
         * Steps per degree of turn: 200 / 360 ≈ 0.556, so a w of 180 degrees gives 100 steps.
         */
        private const val STEPS_DEGREE = STEPS_ROTATION / DEGREE_ROTATION

        /**
         * Share of stepRange used as the first step when the target is at least 130; stepRange 90
         * gives a first step of 27.
         */
        private const val FIRST_CONTROL_WITHOUT_PREHEAT = 0.3
        /**
         * Scales a user target change into steps; a rise of 50 with stepRange 90 gives 50 * 90 *
         * 0.01 = 45 steps.
         */
        private const val CTA = 0.01
        private const val FAT_BURN_TEMPERATURE = 230.0

        /**
         * Number of consecutive cycles a trend must last before a warning is published.
         */
        private const val WARN_LEVEL = 5
        private const val WARN_LEVEL_DCTRL_TEMPERATURE = 6
        private const val WARN_LEVEL_TEMPERATURE = 20

        /**
         * Divides pidData.s to convert the summed PID terms into steps.
         */
        private const val STEP_RANGE_DIVISOR = 260.0

        /**
         * Seconds between PID ticks when startPIDTimer gets no interval.
         */
        private const val TIME_INTERVAL = 15L // sec
        /**
         * Rotation speed used to estimate how long a rotation keeps the devices busy.
         */
        private const val STEPS_PER_SECOND = 3.0
    }

    private var pCtrl: Double? = null
    private var iCtrl: Double? = null
    /**
     * Previous cycle's iCtrl, fed back into the next iCtrl as its accumulated part.
     */
    private var iCtrlN: Double? = null
    private var dCtrl: Double? = null
    private var pidCtrl: Double? = null
    /**
     * Step delta of the latest cycle; null until the first cycle, which selects the first-control
     * branch.
     */
    private var sms: Int? = null
    /**
     * Position in steps counted from the reset point; the clamping branches keep it within
     * 0..stepRange.
     */
    private var smp: Int = 0
    /**
     * Full travel in steps, set only by initWithGrill; it stays 0.0 if no pid data matched there.
     */
    private var stepRange: Double = 0.0

    var activePidData: Grill.Series.PidData? = null

    private var tIs: Double? = null // current temperature
    /**
     * 0.0 means no previous reading; the first cycle copies the current one so dCtrl starts at 0.
     */
    private var tIsOld: Double = 0.0 // old temperature

    private var temperatureDecreaseCount = 0
    private var temperatureIncreaseCount = 0

    /**
     * Non-null while the PID loop runs; startPIDTimer refuses to start a second one.
     */
    private var timer: Timer? = null
    private var devicesObserver: Observer<List<CtrlDevice>>? = null

    private var _state = MutableLiveData(State.IDLE)
    val state = _state.toLiveData()

    private var _temperatureShould = MutableLiveData<Double?>(null)
    val temperatureShould = _temperatureShould.toLiveData()

    private val _deviceBusy = MutableLiveData(false)
    val deviceBusy = _deviceBusy.toLiveData()

    private var debugValuesList: MutableList<DebugValue> = mutableListOf()
    private val _debugValues = MutableLiveData<List<DebugValue>>()
    val debugValues = _debugValues.toLiveData()

    // vars for temperature change
    private var changeTempTimer: TimerTask? = null
    /**
     * Target before the first of a burst of user changes; later changes in the burst keep it.
     */
    private var tempShouldOld: Double? = null
    /**
     * Set 5 seconds after the last user change and consumed by the next changeTemperature.
     */
    private var tempShouldN: Double? = null

    fun initWithGrill(grill: Grill, burners: Int) {
        // observeForever delivers an already set value immediately, so activePidData can be
        // assigned before the check below. The last matching pidData in list order wins. The
        // observer of an earlier grill is removed first.
        devicesObserver?.let { bluetoothManager.connectedDevices.removeObserver(it) }
        devicesObserver = Observer<List<CtrlDevice>> { devices ->
            grill.series.firstOrNull { it.burners == burners }?.pidData?.forEach { pidData ->
                if (pidData.activeBurners <= devices.size) {
                    activePidData = pidData
                }
            }
        }.also { bluetoothManager.connectedDevices.observeForever(it) }

        // Preparation
        (activePidData ?: return).run {
            // Example: w = 180 and m = 10 give 180 * 0.556 - 10 = 90 steps.
            stepRange = (w * STEPS_DEGREE) - m

            // start() calls resetValues, which sets smp back to 0, so the half-range start also
            // needs start's keepTemperatureActive flag.
            if (KeepTemperatureManager.isActive) {
                smp = (stepRange / 2).roundToInt()
            }

            Timber.d("initWithGrill(): activePidData: %s", activePidData)
            Timber.d("initWithGrill(): stepRange = %s | smp = %s", stepRange, smp)
        }
    }

    fun start(temperature: Double, keepTemperatureActive: Boolean = false) {
        resetValues()

        if (keepTemperatureActive) {
            // Half range; stepRange 90 gives smp 45, so the first steps are counted from mid
            // travel.
            smp = (stepRange / 2).roundToInt()
        }

        _temperatureShould.value = temperature

        Timber.d("start(): tShould = %s | smp = %s", temperatureShould.value, smp)

        // The timer's first run has no delay and runs on the timer thread, so a cycle can start
        // before RUNNING reaches observers.
        startPIDCycle()
        _state.postValue(State.RUNNING)
    }

    fun stop() {
        Timber.d("stop(): Stop PIDController")
        stopPIDCycle()
    }

    /**
     * The return to the start is chained on the busy timer, not on a device reply. The returned
     * estimate in seconds covers both directions; stepRange 90 gives 30 * 2 = 60.
     */
    fun startEngineTest(onFinishCallback: () -> Unit): Long {
        rotateDevices(RotationDirection.CLOCKWISE, stepRange.roundToInt()) {
            rotateDevices(RotationDirection.COUNTER_CLOCKWISE, stepRange.roundToInt()) {
                onFinishCallback()
            }
        }

        return (abs(stepRange) / STEPS_PER_SECOND).roundToLong() * 2
    }

    // ======================================================================
    //		Functions
    // ======================================================================

    private fun resetValues() {
        Timber.d("resetValues before start process")
        // A new list is made rather than cleared, so observers holding the old list keep their
        // copy.
        debugValuesList = mutableListOf()
        _debugValues.postValue(debugValuesList)

        pCtrl = null
        iCtrl = null
        iCtrlN = null
        dCtrl = null
        pidCtrl = null
        sms = null

        smp = 0

        tIs = null
        tIsOld = 0.0

        temperatureDecreaseCount = 0
        temperatureIncreaseCount = 0

        Timber.d("resetValues(): stepRange = %s | smp = %s", stepRange, smp)
    }

    //  ======================================================================
    //          PID Cycle
    //  ======================================================================

    private fun startPIDCycle() {
        startPIDTimer()
        // Paired with ControlService.terminateService in stopPIDCycle.
        context.startService(Intent(context, ControlService::class.java))
    }

    private fun stopPIDCycle() {
        stopPIDTimer()
        ControlService.terminateService()
        warnProvider.clearWarning()

        // Stop is added to the list already in use, so it follows the values of the last run.
        addDebugValue(debugValuesList, DebugValue.Stop)
        _state.postValue(State.IDLE)
    }

    /**
     * Targets not set by the user take effect on the next tick. A user change also starts a
     * 5-second delay, after which the next cycle makes one jump of (new - old) * stepRange * CTA
     * steps.
     */
    internal fun setTemperature(temperature: Double, userHandled: Boolean = false) {
        Timber.tag("setTemperature").d("Set new Temperature: %s", temperature)
        if (!userHandled) {
            _temperatureShould.postValue(temperature)
            return
        }

        if (changeTempTimer != null) {
            Timber.tag("setTemperature").d("Cancel old change temp timer")
        } else {
            // Only the first change of a burst records the old target, so a burst of changes
            // counts as one jump from the starting value.
            tempShouldOld = _temperatureShould.value
        }

        _temperatureShould.postValue(temperature)

        changeTempTimer?.cancel()
        Timber.tag("setTemperature").d("Delay change temperature for 5 secs...")

        val changeTimer = Timer()
        changeTempTimer = object : TimerTask() {
            override fun run() {
                Timber.tag("setTemperature").d("Process temperature change...")
                changeTempTimer = null
                // The jump is measured against the value from before the burst; the newest target
                // is read in changeTemperature.
                tempShouldN = tempShouldOld
                changeTimer.cancel()
            }

            // A replaced change ends its timer's thread too.
            override fun cancel() = super.cancel().also { changeTimer.cancel() }
        }.also {
            // 5000 ms; each further user change within this time cancels and restarts the wait.
            changeTimer.schedule(it, 5000)
        }
    }

    /**
     * nextTimeInterval is in seconds and is multiplied by 1000 for the scheduler.
     */
    private fun startPIDTimer(nextTimeInterval: Long? = null) {
        if (timer != null) return

        addDebugValue(debugValuesList, DebugValue.Start)

        Timer().also { timer = it }.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runPIDCycle()
            }
        }, 0, (nextTimeInterval ?: TIME_INTERVAL) * 1000)
    }

    private fun stopPIDTimer() {
        // Nulling after cancel lets a later start create a new timer.
        timer?.cancel()
        timer = null
    }

    private fun runPIDCycle() {
        Timber.d("PID Cycle run!")

        // While a rotation is still estimated to run, the tick is dropped, not queued, so the next
        // reading comes a full interval later.
        if (deviceBusy.value == true) {
            Timber.e("Device busy, skipping cycle!")

            return
        }

        val tIs = fetchTemperature()

        Timber.d("runPIDCycle(): tIs = %s | tShould = %s | smp = %s", tIs, temperatureShould.value, smp)

        // A bad reading leaves smp, tIsOld and the counters unchanged.
        if (!tIs.isValidTemperature()) return

        // Kept to tell whether this cycle moved smp from above zero down to zero.
        val oldSmp = smp
        changeTemperature(tIs)?.run {
            // Position dropped back to zero: rotate counter-clockwise by 20 steps instead
            if (smp == 0 && oldSmp > 0) {
                // The computed delta is not sent here although smp already reads 0.
                rotateDevices(RotationDirection.COUNTER_CLOCKWISE, 20)
                return
            }

            // Also runs for a zero step, which still posts the busy flag for a moment.
            rotateDevices(direction, angle)
        }
    }

    // ======================================================================
    //		Device Controlling
    // ======================================================================

    private fun setDeviceBusy(steps: Int, onDeviceReady: (() -> Unit)? = null) {
        // Example: 50 steps give 50 / 3 = 16.7, rounded to 17 seconds busy; 0 steps release at
        // once.
        val time = (abs(steps) / STEPS_PER_SECOND).roundToLong()

        Timber.d("mark device as busy, release in %s sec (steps: %s)", time, steps)
        _deviceBusy.postValue(true)

        val busyTimer = Timer()
        busyTimer.schedule(object : TimerTask() {
            override fun run() {
                Timber.d("device is not more busy; release busy state")
                _deviceBusy.postValue(false)
                // The callback runs on the busy timer's thread once the estimated time has passed.
                onDeviceReady?.invoke()
                busyTimer.cancel()
            }
        }, time * 1000)
    }

    internal fun rotateDevices(rotationDirection: RotationDirection, steps: Int, onDeviceReady: (() -> Unit)? = null) {
        if (BuildConfig.TEST_APP) addDebugValue(debugValuesList, DebugValue.Rotate(steps, rotationDirection))
        // Busy is set before the commands are sent, and also when no device is connected.
        setDeviceBusy(steps) { onDeviceReady?.invoke() }

        // Every connected device gets the same direction and step count.
        bluetoothManager.connectedDevices.value?.forEach {
            it.rotate(rotationDirection, steps)
        }
    }

    // ======================================================================
    //		PID Controller
    // ======================================================================

    private fun changeTemperature(tIs: Double): DeviceControl? {
        Timber.d("changeTemperature(%s)", tIs)
        if (!tIs.isValidTemperature()) return null
        val pidData = activePidData ?: return null
        this.tIs = tIs

        val tempIs = tIs
        // Without a target, the error is computed against 0.0.
        val tempShould = temperatureShould.value ?: 0.0

        if (tIsOld == 0.0) tIsOld = tempIs

        // pCtrl
        pCtrl = pidData.fp * (tempShould - tempIs)

        Timber.d("pCtrl = pidData.fp * (tempShould - tempIs) === %s * ( %s - %s)", pidData.fp, tempShould, tempIs)
        Timber.d("pCtrl = %s", pCtrl)

        // iCtrl
        iCtrl = pidData.fi * (tempShould - tempIs + (iCtrlN ?: 0.0))

        Timber.d("iCtrl = pidData.fi * (tempShould - tempIs + iCtrlN) === %s * ( %s - %s + %s)", pidData.fi, tempShould, tempIs, iCtrlN)
        Timber.d("iCtrl = %s", iCtrl)

        // dCtrl
        dCtrl = pidData.fd * (tIsOld - tempIs)

        Timber.d("dCtrl = pidData.fd * (tIsOld - tempIs) === %s * ( %s - %s)", pidData.fd, tIsOld, tempIs)
        Timber.d("dCtrl = %s", dCtrl)

        // -----

        pidCtrl = (pCtrl!! + iCtrl!! + dCtrl!!) * (pidData.s / STEP_RANGE_DIVISOR)

        Timber.d(
            "pidCtrl = pCtrl + iCtrl + dCtrl * (pidData.s / STEP_RANGE_DIVISOR) === %s + %s + %s * ( %s / %s)", pCtrl, iCtrl, dCtrl, pidData.s, STEP_RANGE_DIVISOR
        )
        Timber.d("pidCtrl = %s", pidCtrl)

        // Special calculations
        val fSmp = smp.toDouble()
        // On the first cycle with a target of 130 or more, pidCtrl is ignored and a fixed share of
        // the range is used; below 130, the first cycle falls through to the clamping branches.
        if (sms == null && tempShould >= 130.0) {
            // First control -> optimized temperature controller
            Timber.d("First cycle, use optimized temperature controller")

            sms = (stepRange * FIRST_CONTROL_WITHOUT_PREHEAT).roundToInt()
        } else if (tempShouldN != null) {
            Timber.d("tempShouldN is not null, special sms calculation:")

            // Example: target 220, old target 170, stepRange 90 give (50) * 90 * 0.01 = 45 steps.
            // This branch does not clamp, so smp can leave 0..stepRange.
            sms = ((tempShould - tempShouldN!!) * stepRange * CTA).roundToInt()
            Timber.d(
                "sms = tempShould - tempShouldN * stepRange * 0.01 = %s = (%s - %s) * %s * %s", sms, tempShould, tempShouldN, stepRange, CTA
            )

            tempShouldN = null
        } else if (pidCtrl!! + fSmp < stepRange && pidCtrl!! + fSmp >= 0) {
            sms = pidCtrl!!.roundToInt()
        } else if (pidCtrl!! + fSmp > stepRange - 1) {
            // Stops at the top: stepRange 90, smp 80 and pidCtrl 20 give sms 10 and smp 90.
            sms = stepRange.toInt() - smp
        } else if (pidCtrl!! + fSmp < 0) {
            // Stops at the bottom: smp becomes 0.
            sms = -smp
        }

        smp += sms!!
        Timber.d("smp = %s, sms = %s", smp, sms)

        // -----

        if (tempIs < tIsOld && pidCtrl!! > 0) {
            temperatureDecreaseCount += 1
        } else {
            temperatureDecreaseCount = 0
        }

        if (BuildConfig.TEST_APP) {
            addDebugValue(
                debugValuesList, DebugValue.RawValues(
                    stepRange,
                    pCtrl,
                    iCtrl,
                    iCtrlN,
                    dCtrl,
                    pidCtrl,
                    sms,
                    smp,
                    this.tIs,
                    tIsOld,
                    temperatureDecreaseCount,
                    temperatureIncreaseCount
                )
            )
        }

        Timber.d(
            "changeTemperature(): temperatureDecreaseCount = %s | %s (dCtrl) < 6 | %s - %s (tempShould - tempIs) = %s < %s",
            temperatureDecreaseCount,
            dCtrl,
            tempShould,
            tempIs,
            tempShould - tempIs,
            WARN_LEVEL_TEMPERATURE
        )

        // Gas empty is published once the fall has lasted five cycles and dCtrl stays below 6.
        if (dCtrl != null && temperatureDecreaseCount >= WARN_LEVEL && dCtrl!! < WARN_LEVEL_DCTRL_TEMPERATURE) {
            Timber.e("Gas Empty!")
            warnProvider.publishWarning(Warning.GAS_EMPTY)
        }

        // -----

        if (tempIs > tIsOld && pidCtrl!! < 0) {
            temperatureIncreaseCount += 1
        } else {
            temperatureIncreaseCount = 0
        }

        Timber.d("changeTemperature(): temperatureIncreaseCount = %s", temperatureIncreaseCount)

        // Fat burn needs five such cycles, a still rising reading (dCtrl below 0) and a reading
        // above 230.
        if (dCtrl != null && temperatureIncreaseCount >= WARN_LEVEL && dCtrl!! < 0 && tIs > FAT_BURN_TEMPERATURE) {
            Timber.e("Fat Burn!")
            warnProvider.publishWarning(Warning.FAT_BURN)
        }

        // -----

        tIsOld = tempIs
        iCtrlN = iCtrl

        // Direction follows the sign of sms, the step just added to smp, and the step count is
        // abs(sms). After clamping or a special branch, that count may differ from pidCtrl.
        return if (sms!! < 0) {
            Timber.d("ROTATE: COUNTER_CLOCKWISE | angle: %s", sms)
            DeviceControl(RotationDirection.COUNTER_CLOCKWISE, abs(sms!!))
        } else if (sms!! > 0) {
            Timber.d("ROTATE: CLOCKWISE | angle: %s", sms)

            DeviceControl(RotationDirection.CLOCKWISE, abs(sms!!))
        } else {
            Timber.d("ROTATE: DO NOTHING")
            // No movement is shown as a zero-step command, not as null.
            DeviceControl(RotationDirection.COUNTER_CLOCKWISE, 0)
        }

    }

    private fun fetchTemperature(): Double {
        Timber.d("fetchTemperature()")

        // Uses the first connected device with a valid reading; the others are ignored.
        val temp = bluetoothManager.connectedDevices.value
            ?.firstOrNull { it.grillTemperature.value?.isValidTemperature() ?: false }
            ?.grillTemperature?.value

        return temp ?: BtUtils.TEMPERATURE_INVALID
    }

    // ======================================================================
    //		Device preparing
    // ======================================================================

    fun preheat() {
        _state.postValue(State.PREHEATING)
        context.startService(Intent(context, ControlService::class.java))
        NavigationController.preheatEvent.postValue(true)

        rotateDevices(RotationDirection.CLOCKWISE, stepRange.toInt())
    }

    fun resetDevices(resetHalf: Boolean = false, onDeviceReady: (() -> Unit)? = null) {
        // 10 steps beyond the computed travel are added; stepRange 90 gives 100 steps, or 55 for
        // half.
        val steps = if (resetHalf) stepRange / 2 else stepRange

        rotateDevices(RotationDirection.COUNTER_CLOCKWISE, (steps + 10).roundToInt()) {
            onDeviceReady?.invoke()
        }
    }

    private fun addDebugValue(list: MutableList<DebugValue>, debugValue: DebugValue) {
        list.add(debugValue)

        // The same list instance is posted again after each add.
        _debugValues.postValue(list)
    }
}
