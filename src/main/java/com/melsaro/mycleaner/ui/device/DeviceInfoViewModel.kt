/*
 * Gathers hardware facts about the device on a background thread and turns them into label/value
 * rows for display. loadDeviceInfo builds one DeviceInfo from storage, memory and screen data, and
 * from camera data when the camera permission is granted. It then writes that DeviceInfo into a
 * private MutableLiveData. deviceInfosLiveData maps each new value into an ordered list of string
 * pairs using app resources. The current subscription is kept in one field, which is handed to
 * notNullDispose before a reload replaces it and is disposed in onCleared.
 */
package com.melsaro.mycleaner.ui.device

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbebex.cleaner.R
import com.evbebex.commonutil.ScreenUtils
import com.evbebex.rx.SafeWrapTransformer
import com.evbebex.rx.SchedulersCompat
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.model.DeviceInfo
import com.melsaro.mycleaner.util.CameraUtils
import com.melsaro.mycleaner.util.DeviceUtils
import com.melsaro.mycleaner.util.FileUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject

class DeviceInfoViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {
    /**
     * Holds the latest load subscription so it can be released on reload or when the view model is
     * cleared.
     */
    private var disposable: Disposable? = null
    private val deviceInfoLiveData = MutableLiveData<DeviceInfo>()


    /**
     * Returns the physical display size in pixels, including system bars. On API 17+ it uses
     * getRealMetrics; below that it calls the Display methods getRawHeight/getRawWidth by
     * reflection. Null means reflection failed, so callers must supply their own fallback.
     */
    private fun getScreenRealSize(): Pair<Int, Int>? {
        val dm = DisplayMetrics()
        val wm = getApplication<Application>().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm)
            return Pair(dm.widthPixels, dm.heightPixels)
        } else {
            try {
                val mGetRawH: Method = Display::class.java.getMethod("getRawHeight")
                val mGetRawW: Method = Display::class.java.getMethod("getRawWidth")
                val realHeight = mGetRawH.invoke(display) as Int
                val realWidth = mGetRawW.invoke(display) as Int
                return Pair(realWidth, realHeight)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only reached when the reflective path threw.
        return null
    }


    /**
     * Emits exactly one DeviceInfo and then completes. The subscriber assigns LiveData.value
     * directly, which LiveData accepts only on the main thread, so the observe side of the
     * scheduler transformer matters here.
     */
    internal fun loadDeviceInfo() {
        disposable.notNullDispose()
        disposable = Observable.create<DeviceInfo> {
            val deviceInfo = DeviceInfo()
            val sdCardInfo = DeviceUtils.getSDCardInfo()
            val systemInfo = DeviceUtils.getSystemSpaceInfo()

            // With no SD card info, externalStorage keeps its DeviceInfo default, and the row
            // mapping adds an external part only when it is above zero.
            if (sdCardInfo != null) {
                deviceInfo.externalStorage = sdCardInfo.total
            }
            deviceInfo.internalStorage = systemInfo.total

            deviceInfo.ramSize = DeviceUtils.getTotalMemory()

            // Falls back to ScreenUtils dimensions when the real size could not be read.
            val realSize = getScreenRealSize() ?: Pair(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight()
            )

            deviceInfo.screenWidthPixel = realSize.first
            deviceInfo.screenHeightPixel = realSize.second

            deviceInfo.screenSizeInches = DeviceUtils.getScreenInches(
                getApplication(),
                realSize.first,
                realSize.second
            )
            // Without the permission no camera is queried, the megapixel fields keep their
            // defaults, and the camera rows are omitted unless those defaults exceed zero.
            if (ContextCompat.checkSelfPermission(
                    getApplication(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                CameraUtils.getCameraInfo(getApplication()).forEach {
                    // Facings other than back and front are ignored. If several cameras share a
                    // facing, the last one in the list wins.
                    when (it.first) {
                        Camera.CameraInfo.CAMERA_FACING_BACK -> {
                            deviceInfo.rearCameraMegaPixels = it.second
                        }

                        Camera.CameraInfo.CAMERA_FACING_FRONT -> deviceInfo.frontCameraMegaPixels =
                            it.second
                    }
                }
            }

            it.onNext(deviceInfo)
            it.onComplete()
        }.compose(SchedulersCompat.applyIoSchedulers())
            .compose(SafeWrapTransformer.safeWrap())
            .subscribe {
                deviceInfoLiveData.value = it
            }
    }

    /**
     * Rows are built in a fixed order. The model and CPU rows are skipped when their text is null
     * or empty, so the !! after each check cannot hit null.
     */
    val deviceInfosLiveData: LiveData<List<Pair<String, String>>>
        get() = deviceInfoLiveData.map {
            val app = getApplication<Application>()
            mutableListOf<Pair<String, String>>().apply {
                if (!TextUtils.isEmpty(it.phoneModel)) {
                    add(Pair(app.getString(R.string.model), it.phoneModel!!))
                }

                if (!TextUtils.isEmpty(it.cpu)) {
                    add(Pair(app.getString(R.string.cpu), it.cpu!!))
                }

                // The diagonal is rounded to one decimal place. For example, 6.04 becomes 60.4,
                // which rounds to 60 and then divides back to 6.0.
                add(
                    Pair(
                        app.getString(R.string.screen_size),
                        app.getString(R.string.format_inch, Math.round(it.screenSizeInches * 10f) / 10f)
                    )
                )
                // RAM is rounded to the nearest whole GB. For example, 3.7 GB of bytes gives 4GB.
                add(
                    Pair(
                        app.getString(R.string.ram),
                        String.format(
                            Locale.getDefault(),
                            "%dGB",
                            Math.round(it.ramSize.toFloat() / FileUtils.ONE_GB)
                        )
                    )
                )

                // Produces "<external> NGB + <internal> MGB", or just the internal part when there
                // is no external storage. Only the internal figure is snapped to a standard
                // capacity.
                val storageStringBuilder = StringBuilder()
                if (it.externalStorage > 0) {
                    storageStringBuilder.append(app.getString(R.string.external)).append(" ").append(
                        String.format(
                            Locale.getDefault(),
                            "%dGB",
                            Math.round(it.externalStorage.toFloat() / FileUtils.ONE_GB)
                        )
                    ).append(" + ")
                }
                // For example, 54.6 GB of internal space rounds to 55, and getStorageSize turns
                // that into 64.
                storageStringBuilder.append(app.getString(R.string.internal)).append(" ").append(
                    String.format(
                        Locale.getDefault(), "%dGB",
                        getStorageSize(Math.round(it.internalStorage.toFloat() / FileUtils.ONE_GB))
                    )
                )

                add(
                    Pair(
                        app.getString(R.string.storage),
                        storageStringBuilder.toString()
                    )
                )

                // Height is printed before width, so a 1080-wide, 2340-tall screen reads
                // 2340x1080.
                add(
                    Pair(
                        app.getString(R.string.resoulution),
                        String.format(Locale.getDefault(), "%1\$dx%2\$d",
                            it.screenHeightPixel,it.screenWidthPixel)
                    )
                )
                // The Android version is taken from Build at mapping time rather than from
                // DeviceInfo.
                add(Pair(app.getString(R.string.android_version), Build.VERSION.RELEASE))


                // The pixel count is shown as megapixels with one decimal place. For example,
                // 4,915,200 gives 4.9152, then 49.152, which rounds to 49 and shows as 4.9.
                if (it.frontCameraMegaPixels > 0) {
                    add(
                        Pair(
                            app.getString(R.string.front_camera),
                            app.getString(
                                R.string.format_mega_pixels,
                                Math.round(it.frontCameraMegaPixels / 1000000.0f * 10f) / 10f
                            )
                        )
                    )
                }
                if (it.rearCameraMegaPixels > 0) {
                    add(
                        Pair(
                            app.getString(R.string.rear_camera),
                            app.getString(
                                R.string.format_mega_pixels,
                                Math.round(it.rearCameraMegaPixels / 1000000.0f * 10f) / 10f
                            )
                        )
                    )
                }
            }
        }

    /**
     * Disposes a pending load so its subscriber does not write into LiveData after the view model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    // Rounds a size in GB up to the nearest common storage capacity.
    private fun getStorageSize(size: Int): Int {
        // For example, 5 maps to 8, 100 maps to 128, and anything above 512 maps to 1024.
        return when {
            size < 8 -> 8
            size <= 16 -> 16
            size <= 32 -> 32
            size <= 64 -> 64
            size <= 128 -> 128
            size <= 256 -> 256
            size <= 512 -> 512
            else -> 1024
        }
    }

}
