/*
 * Reads the external image MediaStore through a LoaderManager, keeps only readable files in
 * folders named camera or screenshots, and publishes them as two MediaInfo lists. The full list in
 * _photoLiveData feeds similarPhotosLiveData, which passes each item's micro thumbnail to
 * ImageHelper.createLocalImage and then groups neighbouring look-alikes with similarAnalysis and
 * similarCondition. The screenshot list is exposed directly as screenshotsLiveData. Neither
 * LiveData gets data until initLoader has been called. deletePhotos removes chosen items from
 * MediaStore and disk, then asks the media scanner to rescan each path.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.app.Application
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.provider.MediaStore.Images.Thumbnails
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.melsaro.mycleaner.extension.postValueIfNew
import com.melsaro.mycleaner.extension.switchMap
import com.melsaro.mycleaner.model.MediaInfo
import com.melsaro.mycleaner.util.ImageHelper
import java.io.File
import javax.inject.Inject

/**
 * Built by Dagger with the Application, which getApplication() later supplies for queries, deletes
 * and broadcasts.
 */
class PhotoCleanViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    /**
     * Holds photos from both folders; it is private and read only through the switchMap in
     * similarPhotosLiveData.
     */
    private val _photoLiveData: MutableLiveData<List<MediaInfo>> = MutableLiveData()
    private val _screenshotsLiveData: MutableLiveData<List<MediaInfo>> = MutableLiveData()

    val screenshotsLiveData: LiveData<List<MediaInfo>> = _screenshotsLiveData

    /**
     * Column projection shared by the loader and the direct query; the loop reads _ID, DATA,
     * DATE_ADDED, DATE_MODIFIED, MIME_TYPE and SIZE from it by name.
     */
    private val IMAGES = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.TITLE,
            MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC)


    /**
     * 设置照片清理数据
     */
    fun initLoader(loader: LoaderManager) {
        // Returns without doing anything while any loader of this manager is still running.
        if (loader.hasRunningLoaders()) return
        loader.initLoader(0, null, object : LoaderManager.LoaderCallbacks<Cursor> {
            override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
                // Newest images come first, so photos added close together sit next to each other
                // for similarAnalysis.
                return CursorLoader(getApplication(), EXTERNAL_CONTENT_URI, IMAGES, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")
            }

            override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                // The loader's cursor only triggers the work; list building is handed to
                // DefaultScheduler.
                DefaultScheduler.execute {
                    // The loader may close its own cursor at any time, so a separate cursor is read here.
                    val data: Cursor? = getApplication<Application>().contentResolver.query(EXTERNAL_CONTENT_URI, IMAGES, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")
                    val photoList: MutableList<MediaInfo> = mutableListOf()
                    val screenshotsList: MutableList<MediaInfo> = mutableListOf()
                    try {
                        // A null query result publishes empty lists to both LiveData, so observers
                        // still get a value.
                        data ?: kotlin.run {
                            _photoLiveData.postValue(emptyList())
                            _screenshotsLiveData.postValue(emptyList())
                            return@execute
                        }
                        // 避免程序奔溃
                        if (data.isClosed || !data.moveToFirst()) return@execute
                        do {
                            val filePath: String? = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA))
                            // continue inside do-while jumps to the moveToNext() check, so skipped
                            // rows still advance the cursor.
                            if (filePath.isNullOrEmpty()) continue
                            val file = File(filePath)
                            if (!file.exists() || !file.canRead()) continue
                            val id: Long = data.getLong(data.getColumnIndex(MediaStore.Images.Media._ID))
                            // DATE_ADDED and DATE_MODIFIED are in seconds; times 1000 gives
                            // milliseconds, e.g. 1500 s becomes 1,500,000 ms.
                            val createTime: Long = data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)) * 1000
                            val modifyTime: Long = data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000
                            val mimeType = data.getString(data.getColumnIndex(MediaStore.Images.Media.MIME_TYPE))
                            val size: Long = data.getLong(data.getColumnIndex(MediaStore.Images.Media.SIZE))
                            // Rows with no positive add time or size are dropped.
                            if (createTime <= 0 || size <= 0) continue
                            // The folder match is case-insensitive: a file in DCIM/Camera gives
                            // camera; a file with no parent folder is skipped.
                            val dirName: String = file.parentFile?.name?.toLowerCase() ?: continue
                            if (dirName == "camera" || dirName == "screenshots") {
                                val mediaInfo = MediaInfo(id = id, path = filePath, size = size, createTime = createTime, modifyTime = modifyTime, mimeType = mimeType)
                                photoList.add(mediaInfo)
                                if (dirName == "screenshots") {
                                    // Screenshots appear in both lists; the screenshot list gets
                                    // its own clone() with isSelected set false.
                                    screenshotsList.add(mediaInfo.clone().apply { isSelected = false })
                                }
                            }
                        } while (data.moveToNext())
                        // Each post takes a lock on its own LiveData object and goes through
                        // postValueIfNew.
                        synchronized(_photoLiveData) {
                            _photoLiveData.postValueIfNew(photoList)
                        }
                        synchronized(_screenshotsLiveData) {
                            _screenshotsLiveData.postValueIfNew(screenshotsList)
                        }
                    } catch (e: Exception) {
                    } catch (e: OutOfMemoryError) {
                    } finally {
                        // Closes the directly queried cursor on every path, including early
                        // returns and caught errors.
                        data?.close()
                    }
                }
            }

            override fun onLoaderReset(loader: Loader<Cursor>) {
            }
        })
    }


    /**
     * Single-item shortcut that wraps the item in a list for deletePhotos.
     */
    internal fun deletePhoto(info: MediaInfo) {
        deletePhotos(listOf(info))
    }

    /**
     * @param paths 要删除的图片
     */
    internal fun deletePhotos(paths: List<MediaInfo>?) {
        // A null or empty list does nothing.
        paths ?: return
        if (paths.isEmpty()) return
        for (mediaInfo in paths) {
            // Each item has its own try, so a failure on one path does not stop the remaining
            // items.
            try {
                //删除所有数据库相关信息
                getApplication<Application>().contentResolver.delete(EXTERNAL_CONTENT_URI,
                        "${MediaStore.Images.Media.DATA} = ?",
                        arrayOf(mediaInfo.path))
                // The MediaStore row is deleted by matching DATA to the path before the file
                // itself is removed and the scanner is told about the same path.
                File(mediaInfo.path).delete()
                //通知媒体扫描
                val broadcast = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(mediaInfo.path)))
                getApplication<Application>().sendBroadcast(broadcast)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
    }

    /*** 相似图片处理 ***/
    val similarPhotosLiveData: LiveData<List<List<MediaInfo>>>
        get() = _photoLiveData.switchMap { mediaList ->
            MutableLiveData<List<List<MediaInfo>>>().also {
                // Because this is a getter, every read builds a new switchMap chain; each emitted
                // photo list yields a fresh MutableLiveData filled later from DefaultScheduler.
                DefaultScheduler.execute {
                    val context = getApplication<Application>()
                    val contentResolver = context.contentResolver
                    for (mediaInfo in mediaList) {
                        // Items whose micro thumbnail is null or recycled skip createLocalImage
                        // but still go into similarAnalysis.
                        val bitmap = Thumbnails.getThumbnail(contentResolver, mediaInfo.id, Thumbnails.MICRO_KIND, null)
                        if (bitmap == null || bitmap.isRecycled) continue
                        ImageHelper.createLocalImage(bitmap, mediaInfo)
                    }
                    // Grouping runs only after every item has been through the thumbnail pass.
                    it.postValue(similarAnalysis(mediaList))
                }
            }
        }

    /**
     * Compares each image only with the one just before it, so a group is a run of consecutive
     * matches. Example: A,B,C,D with A~B, B~C and C not ~D gives [[A,B,C]]; D alone is dropped.
     * Groups of one are never returned, and an empty input gives an empty result.
     */
    fun similarAnalysis(images: List<MediaInfo>): List<List<MediaInfo>> {
        val result = mutableListOf<List<MediaInfo>>()
        var similarImgList: MutableList<MediaInfo>? = null
        for (index in images.indices) {
            if (index == 0) {
                //初始化第一个列表
                similarImgList = ArrayList<MediaInfo>()
                similarImgList.add(images[index])
            } else {
                //判断是否满足条件
                if (similarCondition(images[index], images[index - 1])) {
                    // A run still matching at the last index is stored here, since no later
                    // mismatch will close it.
                    similarImgList!!.add(images[index])
                    //最后一张照片如果满足条件就记录
                    if (index == images.count() - 1 && similarImgList.count() > 1) {
                        result.add(similarImgList)
                    }
                } else {
                    //不满足记录
                    if (similarImgList!!.size > 1) {
                        // The breaking image then starts a new run of its own.
                        result.add(similarImgList)
                    }
                    similarImgList = ArrayList()
                    similarImgList.add(images[index])
                }
            }
        }
        return result
    }

    /**
     * Similar means a hammingDistance of 5 or less between imgHashCode values and an
     * avgPixsProportion ratio strictly between 0.8 and 1.2. Example: 110 over 100 gives 1.1, which
     * passes; 130 over 100 gives 1.3, which fails.
     */
    fun similarCondition(first: MediaInfo, second: MediaInfo): Boolean {
        var hammingDistance: Int = ImageHelper.hammingDistance(first.imgHashCode, second.imgHashCode)
        var comparValue = first.avgPixsProportion.toDouble() / second.avgPixsProportion
        return hammingDistance <= 5 && comparValue < 1.2 && comparValue > 0.8
    }
}
