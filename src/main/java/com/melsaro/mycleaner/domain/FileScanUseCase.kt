/*
 * Walks external storage recursively and sorts paths into log, cache, thumbnail, empty-directory
 * and APK lists by directory name or file suffix. scanFile and scanThumbnail fill these lists, and
 * execute reads them only after the walk ends. The result uses key 2 for AdCache groups of the
 * non-empty miscellaneous lists and key 1 for ApkInfo entries. The lists are fields that execute
 * never clears, so paths from earlier calls on the same instance stay in them.
 */
package com.melsaro.mycleaner.domain

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.model.AdCache
import com.melsaro.mycleaner.model.ApkInfo
import com.melsaro.mycleaner.model.Clearable
import com.melsaro.mycleaner.util.FileUtils
import com.melsaro.mycleaner.util.MediaFileUtil
import java.io.File
import javax.inject.Inject

class FileScanUseCase @Inject constructor() : UseCase<Context, Map<Int, List<Clearable>>>() {

    private val logFiles = arrayListOf<String>()
    private val cacheFiles = arrayListOf<String>()
    private val thumbFiles = arrayListOf<String>()
    private val emptyFiles = arrayListOf<String>()
    private val apkFiles = arrayListOf<String>()

    /**
     * Any Exception or OutOfMemoryError is swallowed, so the map may be empty or lack key 1 or key
     * 2.
     */
    override fun execute(parameters: Context): Map<Int, List<Clearable>> {
        val map = mutableMapOf<Int, List<Clearable>>()
        val pm = parameters.packageManager
        try {
            scanFile(Environment.getExternalStorageDirectory())

            val miscList = arrayListOf<Clearable>()
            if (logFiles.isNotEmpty()) {
                miscList.add(AdCache(parameters.getString(R.string.log_files), logFiles))
            }
            if (cacheFiles.isNotEmpty()) {
                miscList.add(AdCache(parameters.getString(R.string.temporary_files), cacheFiles))
            }
            if (thumbFiles.isNotEmpty()) {
                miscList.add(AdCache(parameters.getString(R.string.thumbnail_files), thumbFiles))
            }
            if (emptyFiles.isNotEmpty()) {
                miscList.add(AdCache(parameters.getString(R.string.empty_files), emptyFiles))
            }
            // Key 2 is set whenever the walk finishes, even to an empty list. Key 1 is set only
            // when APK files were found.
            map[2] = miscList

            if (apkFiles.isNotEmpty()) {
                // A broken archive makes getPackageArchiveInfo return null; the !! then throws,
                // the catch returns null, and filterNotNull drops that entry.
                val unusedAppList = apkFiles.map {
                    try {
                        ApkInfo(it,
                                pm.getPackageArchiveInfo(it,
                                        PackageManager.GET_ACTIVITIES)!!.applicationInfo)
                    } catch (e: Exception) {
                        null
                    }
                }.filterNotNull()
                map[1] = unusedAppList
            }
        } catch (ignore: OutOfMemoryError) {
        } catch (ignore: Exception) {
        }

        return map
    }

    private fun scanFile(file: File?) {
        file ?: return

        if (file.isDirectory) {
            // A matching directory is recorded as a whole and is not descended into.
            val tmp = file.name.toLowerCase()
            if (".log".equals(tmp, ignoreCase = true) ||
                    "log".equals(tmp, ignoreCase = true) ||
                    "logs".equals(tmp, ignoreCase = true) ||
                    ".logs".equals(tmp, ignoreCase = true)) {
                logFiles.add(file.path)
                return
            } else if (tmp == ("cache") || tmp == (".cache")) {
                cacheFiles.add(file.path)
                return
            } else if (tmp.contains("tempdata")) {
                cacheFiles.add(file.path)
                return
            } else if (tmp.contains("thumb")) {
                scanThumbnail(file)
                return
            }

            // listFiles returns null for an unreadable directory, so such a directory is also
            // counted as empty.
            val files = file.listFiles()
            if (files == null || files.isEmpty()) {
                emptyFiles.add(file.path)
                return
            }

            files.forEach {
                scanFile(it)
            }
        } else {
            // Other suffixes are ignored, and so are files with no suffix.
            val tmp = FileUtils.getFieSuffix(file)?.toLowerCase()
            if (tmp == FileUtils.FILE_SUFFIX_APK) {
                apkFiles.add(file.path)
            } else if (tmp == FileUtils.FILE_SUFFIX_LOG) {
                logFiles.add(file.path)
            } else if (tmp == FileUtils.FILE_SUFFIX_CACHE ||
                    tmp == "temp" ||
                    tmp == "tempdata" ||
                    tmp == "tmp") {
                cacheFiles.add(file.path)
            }
        }
    }

    /**
     * Only images directly inside the thumb directory are added here. Everything else goes back
     * through scanFile, so subdirectories are sorted by the general rules and not the thumbnail
     * rule.
     */
    private fun scanThumbnail(file: File) {
        if (!file.exists()) {
            return
        }

        if (file.isDirectory) {
            val files = file.listFiles()
            // An empty thumb directory is counted with the empty directories, not with the
            // thumbnails.
            if (files == null || files.isEmpty()) {
                emptyFiles.add(file.path)
                return
            }
            files.forEach {
                if (MediaFileUtil.isImageFileType(it.path)) {
                    thumbFiles.add(it.path)
                } else {
                    scanFile(it)
                }
            }
        } else {
            if (MediaFileUtil.isImageFileType(file.path)) {
                thumbFiles.add(file.path)
            }
        }
    }
}
