package start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/** The device's media store (the album), which Robolectric lacks: rows kept in memory, each row's bytes in a file. */
class AlbumProvider : ContentProvider() {
    val rows = LinkedHashMap<Long, ContentValues>()
    private val dir by lazy { File(context!!.cacheDir, "album").apply { mkdirs() } }

    /** The bytes written for [id]. */
    fun file(id: Long) = File(dir, id.toString())

    /** The album's rows whose MIME type starts with [type], once no longer pending, with their bytes written. */
    fun saved(type: String) = rows.filter { (id, v) ->
        v.getAsString(MediaStore.MediaColumns.MIME_TYPE).orEmpty().startsWith(type) &&
            v.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0 && file(id).length() > 0
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows[id] = ContentValues(values ?: ContentValues())
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        rows[ContentUris.parseId(uri)]?.let { row -> values?.let { row.putAll(it) }; 1 } ?: 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0

    /** Every row, with the asked columns that the row holds (an album reader's rows: _id, _data, mime_type, bucket_id…). */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        (projection ?: arrayOf(MediaStore.MediaColumns._ID)).let { columns ->
            MatrixCursor(columns).apply { rows.forEach { (id, v) -> addRow(columns.map { if (it == MediaStore.MediaColumns._ID) id else v.get(it) }) } }
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(ContentUris.parseId(uri)).apply { createNewFile() }, ParcelFileDescriptor.parseMode(mode))

    companion object {
        /** Registers a new, empty album for the media authority of this test's application. */
        fun install(): AlbumProvider = Robolectric.setupContentProvider(AlbumProvider::class.java, MediaStore.AUTHORITY)
    }
}
