/*
 * Shows the cooling screen. It lists the running apps found by a scan in CoolingViewModel, shows
 * the CPU temperature, and lets the user pick apps to cool down. onViewCreated wires the views and
 * the button. onActivityCreated starts the scan and subscribes to three LiveData streams, whose
 * callbacks fill the list and count, update the temperature and start the reveal animation.
 * InnerPresenter looks up a temperature sensor and registers a listener on it; it is replaced on
 * each onActivityCreated and released in onDestroy.
 */
package com.melsaro.mycleaner.ui.cooling

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.util.Units
import com.melsaro.mycleaner.views.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

class CoolingMainFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_cooling_main

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * reattached if the view is rebuilt.
     */
    private val adapter = CoolingAppAdapter()
    private lateinit var viewModel: CoolingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appCompatActivity?.setSupportActionBar(view.findViewById<View>(R.id.tool_bar) as Toolbar?)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Scoped to the activity, so other fragments of the same activity that ask for
        // CoolingViewModel share this instance and its state.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(CoolingViewModel::class.java)
        // Toggles the tapped item's selection and redraws only that row; the list itself is not
        // replaced.
        adapter.listener = { position, item -> item.swithcSelect(); adapter.notifyItemChanged(position) }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context!!)
                .color(Color.parseColor("#11000000"))
                .margin(SizeUtils.dp2px(12), 0)
                .size(1)
                .build())
        // Cooling starts before the selection is saved; the saved list is the adapter's current
        // data with every toggle applied.
        requireView().findViewById<MaterialButton>(R.id.btn_cool_down).clickDelay {
            viewModel.startCooling()
            viewModel.saveSelectedApp(adapter.data)
        }
        // isHighTemp is read only once here, so the background and scrim colour keep the state
        // from view creation; only the note text in updateCpuInfo follows later readings.
        if (viewModel.isHighTemp) {
            requireView().findViewById<CoordinatorLayout>(R.id.root_view).setBackgroundResource(R.drawable.background_main_high_temp)
            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(resources.getColor(R.color.temp_high_start))
        } else {
            requireView().findViewById<CoordinatorLayout>(R.id.root_view).setBackgroundResource(R.drawable.background_main)
            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).setContentScrimColor(resources.getColor(R.color.temp_noral_start))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Releases any earlier presenter first, so a repeated onActivityCreated does not leave a
        // second listener registered.
        innerPresenter?.destory()
        innerPresenter = InnerPresenter().apply { init() }
        // Each emitted list replaces the adapter's data wholesale and refreshes the count text;
        // the observers are tied to the fragment's lifecycle.
        viewModel.executeScan().observe(this, Observer {
            adapter.data = it
            updateAppsNum(it.size)
        })

        viewModel.scaningFinishLiveData.observe(this, Observer {
            showAnimUI()
        })

        viewModel.cpuTempLiveData.observe(this, Observer { data ->
            updateCpuInfo(data)
        })
    }

    /**
     * Reveals the results in two stages: the list fades in and slides to its resting position over
     * 1100 ms, and only when that ends does the header fade in and the button slide up, each over
     * 500 ms.
     */
    private fun showAnimUI() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        ViewCompat.animate(requireView().findViewById(R.id.recycler_view))
            .alpha(1.0F)
            .translationY(0.0F)
            .setDuration(1100L)
            .withEndAction(Runnable {
                ViewCompat.animate(requireView().findViewById(R.id.ly_header))
                    .alpha(1.0F)
                    .setDuration(500L)
                    .start()

                requireView().findViewById<MaterialButton>(R.id.btn_cool_down).visibility = View.VISIBLE
                ViewCompat.animate(requireView().findViewById(R.id.btn_cool_down))
                    .translationY(0.0F)
                    .setDuration(500L)
                    .start()
            }.wrapSafe())
            .start()
    }

    /**
     * Bolds the count inside the localized sentence at the first occurrence of its digits; for num
     * 12 the span covers the two characters starting at that index.
     */
    private fun updateAppsNum(num: Int) {
        val numString = num.toString()
        val formatter = getString(R.string.optimize_running_apps_format, numString)
        val start = formatter.indexOf(numString)
        val spanFormat: Spannable = SpannableStringBuilder(formatter).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + numString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        requireView().findViewById<TextView>(R.id.tv_format_apps).text = spanFormat
    }

    private fun updateCpuInfo(data: Float) {
        // A unit setting of 0 shows Celsius and any other value shows Fahrenheit; roundToInt
        // rounds halves upward, so 36.5 displays as 37.
        if (AppSettings.getTempUnit() == 0) {
            requireView().findViewById<TextView>(R.id.tv_temp).text = String.format(Locale.getDefault(), "%d", (data).roundToInt())
        } else {
            requireView().findViewById<TextView>(R.id.tv_temp).text = String.format(Locale.getDefault(), "%d", (Units.celsiusToFahrenheit(data)).roundToInt())
        }
        requireView().findViewById<TextView>(R.id.tv_temp_note).text = if (viewModel.isHighTemp) resources.getString(R.string.high_temp_note) else resources.getString(R.string.fine_temp_note)

    }

    private var innerPresenter: InnerPresenter? = null

    inner class InnerPresenter {
        private var sensorManager: SensorManager? = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        private val sensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            }

        }

        /**
         * Scans every sensor. One matches by a temperature type constant or, on API 21 and later,
         * by a string type containing "temp". Later matches overwrite earlier ones, so the last
         * matching sensor in the list is returned, or null if none match.
         */
        private val tempSensor: Sensor?
            get() {
                val sensorTemp =
                    sensorManager!!.getSensorList(Sensor.TYPE_ALL)
                var temperature: Sensor? = null
                if (sensorTemp != null) {
                    for (sensor in sensorTemp) {
                        if (sensor.type == Sensor.TYPE_AMBIENT_TEMPERATURE || sensor.type == Sensor.TYPE_TEMPERATURE) {
                            temperature = sensor
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && sensor.stringType != null) {
                            val stringType = sensor.stringType
                            if (stringType.contains("temp")) {
                                temperature = sensor
                            }
                        }
                    }
                }
                return temperature
            }

        /**
         * Registers the listener only when a temperature sensor exists; on a device without one,
         * nothing is registered.
         */
        fun init() {
            val temperatureSensor = tempSensor
            if (temperatureSensor != null) {
                sensorManager!!.registerListener(
                    sensorEventListener,
                    temperatureSensor,
                    SensorManager.SENSOR_DELAY_NORMAL)
            }
        }

        /**
         * Unregisters the listener, swallowing any exception or OutOfMemoryError, then drops the
         * manager reference so the instance is not used again.
         */
        fun destory() {
            try {
                if (sensorManager != null) {
                    sensorManager!!.unregisterListener(sensorEventListener)
                }
            } catch (ex: Exception) {
            } catch (ex: OutOfMemoryError) {
            }
            sensorManager = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        innerPresenter?.destory()
        innerPresenter = null
    }
}
