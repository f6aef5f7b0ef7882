/*
 * A card control that lets the user pick a number, either by dragging a slider or by tapping plus
 * and minus buttons. The range, step, default, headline and label format all come from the chosen
 * SliderType, which is read from XML attributes in init. Once attached, the card styles itself,
 * sets up the slider and wires the listeners. Every change, from any source, goes through
 * updateValue, which notifies the callback, stores the value and redraws the label.
 */
package com.landenia.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.slider.Slider
import com.landenia.R
import com.landenia.databinding.ViewSliderBinding
import com.landenia.extensions.toTime
import com.landenia.home.setTemperature
import com.landenia.presets.PresetConst
import com.landenia.service.GrillConst
import com.landenia.utils.RepeatListener
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * A custom view that displays a card with an inner [Slider]
 * as well as buttons to decrement/increment the value.
 * Finally, another text label displays the selected value.
 */
class SliderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding = ViewSliderBinding.inflate(LayoutInflater.from(context), this, true)

    private var min = 0.0
    private var max = 0.0
    private var step = 0.0

    /**
     * The 180.0 is never seen, because init overwrites it with the type's default.
     */
    private var currentValue: Double = 180.0

    var sliderType: SliderType = SliderType.TEMPERATURE
        set(value) {
            field = value
            invalidate()
        }

    private var onValueChanged: ((Double) -> Unit)? = null

    /**
     * Only one callback is kept, so a second call replaces the first.
     */
    fun setOnValueChanged(listener: (Double) -> Unit) {
        onValueChanged = listener
    }

    /**
     * Every call here resets currentValue to the type's default, not only a change of sliderType.
     */
    override fun invalidate() {
        min = sliderType.min
        max = sliderType.max
        step = sliderType.step
        currentValue = sliderType.default
        super.invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.d("onAttachedToWindow()")

        // This replaces whatever width and height the layout gave the view.
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = LayoutParams.WRAP_CONTENT

        // card properties
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.card_corner_radius)
        useCompatPadding = false
        with(resources.getDimensionPixelSize(R.dimen.card_content_padding)) {
            setContentPadding(this, this, this, this)
        }
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey))

        binding.headline.text = context.getString(sliderType.headlineString)

        // update the current value of the slider
        updateValue(currentValue)

        with(binding.slider) {
            stepSize = step.toFloat()
            valueFrom = min.toFloat()
            valueTo = max.toFloat()
            // The listener is added on each attach and removed in onDetachedFromWindow, so
            // repeated attaches do not stack duplicate listeners.
            addOnChangeListener(onChangeListener)
        }

        with(binding.buttonPlus) {
            setOnClickListener { increaseValue() }
            // Both buttons share one RepeatListener instance.
            setOnTouchListener(onTouchListener)
        }
        with(binding.buttonMinus) {
            setOnClickListener { decreaseValue() }
            setOnTouchListener(onTouchListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        with(binding.slider) {
            removeOnChangeListener(onChangeListener)
        }
    }

    /**
     * updateSlider is false so a value the slider just reported is not written back into it.
     */
    private val onChangeListener = Slider.OnChangeListener { _, value, _ -> updateValue(value.toDouble(), false) }
    private val onTouchListener = RepeatListener(true, 100, 300)

    private fun updateValue(value: Double, updateSlider: Boolean = true) {
        onValueChanged?.invoke(value)
        currentValue = value
        // format value differently, based on the slider's type
        sliderType.valueFormatter.invoke(binding.currentValue, value)
        if (updateSlider) {
            // now update the slider itself (need to check that value fits into the range, and
            // put it on the nearest step, as the slider accepts no other value)
            val valueFitsIn = if (value <= max && min <= value) value else sliderType.default
            // This snaps the value to the step grid. For example, with min 50, step 5 and value
            // 183: (183 - 50) / 5 = 26.6, which rounds to 27, giving 50 + 27 * 5 = 185. Setting
            // slider.value fires onChangeListener when the value changes, so the callback can run
            // a second time with the snapped value.
            binding.slider.value = (min + ((valueFitsIn - min) / step).roundToInt() * step).toFloat()
        }
    }

    fun setValue(value: Double) {
        updateValue(value, true)
    }

    private fun decreaseValue() {
        // The result is clamped to min, but currentValue itself is not snapped to the grid. For
        // example, 183 - 5 gives 178 on the label, while the slider shows 180.
        updateValue((currentValue - step).coerceAtLeast(min))
    }

    private fun increaseValue() {
        updateValue((currentValue + step).coerceAtMost(max))
    }

    companion object {
        // step sizes of the slider types

        private const val TEMP_STEP = 5.0
        private const val CORE_TEMP_STEP = 1.0
        private const val DURATION_STEP = 5.0
    }

    /**
     * Each entry bundles the range, step size, starting value, headline string resource and the
     * function that writes the value into the label.
     */
    enum class SliderType(
        val min: Double,
        val max: Double,
        val step: Double,
        val default: Double,
        val headlineString: Int,
        val valueFormatter: (TextView, Double) -> Unit,
    ) {
        TEMPERATURE(GrillConst.TEMP_MIN, GrillConst.TEMP_MAX, TEMP_STEP, PresetConst.TEMP_DEFAULT, R.string.temperature, TextView::setTemperature),
        DURATION(GrillConst.DURATION_MIN, GrillConst.DURATION_MAX, DURATION_STEP, PresetConst.DURATION_DEFAULT, R.string.duration, { view, value -> view.text = value.toTime() }),
        CORE_TEMPERATURE(GrillConst.CORE_TEMP_MIN, GrillConst.CORE_TEMP_MAX, CORE_TEMP_STEP, PresetConst.CORE_TEMP_DEFAULT, R.string.core_temperature, TextView::setTemperature),
    }

    init {
        with(context.obtainStyledAttributes(attributeSet, R.styleable.SliderView)) {
            // The XML integer indexes values() by position, so reordering the entries changes
            // which type an attribute selects. A missing attribute gives 0, which is TEMPERATURE.
            sliderType = SliderType.values()[getInt(R.styleable.SliderView_sliderType, 0)]
            // The TypedArray must be recycled after reading.
            recycle()
        }
        min = sliderType.min
        max = sliderType.max
        step = sliderType.step
        currentValue = sliderType.default
    }
}
