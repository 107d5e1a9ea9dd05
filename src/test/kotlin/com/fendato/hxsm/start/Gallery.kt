package com.fendato.hxsm.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import java.io.File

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

    private val names = HashMap<Long, String>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = names.size + 1L
        names[id] = values?.getAsString("_display_name") ?: "image$id"
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(dir, names[ContentUris.parseId(uri)]!!), ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
}
