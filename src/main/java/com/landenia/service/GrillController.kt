package com.landenia.service

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landenia.api.models.Grill
import com.landenia.base.NavigationController
import com.landenia.base.models.RotationDirection
import com.landenia.bluetooth.BluetoothManager
import com.landenia.bluetooth.BtUtils
import com.landenia.data.models.History
import com.landenia.data.models.HistoryItem
import com.landenia.extensions.isValidTemperature
import com.landenia.extensions.toLiveData
import com.landenia.extensions.toTime
import com.landenia.history.data.HistoryUseCase
import com.landenia.home.models.ChangeTemperature
import com.landenia.keeptemperature.KeepTemperatureManager
import com.landenia.models.CoreTempPreset
import com.landenia.models.Preset
import com.landenia.models.PresetType
import com.landenia.models.TimerPreset
import com.landenia.presets.PresetConst
import com.landenia.warnings.Warning
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.roundToInt
import timber.log.Timber

class GrillController(
	private val context: Context,
	private val pidController: PIDController,
	private val bluetoothManager: BluetoothManager,
	private val warnProvider: WarnProvider,
	private val historyUseCase: HistoryUseCase,
	private val notificationProvider: NotificationProvider
) {

	private var activePreset: Preset? = null
	private var grillType: GrillType? = null
	private var isPreheating = false

	private var timer: Timer? = null
	private var elapsedTime = 0.0
	private var remainingTime = 0.0
	private var connectedDevicesCount = 0

	private var smartphoneBatteryWarned = false

	val state = pidController.state
	val deviceBusy = pidController.deviceBusy
	val temperatureShould = pidController.temperatureShould

	private val _temperature = MutableLiveData<Double>()
	val temperature = _temperature.toLiveData()
	private val _coreTemperatureShould = MutableLiveData<Double?>()
	val coreTemperatureShould = _coreTemperatureShould.toLiveData()
	private val _coreTemperature = MutableLiveData<Double>()
	val coreTemperature = _coreTemperature.toLiveData()

	private val _grillState = MutableLiveData<GrillState>()
	val grillState: LiveData<GrillState> = _grillState.toLiveData()
	private val _processSections = MutableLiveData<List<Float>>()
	val processSections = _processSections.toLiveData()
	private val _processProgress = MutableLiveData<Float>()
	val processProgress = _processProgress.toLiveData()
	private val _processRemainingValue = MutableLiveData<String?>()
	val processRemainingValue = _processRemainingValue.toLiveData()

	private val _history = MutableLiveData<History?>()
	val history = _history.toLiveData()

	init {
		warnProvider.timeToCancel.observeForever { timeToCancel ->
			timeToCancel ?: return@observeForever
			Timber.d("TimeToCancel is running, stop progress in %s sec", timeToCancel)
			if (timeToCancel <= 0) {
				// Countdown elapsed without cancellation: finish the process
				finish()
			}
		}
	}

	internal fun prepareDevices(readyListener: () -> Unit) {
		// resetDevices = false suppresses the non-preheat reset inside stop, leaving the reset to
		// the branch below.
		stop(resetDevices = false)
		if (state.value == PIDController.State.RUNNING) {
			// If the units are still heating, turn them all the way down
			Timber.w("Reset Devices FULLY")
			pidController.resetDevices(false, readyListener)
		} else {
			// Units are off, rotate them to their minimum position
			Timber.w("Reset Devices INIT")
			pidController.rotateDevices(RotationDirection.COUNTER_CLOCKWISE, 20) {
				readyListener()
			}
		}
	}

	private fun startPreset(preset: Preset, keepTemperatureActive: Boolean) {
		val (totalTime, sections) = preparePreset(preset, keepTemperatureActive)
		// grill and burners are null, so initWithGrill is skipped and the setup from the earlier
		// start stays in effect.
		startProcess(
			grill = null,
			burners = null,
			totalTime = totalTime,
			sections = sections,
		)
	}

	private fun preparePreset(preset: Preset, keepTemperatureActive: Boolean = false): Pair<Double?, List<Float>> {
		// Use the temperature of the first interval as default
		pidController.start(preset.intervals.first().temperature, keepTemperatureActive)
		return if (preset.type == PresetType.DURATION) {
			// Minutes to seconds. Example: intervals of 10 and 20 min give 1800 s and sections
			// [10, 20]. first() requires at least one interval, and each duration must be non-null
			// here.
			val totalTime = preset.intervals.sumOf { it.duration!! } * 60
			val sections = preset.intervals.map { it.duration!!.toFloat() }
			totalTime to sections
		} else if (preset.type == PresetType.CORE_TEMPERATURE) {
			// No total time, as for a single core-temperature cook: the timer end must not apply
			// before the first tick's core target has arrived.
			val totalTime = null
			val sections = preset.intervals.map { 1F }
			totalTime to sections
		} else {
			Timber.e("Something went wrong, received a preset that is not a DURATION preset, nor a CORE_TEMPERATURE preset.")
			val totalTime = 0.0
			val sections = listOf(0F)
			totalTime to sections
		}
	}

	fun startWithPreset(grill: Grill, burners: Int, preset: Preset) {
		activePreset = preset
		grillType = GrillType.PRESET
		_grillState.postValue(GrillState(GrillType.PRESET, preset))

		// The preset stays in activePreset so continueAfterPreheat can start it once preheating
		// ends. With keep-temperature already active, preheating is skipped.
		if (preset.preheat && !KeepTemperatureManager.isActive) {
			// There is no active keepTemperature: preheat first
			Timber.d("startWithPreset")
			startWithPreheat(grill, burners, preset)
			return
		}

		val (totalTime, sections) = preparePreset(preset)
		startProcess(
			grill = grill,
			burners = burners,
			totalTime = totalTime,
			sections = sections,
		)
	}

	fun startWithTimer(grill: Grill, burners: Int, timerPreset: TimerPreset) {
		activePreset = null
		grillType = GrillType.TIMER
		_grillState.postValue(GrillState(GrillType.TIMER, null))

		pidController.start(timerPreset.temperature)
		// Minutes to seconds. Example: 30 min gives 1800 s, and progress is posted in minutes to
		// match the section of 30.
		val totalTime = timerPreset.duration * 60.0
		val sections = listOf(timerPreset.duration.toFloat())
		startProcess(grill, burners, totalTime, sections)
	}

	fun startWithCoreTempPreset(grill: Grill, burners: Int, coreTempPreset: CoreTempPreset) {
		activePreset = null
		grillType = GrillType.CORE_TEMPERATURE
		_grillState.postValue(GrillState(GrillType.CORE_TEMPERATURE, null))

		pidController.start(coreTempPreset.temperature)
		_coreTemperatureShould.postValue(coreTempPreset.coreTemperature)
		val sections = listOf(coreTempPreset.coreTemperature.toFloat())

		startProcess(
			grill = grill,
			burners = burners,
			totalTime = null,
			sections = sections,
		)
	}

	/**
	 * A standalone preheat has no preset to continue with; a preset's preheat passes it on.
	 */
	fun startWithPreheat(grill: Grill, burners: Int, preset: Preset? = null) {
		activePreset = preset
		isPreheating = true
		val totalTime = PresetConst.PREHEAT_DURATION * 60.0
		val sections = listOf(PresetConst.PREHEAT_DURATION)

		startProcess(grill, burners, totalTime, sections)
		pidController.preheat()
	}

	@SuppressLint("TimberArgCount")
	private fun startProcess(
		grill: Grill?,
		burners: Int?,
		totalTime: Double?,
		sections: List<Float>?
	) {
		connectedDevicesCount = bluetoothManager.connectedDevices.value?.count() ?: 0
		KeepTemperatureManager.cancelTimer(false)

		// Create a new history item
		if (_history.value == null) {
			val history = History(
				dateTime = Date(),
				grillType = grillType?.grillType,
				manufacturer = grill?.manufacturer,
				burners = burners,
				connectedDevices = connectedDevicesCount
			)
			historyUseCase.saveHistory(history)
			// Set at once (the starts run on the main thread): the timer's first tick saves the first reading into it.
			_history.value = history
		} else {
			_history.postValue(historyUseCase.getHistory(_history.value!!.id))
		}

		if (grill != null && burners != null) {
			Timber.d("startProcess: %s | %s", grill, burners)
			pidController.initWithGrill(grill, burners)
		}

		// Flash connected devices
		bluetoothManager.connectedDevices.value?.forEach { it.flashLed() }

		Timber.d("remainingTime: %s", totalTime)
		if (totalTime != null) {
			postRemainingTime(totalTime)
		}

		if (sections != null) {
			_processSections.postValue(sections)
		}

		// Push updates every second
		if (timer != null) return
		timer = Timer()
		timer!!.scheduleAtFixedRate(object : TimerTask() {
			/**
			 * Run code every second
			 */
			override fun run() {
				if (isPreheating) NavigationController.preheatEvent.postValue(true)
				// Check Ctrl Connection
				val connectedDevices = bluetoothManager.connectedDevices.value?.count() ?: 0
				// The device count captured at start is the baseline. Returning here, and on the
				// sensor checks below, skips the elapsedTime increment, so the countdown pauses
				// while the warning is shown.
				if (connectedDevices < connectedDevicesCount) {
					warnProvider.publishWarning(Warning.CONNECTION_LOST)
					return
				} else if (connectedDevices == connectedDevicesCount) {
					warnProvider.clearWarning(Warning.CONNECTION_LOST)
				}

				// Check battery levels
				checkSmartphoneBatteryState()
				checkCtrlDevicesBatteryState()

				// Check grill temperature
				val temperature = getDeviceWithTemperature()?.grillTemperature?.value ?: BtUtils.TEMPERATURE_INVALID
				// TEMPERATURE_INVALID is the fallback when no connected device has a valid grill
				// reading, so matching it means no sensor is available.
				if (temperature == BtUtils.TEMPERATURE_INVALID) {
					warnProvider.publishWarning(Warning.TEMPERATURE_SENSOR_MISSING)
					return
				} else {
					warnProvider.clearWarning(Warning.TEMPERATURE_SENSOR_MISSING)
				}

				// Check core temperature
				val coreTemperature = getDeviceWithCoreTemp()?.coreTemperature?.value ?: BtUtils.CORE_TEMP_INVALID
				// CORE_TEMP_INVALID is the fallback when no device has a valid core reading. It only
				// raises a warning once a core target is set.
				if (!isPreheating && _coreTemperatureShould.value != null && coreTemperature == BtUtils.CORE_TEMP_INVALID) {
					// While in preheating mode, coreTemperatureShould will be set to null
					warnProvider.publishWarning(Warning.CORE_TEMPERATURE_SENSOR_MISSING)
					return
				} else {
					warnProvider.clearWarning(Warning.CORE_TEMPERATURE_SENSOR_MISSING)
				}

				// Runs before the increment, so the first tick saves an item and then one is saved
				// about every 10 s of counted time.
				if (elapsedTime.roundToInt() % 10 == 0) {
					_history.value?.let {
						val historyItem = HistoryItem(
							dateTime = Date(),
							temperature = temperature,
							coreTemperature = coreTemperature,
							targetTemperature = pidController.temperatureShould.value,
							targetCoreTemperature = _coreTemperatureShould.value
						)
						historyUseCase.saveHistoryItem(it, historyItem)
					}
				}

				// Post temperatures
				_temperature.postValue(temperature)
				_coreTemperature.postValue(coreTemperature)

				if (totalTime != null && _coreTemperatureShould.value == null) {
					// TIMER MODE
					if (elapsedTime > 0 && remainingTime <= 0) {
						Timber.d("TIMER mode finished")
						timer?.cancel()
						timer = null
						finish()
						return
					}
				}

				elapsedTime += 1.0
				if (_coreTemperatureShould.value == null && totalTime != null) {
					// Update UI for TIMER or PRESET mode
					val remaining = totalTime - elapsedTime
					// Post remaining time
					postRemainingTime(remaining)
					// Post progress to UI
					_processProgress.postValue((elapsedTime / 60).toFloat())
				}

				if (isPreheating) return // No interval calculations in preheat mode

				// Calculate interval temperatures
				if (activePreset != null && activePreset?.type == PresetType.DURATION) {
					val duration = elapsedTime / 60
					var previousTotal = 0.0
					for (interval in activePreset?.intervals.orEmpty()) {
						previousTotal += when {
							previousTotal > duration -> {
								// This timer and all further ones are further in the future
								interval.duration!!
							}
							previousTotal - interval.duration!! < duration -> {
								// This is the currently active timer
								pidController.setTemperature(interval.temperature)
								interval.duration!!
							}
							else -> {
								// Not reachable => inactive timers in the middle
								continue
							}
						}
					}
				} else if (activePreset != null && activePreset?.type == PresetType.CORE_TEMPERATURE) {
					// In this mode progress holds the current interval index. The sections are one
					// 1F per interval, so their total equals the interval count.
					var index = processProgress.value?.toInt() ?: 0

					if (_coreTemperatureShould.value != null && coreTemperature > (_coreTemperatureShould.value
							?: 0.0)
					) {
						// Core temp is reached, advance to next interval or end the cook
						if (++index == activePreset?.intervals?.size ?: 0) {
							Timber.d("CORE TEMP mode finished")
							timer?.cancel()
							timer = null
							finish()
							return
						}
					}

					_coreTemperatureShould.postValue(activePreset?.intervals?.get(index)?.coreTemperature)
					pidController.setTemperature(activePreset?.intervals?.get(index)?.temperature
						?: 0.0)
					_processProgress.postValue(index.toFloat())
					postRemainingTemperature()
				}

				if (activePreset == null && _coreTemperatureShould.value != null) {
					// SINGLE CORE TEMP MODE (without a preset)
					_processProgress.postValue(coreTemperature.toFloat())
					postRemainingTemperature()
				}

				if (activePreset == null && _coreTemperatureShould.value != null && coreTemperature >= (_coreTemperatureShould.value
						?: 0.0)
				) {
					Timber.d("CORE TEMP (single) mode finished")
					timer?.cancel()
					timer = null
					finish()
				}
			}
		}, 0, 1000)
	}

	private fun checkSmartphoneBatteryState() {
		val batteryLevel = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
			BatteryManager.BATTERY_PROPERTY_CAPACITY)
		// Warns once per process. The flag is cleared in stop.
		if (batteryLevel < SMARTPHONE_BATTERY_WARN_LEVEL && !smartphoneBatteryWarned) {
			warnProvider.publishWarning(Warning.SMARTPHONE_BATTERY_LOW)
			smartphoneBatteryWarned = true
		}
	}

	private fun checkCtrlDevicesBatteryState() {
		bluetoothManager.connectedDevices.value?.forEach {
			// A device with no reported level counts as 0 and triggers the warning. The warning is
			// republished on every tick while the level stays low.
			val batteryLevel = it.batteryState.value ?: 0
			if (batteryLevel < DEVICE_BATTERY_WARN_LEVEL) {
				warnProvider.publishWarning(Warning.CTRL_DEVICE_BATTERY_LOW)
			}
		}
	}

	private fun getDeviceWithCoreTemp() =
		bluetoothManager.connectedDevices.value?.firstOrNull { it.coreTemperature.value?.isValidTemperature() == true }

	private fun getDeviceWithTemperature() =
		bluetoothManager.connectedDevices.value?.firstOrNull { it.grillTemperature.value?.isValidTemperature() == true }

	private fun updateValues(remainingValue: String) {
		_processRemainingValue.postValue(remainingValue)

		val temperature = _temperature.value
		val coreTemperature = _coreTemperature.value
		val processTotal = _processSections.value?.sum() ?: 0F
		val processProgress = _processProgress.value

		// The notification is only updated while a ControlService instance exists.
		if (ControlService.instance != null) {
			notificationProvider.updateNotification(
				state.value,
				remainingValue,
				temperature,
				coreTemperature,
				processProgress,
				processTotal
			)
		}
	}

	private fun postRemainingTemperature() {
		val coreTemperature = getDeviceWithCoreTemp()?.coreTemperature?.value ?: 0.0
		// Floored at 0, with one decimal. Example: a target of 70 and a core of 64.5 give "5.5°C"
		// ("5,5°C" in German).
		val remainingValue = max(0.0, (coreTemperatureShould.value ?: 0.0) - coreTemperature)
		updateValues("%.1f°C".format(remainingValue))
	}

	private fun postRemainingTime(time: Double) {
		remainingTime = time
		updateValues((time / 60).toTime(true))
	}

	fun changeTemperature(changeTemperature: ChangeTemperature) {
		val temperatureValue = when (changeTemperature) {
			ChangeTemperature.Increase -> (pidController.temperatureShould.value ?: 0.0) + 1
			ChangeTemperature.IncreaseFast -> (pidController.temperatureShould.value ?: 0.0) + 10
			ChangeTemperature.Decrease -> (pidController.temperatureShould.value ?: 0.0) - 1
			ChangeTemperature.DecreaseFast -> (pidController.temperatureShould.value ?: 0.0) - 10
		}

		// Clamped to 80..350. Example: 345 with IncreaseFast gives 355, which becomes 350. A
		// missing target counts as 0, so any change clamps to 80.
		pidController.setTemperature(when {
			temperatureValue >= GrillConst.TEMP_MAX -> GrillConst.TEMP_MAX
			temperatureValue <= GrillConst.TEMP_MIN -> GrillConst.TEMP_MIN
			else -> temperatureValue
		}, true)
	}

	fun hasNextPreset() = activePreset != null

	fun continueAfterPreheat() {
		activePreset?.let {
			startPreset(it, keepTemperatureActive = true)
		}
	}

	fun finish() {
		// A finished preheat keeps the history, grill type and preset so the following preset
		// continues the same record.
		if (!isPreheating) {
			// Only warn when not preheating
			warnProvider.publishWarning(Warning.FINISH)
			grillType = null
			activePreset = null
		}
		stop()
	}

	fun stop(resetDevices: Boolean = true) {
		timer?.cancel()
		timer = null
		pidController.stop()
		remainingTime = 0.0
		_processRemainingValue.postValue(null)
		_processProgress.postValue(0.0F)
		_processSections.postValue(listOf(0f))
		_coreTemperatureShould.postValue(null)
		smartphoneBatteryWarned = false
		elapsedTime = 0.0

		// Preheat ends by keeping the devices warm and starting the keep-temperature timer instead
		// of turning them off.
		if (isPreheating) {
			// Preheat! Keep the devices warm
			Timber.d("Stopping preheat; showing dialog")
			NavigationController.preheatEvent.postValue(false)
			NavigationController.preheatFinishEvent.postValue(true)
			pidController.resetDevices(true) {
				warnProvider.publishWarning(Warning.PREHEATING_COMPLETE)
				NavigationController.preheatFinishEvent.postValue(false)
			}
			KeepTemperatureManager.startTimer {
				pidController.resetDevices(true)
			}
		} else if (resetDevices) {
			// Not preheat! Turn off the devices
			pidController.resetDevices {
				Timber.d("Devices reset")
			}
		}
		// The cook's record ends here too (notification Stop, replaced cook); a preheat's stays for the cook after it.
		if (!isPreheating) _history.postValue(null)
		// Cleared last, because the branch above depends on the preheat flag.
		isPreheating = false
	}

	data class GrillState(
		val grillType: GrillType,
		val payload: Any? = null
	)

	enum class GrillType(val grillType: String) {
		IDLE("idle"),
		PREHEAT("preheat"),
		TIMER("timer"),
		PRESET("preset"),
		CORE_TEMPERATURE("core_temperature")
	}

	companion object {
		private const val DEVICE_BATTERY_WARN_LEVEL = 10
		private const val SMARTPHONE_BATTERY_WARN_LEVEL = 15
	}
}
