package com.fendato.hxsm.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Stand-in for the phone's gallery and camera app, which this host lacks: the media store's images
 * (content://media/...) are files in the Pictures folder (three photos at the start), and the camera "takes" a
 * photo into the uri that the capture intent names. An image saved by its display name (no path) is a file in
 * [galleryDir].
 */
class PhoneMedia : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cols = projection ?: arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE)
        val id = uri.lastPathSegment?.toIntOrNull()
        val rows = if (id != null) listOfNotNull(photos.getOrNull(id)) else photos.reversed() // newest first
        return MatrixCursor(cols).apply {
            for (f in rows) addRow(cols.map { if (it == MediaStore.Images.Media.SIZE) f.length() else f.path })
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val path = values?.getAsString(MediaStore.Images.Media.DATA)
        val file = path?.let(::File) ?: File(galleryDir, values?.getAsString(MediaStore.Images.Media.DISPLAY_NAME) ?: "image${photos.size}")
        photos.add(file)
        return ContentUris.withAppendedId(uri, photos.size - 1L).also { u ->
            if (path == null) shadowOf(context!!.contentResolver).registerOutputStreamSupplier(u) { file.outputStream() }
        }
    }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1

    companion object {
        val photos = ArrayList<File>()
        var galleryDir = File("target/gallery")

        /** Registers the media store and puts three photos (red, green, blue) into Pictures. */
        fun install(gallery: File = galleryDir) {
            galleryDir = gallery.apply { mkdirs() }
            photos.clear()
            Robolectric.setupContentProvider(PhoneMedia::class.java, MediaStore.AUTHORITY)
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
            for ((i, c) in listOf(Color.RED, Color.GREEN, Color.BLUE).withIndex())
                photos.add(File(dir, "photo${i + 1}.jpg").also { f -> f.outputStream().use { photo(c).compress(Bitmap.CompressFormat.JPEG, 90, it) } })
        }

        /** The camera app: a yellow photo into the capture intent's EXTRA_OUTPUT. */
        @Suppress("DEPRECATION")
        fun takePhoto(intent: Intent) {
            val uri = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            val file = if (uri.authority == MediaStore.AUTHORITY) photos[uri.lastPathSegment!!.toInt()] else File(uri.path!!)
            file.parentFile?.mkdirs()
            file.outputStream().use { photo(Color.YELLOW).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }

        private fun photo(color: Int) = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(color)
            for (x in 0 until 400 step 7) setPixel(x, x, Color.WHITE) // a little detail, so the JPEG is above 1 KB
        }
    }
}
