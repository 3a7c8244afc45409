// Stand-in for the library com.github.florent37:runtime-permission-kotlin (not served by any registry): only the
// members this app calls. It asks Android for the permissions through a headless fragment.
package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for [permissions] (those already granted are not asked again). [acceptedblock] runs when all
 * are granted; the blocks given to [KotlinRuntimePermission.onDeclined] run when any is refused.
 */
fun FragmentActivity.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    KotlinRuntimePermission(acceptedblock).also { it.ask(this, permissions) }

fun Fragment.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    requireActivity().askPermission(*permissions, acceptedblock = acceptedblock)

class PermissionResult internal constructor(private val denied: List<String>, private val foreverDenied: List<String>) {

    val isAccepted: Boolean
        get() = denied.isEmpty() && foreverDenied.isEmpty()

    /** A refused permission that Android will no longer ask for ("don't ask again"): only the app's settings can grant it. */
    fun hasForeverDenied(): Boolean = foreverDenied.isNotEmpty()
}

class KotlinRuntimePermission internal constructor(private val acceptedBlock: (PermissionResult) -> Unit) {

    private val declinedBlocks = mutableListOf<(PermissionResult) -> Unit>()

    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission {
        declinedBlocks += block
        return this
    }

    internal fun ask(activity: FragmentActivity, permissions: Array<out String>) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            deliver(PermissionResult(emptyList(), emptyList()))
            return
        }
        val fragment = PermissionFragment()
        fragment.arguments = Bundle().apply { putStringArray(PermissionFragment.KEY_PERMISSIONS, missing.toTypedArray()) }
        fragment.request = this
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss()
    }

    internal fun deliver(result: PermissionResult) {
        if (result.isAccepted) acceptedBlock(result) else declinedBlocks.forEach { it(result) }
    }
}

/** Headless fragment that makes one permission request and hands the answer to its [request]. */
class PermissionFragment : Fragment() {

    internal var request: KotlinRuntimePermission? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes so the answer still reaches the request.
        retainInstance = true
        val permissions = arguments?.getStringArray(KEY_PERMISSIONS)
        if (request == null || permissions == null) {
            // Re-created by the system without its request: nobody waits for an answer.
            remove()
        } else {
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val asked = arguments?.getStringArray(KEY_PERMISSIONS) ?: emptyArray()
        // An interrupted request answers with empty arrays: all refused, none for good.
        val refused = if (grantResults.isEmpty()) asked.toList()
        else permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        val forever = if (grantResults.isEmpty()) emptyList()
        else refused.filter { !shouldShowRequestPermissionRationale(it) }
        val result = PermissionResult(refused - forever, forever)
        val request = request
        this.request = null
        remove()
        request?.deliver(result)
    }

    private fun remove() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    internal companion object {
        const val TAG = "KotlinRuntimePermission"
        const val KEY_PERMISSIONS = "permissions"
        const val REQUEST_CODE = 24
    }
}
