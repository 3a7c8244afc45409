/*
 * Checks the device, CPU, GPU and battery panels of the home screen against a staged device. The
 * staging includes a manufacturer and model, two cameras, a removable card, a sticky battery
 * broadcast and a GL renderer driven by hand. Everything is set up before launchHome. The test
 * then waits with idleUntil for each panel to fill and compares its texts in order. The camera
 * rows appear only once the permission link has been answered twice through answerCamera: first
 * refused, then granted after a pause.
 */
package com.melsaro.mycleaner.ui.device

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.opengl.GLSurfaceView
import android.os.BatteryManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.closeHomes
import com.melsaro.mycleaner.ui.idle
import com.melsaro.mycleaner.ui.launchHome
import com.melsaro.mycleaner.ui.photoclean.PhotoDevice.idleUntil
import com.melsaro.mycleaner.ui.photoclean.PhotoDevice.texts
import com.melsaro.mycleaner.util.DeviceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeviceInfoJobTest {

    @After
    fun tearDown() = closeHomes()

    /**
     * Replays the result of the activity's last permission request as the system would deliver it.
     * When grant is true, CAMERA is granted first so that a later permission check by the app also
     * passes.
     */
    private fun answerCamera(home: android.app.Activity, grant: Boolean) {
        val asked = shadowOf(home).lastRequestedPermission
        // The activity turns away a new permission request while this flag is set, so the second
        // tap below depends on its being cleared.
        ReflectionHelpers.setField(home, "mHasCurrentPermissionsRequest", false) // as Android's own answer does
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun homeShowsDeviceCpuGpuAndBatteryInfoAndTheCamerasOnceTheLinkGetsThePermission() {
        val app = RuntimeEnvironment.getApplication() as App
        // 0 selects Celsius here, as the battery rows below expect 31.2 °C.
        AppSettings.tempUnit = 0
        // Cleared so the GPU panel must take its strings from the renderer driven below.
        app.gpuModel = null
        ShadowBuild.setManufacturer("Acme"); ShadowBuild.setModel("X1"); ShadowBuild.setVersionRelease("11")
        // camera id 0 faces front with 5 MP, id 1 faces back with 12 MP
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        listOf(Camera.CameraInfo.CAMERA_FACING_FRONT to "2592x1944", Camera.CameraInfo.CAMERA_FACING_BACK to "4000x3000,1920x1080")
            .forEachIndexed { id, (facing, sizes) ->
                ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { this.facing = facing })
                // Sets the size list each camera reports. 2592 × 1944 is 5,038,848 pixels, shown
                // as 5.0 MP; the back camera's 4000 × 3000 is 12,000,000 pixels, shown as 12.0 MP.
                Camera.open(id).parameters.set("picture-size-values", sizes)
            }
        // a removable 32 GB card; the internal 1000 blocks (launchHome) snap up to 8 GB
        val card = Environment.getExternalStorageDirectory()
        ShadowEnvironment.setExternalStorageRemovable(card, true)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // 32 × 262144 blocks in total, which the panel shows as 32GB.
        ShadowStatFs.registerStats(card, 32 * 262144, 0, 0)
        // 45 of 50 shows as 90%, 312 tenths as 31.2 °C and 4012 mV as 4.01 V.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
            .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"))

        val home = launchHome()
        val device = home.findViewById<View>(R.id.device_info)
        // Waits until the device panel has more than two texts, meaning it has filled in.
        idleUntil { texts(device).size > 2 }
        // Total memory in bytes divided by 2^30 and rounded, so for example 3.7 GiB is expected as
        // "4GB".
        val ram = "${Math.round(DeviceUtils.getTotalMemory() / 1073741824f)}GB"
        // At w360dp-h640dp-xhdpi the screen is 720 × 1280 px at 320 dpi; sqrt(720² + 1280²) ≈
        // 1468.6 px, and 1468.6 / 320 ≈ 4.59, shown as 4.6 inches.
        assertEquals(listOf("Model", "Acme X1", "Screen size", "4.6 inches", "RAM", ram, "Storage", "External 32GB + Internal 8GB",
            "Resolution", "1280x720", "Android version", "11", home.getString(R.string.get_camera_permission)), texts(device))

        // refused for good: the link stays and a snackbar points to the settings
        val link = device.findViewById<View>(R.id.btn_get_cam_permission)
        // The first tap asks for CAMERA, and the request is answered with a refusal.
        link.performClick()
        idleUntil { true }
        answerCamera(home, false)
        idleUntil { true }
        assertTrue(texts(home.window.decorView).contains(home.getString(R.string.please_turn_on_camera_permission)))
        Thread.sleep(250) // the link ignores a second tap within 200 ms
        link.performClick()
        idleUntil { true }
        answerCamera(home, true)
        // After the grant, the link hides and the front and rear camera rows follow it.
        idleUntil { texts(device).contains("Rear camera") }
        assertEquals(View.GONE, link.visibility)
        assertEquals(listOf("Front camera", "5.0 MP", "Rear camera", "12.0 MP"), texts(device).takeLast(4))

        val cpu = home.findViewById<View>(R.id.cpu_info)
        idleUntil { texts(cpu).size > 1 }
        // One "Core n" row is expected for each processor available to the JVM running the test.
        val cores = (0 until Runtime.getRuntime().availableProcessors()).map { "Core $it" }
        assertEquals(listOf("Acme X1") + cores, texts(cpu).filter { it == "Acme X1" || it.startsWith("Core ") })

        // the GPU strings come from the 1x1 GL surface's renderer, which then leaves
        val gpu = home.findViewById<View>(R.id.gpu_info).findViewById<ViewGroup>(R.id.ly_container)
        val surface = (0 until gpu.childCount).map { gpu.getChildAt(it) }.single { it is GLSurfaceView }
        // The proxy answers every GL10 call: the GL_RENDERER query gets the first expected string,
        // and any other call gets the second.
        val gl = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, _, args ->
            if (args[0] == GL10.GL_RENDERER) "Adreno 640" else "Qualcomm" } as GL10
        // No GL thread runs here, so the renderer stored in GLSurfaceView's private mRenderer
        // field is called by hand with the proxy.
        ReflectionHelpers.getField<GLSurfaceView.Renderer>(surface, "mRenderer").onSurfaceCreated(gl, object : EGLConfig() {})
        idleUntil { texts(gpu).size == 2 }
        assertEquals(listOf("Adreno 640", "Qualcomm"), texts(gpu))
        // After reporting its strings, the surface has been removed from the container.
        assertEquals(null, surface.parent)

        // Every battery row comes from the sticky broadcast sent before the home screen launched.
        assertEquals(listOf("Level", "90%", "Status", "Charging", "Power source", "USB", "Health", "Good",
            "Temperature", "31.2 °C", "Voltage", "4.01 V", "Technology", "Li-ion"), texts(home.findViewById(R.id.battery_info)))
    }
}
