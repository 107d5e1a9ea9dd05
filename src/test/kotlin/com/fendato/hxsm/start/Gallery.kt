package com.fendato.hxsm.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The phone's gallery (MediaStore's "media" provider), which Robolectric does not have: an inserted image is a
 * file under [dir], named by its display name. Register it with [Gallery.install].
 */
class Gallery : ContentProvider() {
    companion object {
        var dir = File("target/gallery")

        fun install(into: File = dir) {
            dir = into.apply { mkdirs() }
            Robolectric.setupContentProvider(Gallery::class.java, "media")
        }
    }

    private var count = 0L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = ++count
        val file = File(dir, values?.getAsString("_display_name") ?: "image$id")
        return ContentUris.withAppendedId(uri, id).also { // what the app writes to the new image goes to the file
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
}
