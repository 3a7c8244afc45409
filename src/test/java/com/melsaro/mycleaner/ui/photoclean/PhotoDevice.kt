/*
 * Sets up a Robolectric device for photo-cleaning tests: fixed storage and memory figures, and a
 * SQLite-backed media provider registered under the MediaStore authority. Tests call setUp first.
 * Then insert or insertPhotos write real image files under external storage and add their rows
 * through the content resolver, so TestMediaProvider can later answer queries and open those files
 * by id. scene and screenshot draw 96x96 bitmaps that differ in controlled ways, idleUntil pumps
 * the main looper while background work finishes, and texts gathers the visible text of a view
 * tree for assertions.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.TimeUnit

/** Robolectric has no media provider: this one keeps the images table in SQLite, as MediaStore's columns. */
class TestMediaProvider : ContentProvider() {
    /**
     * Set in onCreate; create(null) makes an in-memory database, so the rows last only as long as
     * this provider instance.
     */
    private lateinit var db: SQLiteDatabase
    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // The column names match the MediaStore constants that insert() puts into ContentValues,
        // so each value lands in its own column.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT," +
                " mime_type TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, _size INTEGER," +
                " mini_thumb_magic INTEGER, bucket_display_name TEXT)")
        return true
    }

    /**
     * Matches any uri that has a "thumbnails" segment anywhere in its path.
     */
    private fun isThumbnails(uri: Uri) = uri.pathSegments.contains("thumbnails")

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        // Thumbnail queries always get an empty cursor with the requested columns, or just _id
        // when no projection is given.
        if (isThumbnails(uri)) return MatrixCursor(projection ?: arrayOf("_id"))
        // A numeric last segment, as in .../media/7, selects that single row and ignores selection
        // and sort. A non-numeric one, as in .../images/media, passes selection, args and sort
        // through unchanged.
        val id = uri.lastPathSegment?.toLongOrNull()
        return if (id != null) db.query("images", projection, "_id = ?", arrayOf(id.toString()), null, null, null)
        else db.query("images", projection, selection, args, null, null, sort)
    }

    /**
     * The uri is ignored and every row goes into images. db.insert gives -1 when it fails, so the
     * returned uri would then end in -1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("images", null, values))
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = db.delete("images", selection, args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = db.update("images", values, selection, args)
    override fun getType(uri: Uri): String? = null

    /** Thumbnails (ContentResolver.loadThumbnail) are decoded from the image file itself. */
    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor? {
        // The row id is taken from the last path segment. If no row has that id, the method
        // returns null.
        val path = db.query("images", arrayOf("_data"), "_id = ?", arrayOf(uri.lastPathSegment), null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else return null }
        // The length is UNKNOWN_LENGTH, so readers take the file from offset 0 to its end.
        return AssetFileDescriptor(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH)
    }
}

object PhotoDevice {
    /**
     * The base time is in seconds, the unit of DATE_ADDED. insertPhotos offsets each photo from
     * it.
     */
    const val T = 1_700_000_000L // seconds

    fun setUp(context: Context) {
        // The data directory gets 1000 blocks, with 250 free and 250 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        shadowOf(context.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000; availMem = 1000 })
        // Registers the provider, so content-resolver calls to the MediaStore authority reach
        // TestMediaProvider.
        Robolectric.setupContentProvider(TestMediaProvider::class.java, MediaStore.AUTHORITY)
    }

    /** A 96x96 scene: a sky over a field with a sun; flipped turns it upside down. */
    fun scene(sky: Int, sunX: Float, flipped: Boolean = false): Bitmap {
        val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // Mirrors the canvas vertically about y = 48 before anything is drawn. The sky then
            // covers the bottom rows 46 to 96, and the sun sits at y = 66.
            if (flipped) scale(1f, -1f, 48f, 48f)
            // The field colour fills the whole bitmap first, and the sky rectangle then covers the
            // top 50 rows.
            drawColor(Color.rgb(200, 190, 120))
            drawRect(0f, 0f, 96f, 50f, Paint().apply { color = sky })
            drawCircle(sunX, 30f, 12f, Paint().apply { color = Color.WHITE })
        }
        return bitmap
    }

    /** A screenshot: white with a black block at (left, top) of 48x48 and a black bar on the left. */
    fun screenshot(left: Float, top: Float): Bitmap {
        val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            // screenshot(0f, 0f) blackens the top-left quarter and screenshot(48f, 48f) the
            // bottom-right one, so the two share colours but not layout.
            drawRect(left, top, left + 48f, top + 48f, Paint().apply { color = Color.BLACK })
        }
        return bitmap
    }

    /** Writes the image as a real file in [folder] and inserts its row into MediaStore; returns the file. */
    fun insert(context: Context, folder: String, name: String, bitmap: Bitmap, added: Long): File {
        // The folder is relative to external storage, and any missing directories are created.
        val dir = File(Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }
        val file = File(dir, name)
        // The format follows the extension: .png is written as PNG, where the quality of 95 has no
        // effect. Any other name is written as JPEG at quality 95.
        val png = name.endsWith(".png")
        file.outputStream().use { bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it) }
        context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DATA, file.absolutePath)
            // The size is read after the file has been written, so it is the compressed length.
            put(Media.SIZE, file.length())
            put(Media.DATE_ADDED, added)
            // date_modified gets the same value as date_added.
            put(Media.DATE_MODIFIED, added)
            put(Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
            // The bucket is the last folder name, for example "Camera" for DCIM/Camera.
            put(Media.BUCKET_DISPLAY_NAME, dir.name)
        })
        return file
    }

    /** Two near-identical camera photos, a different one, and two screenshots; the camera photos are the newest. */
    fun insertPhotos(context: Context): List<File> = listOf(
        insert(context, "DCIM/Camera", "a.jpg", scene(Color.rgb(30, 60, 140), 70f), T + 100),
        insert(context, "DCIM/Camera", "b.jpg", scene(Color.rgb(36, 66, 146), 72f), T + 99),
        insert(context, "DCIM/Camera", "c.jpg", scene(Color.rgb(30, 60, 140), 70f, flipped = true), T + 98),
        insert(context, "Pictures/Screenshots", "s1.png", screenshot(0f, 0f), T + 50),
        insert(context, "Pictures/Screenshots", "s2.png", screenshot(48f, 48f), T + 49))

    /** Runs the main looper while background loaders and executors work, until [done] or 10 s. */
    fun idleUntil(done: () -> Boolean) {
        // The deadline is measured in wall-clock time, because background threads run in real
        // time.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Advances the main looper by 100 ms of fake time, which runs any callbacks posted
            // within that window.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (done()) return
            // The real sleep gives background threads time to move on before the next check.
            Thread.sleep(20)
        }
        // On timeout it idles once more and returns without throwing, so the caller's own
        // assertion reports the failure.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
    }

    /**
     * Walks the tree depth-first and adds texts in layout order. A view that is not shown skips
     * its whole subtree, because isShown is false when the view or any ancestor is hidden.
     */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return out
        // Blank texts are left out.
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }
}
