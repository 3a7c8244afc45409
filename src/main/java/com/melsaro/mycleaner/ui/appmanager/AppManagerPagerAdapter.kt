/*
 * Supplies two pager tabs: position 0 is the installed-app manager, and any other position is the
 * APK files list, each with a title from string resources. getCount fixes the count at two, so the
 * else branches serve only position 1.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.util.Fragments

/**
 * The context is used only to resolve the tab titles.
 */
internal class AppManagerPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = when(position){

        0->Fragments.newInstance(AppManagerFragment::class.java)
        else->Fragments.newInstance(ApkFilesFragment::class.java)
    }

    override fun getPageTitle(position: Int) = when(position){
        0-> context.getString(R.string.app_manager)
        else-> context.getString(R.string.apk_files)

    }

    override fun getCount()=2

}
