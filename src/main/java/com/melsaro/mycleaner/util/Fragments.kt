/*
 * Creates fragments by reflection, each with at most one argument, and reads that argument back.
 * Every setter stores its value under KEY_ARGS, so a fragment built with one newInstance overload
 * must be read with the getter of the matching type. A null String, Parcelable or string-list
 * argument falls back to the plain overload and leaves arguments unset. Instantiation errors are
 * caught and logged, then surface as a NullPointerException from the final !!. showDialog and
 * dismissDialog pair up through the tag given to the FragmentManager.
 */
package com.melsaro.mycleaner.util

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayList

object Fragments {
    /**
     * Shared by every setter and getter below, so a fragment carries at most one value under this
     * key.
     */
    const val KEY_ARGS = "K_ARGS"

    /**
     * Class.newInstance needs an accessible no-argument constructor, and the fragment is left
     * without an arguments Bundle.
     */
    fun <T : Fragment> newInstance(tClass: Class<T>): T {
        var t: T? = null
        try {
            t = tClass.newInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t!!
    }

    /**
     * Uses the caller's Bundle as is. Failures here, including OutOfMemoryError, are swallowed
     * without logging before !! throws.
     */
    fun <T : Fragment> newInstance(tClass: Class<T>, args: Bundle): T {
        var t: T? = null
        try {
            t = tClass.newInstance()
            t!!.arguments = args
        } catch (e: Exception) {
        } catch (ignored: OutOfMemoryError) {

        }

        return t!!
    }

    fun <T : Fragment> newInstance(tClass: Class<T>, getArgs: Parcelable?): T {
        if (getArgs == null) {
            return newInstance(tClass)
        }
        var t: T? = null
        try {
            t = tClass.newInstance()
            val args = Bundle()
            args.putParcelable(KEY_ARGS, getArgs)
            t!!.arguments = args
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t!!
    }

    /**
     * 获取Parcelable的fragment参数值
     */
    fun <T : Parcelable> getArgsParcelable(fragment: Fragment): T? {
        val args = fragment.arguments
        // Returns null when the fragment has no arguments or nothing Parcelable is stored under
        // KEY_ARGS.
        return args?.getParcelable(KEY_ARGS)
    }

    fun <T : Fragment> newInstance(tClass: Class<T>, getArgs: String?): T {
        if (getArgs == null) {
            return newInstance(tClass)
        }
        var t: T? = null
        try {
            t = tClass.newInstance()
            val args = Bundle()
            args.putString(KEY_ARGS, getArgs)
            t!!.arguments = args
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t!!
    }

    fun <T : Fragment> newInstance(tClass: Class<T>, getArgs: ArrayList<String>?): T {
        if (getArgs == null) {
            return newInstance(tClass)
        }
        var t: T? = null
        try {
            t = tClass.newInstance()
            val args = Bundle()
            args.putStringArrayList(KEY_ARGS, getArgs)
            t!!.arguments = args
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t!!
    }

    fun <T : Fragment> newInstance(tClass: Class<T>, getArgs: Boolean): T {
        var t: T? = null
        try {
            t = tClass.newInstance()
            val args = Bundle()
            args.putBoolean(KEY_ARGS, getArgs)
            t!!.arguments = args
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t!!
    }

    fun <T : Fragment> newInstance(tClass: Class<T>, args: List<Parcelable>): T {
        var t: T? = null
        try {
            t = tClass.newInstance()
            val bundle = Bundle()
            // ArrayList(args) copies the list because putParcelableArrayList accepts only an
            // ArrayList. An empty list still stores an empty entry.
            bundle.putParcelableArrayList(KEY_ARGS, ArrayList(args))
            t!!.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t!!
    }


    fun getArgsString(fragment: Fragment): String? {
        val args = fragment.arguments
        return args?.getString(KEY_ARGS)
    }

    fun getArgsBoolean(fragment: Fragment): Boolean {
        val args = fragment.arguments
        // Returns false both when the fragment has no arguments and when the key is absent.
        return args?.getBoolean(KEY_ARGS) ?: false
    }

    fun <T : Parcelable> getParcelableArrayList(fragment: Fragment): ArrayList<T>? {
        val args = fragment.arguments
        return args?.getParcelableArrayList(KEY_ARGS)
    }

    fun getStringArrayList(fragment: Fragment): ArrayList<String>? {
        val args = fragment.arguments
        // With no arguments at all this returns a new empty list, but with arguments that lack the
        // key it returns null.
        return if (args != null) {
            args?.getStringArrayList(KEY_ARGS)
        } else {
            ArrayList()
        }

    }


    /**
     * 弹出Dialog
     */
    fun <T : DialogFragment> showDialog(tClass: Class<T>, manager: FragmentManager, tag: String? = null, args: Parcelable? = null, bundle: Bundle? = null): T {
        // show adds the dialog through manager under tag, which dismissDialog later looks up. On
        // failure the exception is logged and !! throws.
        var t: T? = null
        try {
            t = tClass.newInstance()
            //args
            if (args != null) {
                val arguments = Bundle()
                arguments.putParcelable(KEY_ARGS, args)
                t!!.arguments = arguments
            }

            // When both args and bundle are given, bundle replaces the Bundle built from args, so
            // the Parcelable is dropped.
            if (bundle != null) {
                t!!.arguments = bundle
            }

            //show
            t!!.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t!!
    }

    /**
     * 隐藏Dialog
     */
    fun dismissDialog(fragmentManager: FragmentManager?, tag: String?) {
        // Without a manager or a tag there is nothing to look up, so the call returns silently.
        if (fragmentManager == null || tag == null) {
            return
        }
        try {
            // A fragment under tag that is not a DialogFragment throws ClassCastException, which
            // is caught and logged. dismissAllowingStateLoss still dismisses after the host has
            // saved its state.
            val fragment = fragmentManager!!.findFragmentByTag(tag) as DialogFragment?
            fragment?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
