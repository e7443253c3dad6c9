/*
 * Runs the CommonUtils helpers that need an Android context under Robolectric. Its shadows supply
 * the resolver streams, provider registrations, permission grants and app-op modes that each
 * helper reads, and each test sets these up before the call. Instance methods such as encode, then
 * and drawEdge are called on a fresh CommonUtils each time.
 */
package app.util

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Process
import android.provider.DocumentsContract
import com.bumptech.glide.load.Options
import com.google.android.gms.tasks.Tasks
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The parts of CommonUtils that need Android: paths from uris, texts, permissions, parcels, the
// encoder and the continuation.
@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    /**
     * This is Robolectric's application, which is reset between tests, so grants and registered
     * streams don't carry over.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    // A provider whose rows carry the file path in _data, as media providers do.
    class DataProvider : ContentProvider() {
        override fun onCreate() = true
        // Answers any uri with the same single row. MatrixCursor.addRow needs exactly one value
        // per column, so only a one-column projection such as _data works.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                           args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(arrayOf("/storage/emulated/0/DCIM/a.jpg")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun getPathFromUriResolvesFileDataColumnAndCopy() {
        // A file uri resolves to its own path with no provider involved.
        assertEquals("/sdcard/x.png", CommonUtils.getPathFromUri(context, Uri.parse("file:///sdcard/x.png")))

        // Registering under b.data makes the query answer, so the path comes from the cursor's
        // row.
        Robolectric.setupContentProvider(DataProvider::class.java, "b.data")
        assertEquals("/storage/emulated/0/DCIM/a.jpg",
            CommonUtils.getPathFromUri(context, Uri.parse("content://b.data/images/7")))

        // No provider answers the query, so the content is copied into the cache.
        val uri = Uri.parse("content://b.copy/pics/photo.png")
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // The shadow resolver serves the registered stream for this uri with no provider behind
        // it, so the copy holds those five bytes.
        val copy = File(CommonUtils.getPathFromUri(context, uri)!!)
        assertEquals(context.cacheDir, copy.parentFile)
        assertTrue(copy.name.endsWith(".png"))
        assertArrayEquals(bytes, copy.readBytes())

        // A download whose id holds a raw path, with no such file in Download, is copied too.
        val downloads = ProviderInfo().apply {
            authority = "com.android.providers.downloads.documents"
            packageName = context.packageName
            name = DataProvider::class.java.name
        }
        // DocumentsContract only treats an authority as a documents provider when its provider
        // answers the PROVIDER_INTERFACE intent, so both the provider and this filter are needed.
        shadowOf(context.packageManager).addOrUpdateProvider(downloads)
        shadowOf(context.packageManager).addIntentFilterForProvider(
            ComponentName(context.packageName, downloads.name),
            IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        // buildDocumentUri encodes the whole id, slashes included, as one path segment.
        val raw = DocumentsContract.buildDocumentUri(downloads.authority, "raw:/storage/emulated/0/Download/a/b.pdf")
        shadowOf(context.contentResolver).registerInputStream(raw, ByteArrayInputStream(bytes))
        assertArrayEquals(bytes, File(CommonUtils.getPathFromUri(context, raw)!!).readBytes())
    }

    @Test
    fun biometricErrorTexts() {
        assertEquals("Too many attempts. Try again later.", CommonUtils.getBiometricErrorString(context, 9))
        assertEquals("No fingerprints enrolled", CommonUtils.getBiometricErrorString(context, 11))
        // 99 is outside the handled codes and falls through to the generic text.
        assertEquals("Unknown error", CommonUtils.getBiometricErrorString(context, 99))
    }

    @Test
    fun checkSelfPermissionFollowsPermissionAndAppOp() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // The result goes from -1 while ungranted, to 0 once granted, to -2 when the permission's
        // app op is ignored even though the grant stands.
        assertEquals(-1, CommonUtils.checkSelfPermission(context, permission))
        shadowOf(context).grantPermissions(permission)
        assertEquals(0, CommonUtils.checkSelfPermission(context, permission))
        val appOps = context.getSystemService(AppOpsManager::class.java)
        // The mode is set after the grant, so the -2 below comes from the app op alone.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_FINE_LOCATION, Process.myUid(),
            context.packageName, AppOpsManager.MODE_IGNORED)
        assertEquals(-2, CommonUtils.checkSelfPermission(context, permission))
    }

    @Test
    fun marshallBundleReadsBack() {
        val bytes = CommonUtils.marshallBundle(42L, m8.w_2(byteArrayOf(1, 2), byteArrayOf(3)))
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position at the end, so it is rewound before readBundle.
        parcel.setDataPosition(0)
        val bundle = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()
        // 42 comes back under d, and the two arrays come back as a list of bundles under c, with
        // the second holding byteArrayOf(3) under a.
        assertEquals(42L, bundle.getLong("d"))
        @Suppress("DEPRECATION")
        val messages = bundle.getParcelableArrayList<Bundle>("c")!!
        assertEquals(2, messages.size)
        assertArrayEquals(byteArrayOf(3), messages[1].getByteArray("a"))
    }

    @Test
    fun byteBufferEncoderWritesItsFile() {
        val file = File(context.cacheDir, "buffer.bin")
        val buffer = ByteBuffer.wrap(byteArrayOf(9, 8, 7))
        buffer.position(2)
        // The buffer's position is 2, yet all three bytes are written, so encode writes from the
        // start whatever the position.
        assertTrue(CommonUtils().encode(buffer, file, Options()))
        assertArrayEquals(byteArrayOf(9, 8, 7), file.readBytes())
    }

    @Test
    fun continuationGivesResultOrServiceNotAvailable() {
        val result = Bundle()
        // A successful task yields the very result object.
        assertSame(result, CommonUtils().then(Tasks.forResult(result)))
        val error = IllegalStateException("timeout")
        try {
            CommonUtils().then(Tasks.forException(error))
            fail()
        } catch (e: IOException) {
            assertEquals("SERVICE_NOT_AVAILABLE", e.message)
            assertSame(error, e.cause)
        }
    }

    @Test
    fun drawEdgeDrawsAStraightLineAlongItsLength() {
        val edge = f8.l_2()
        // Length 40 with 0.5 gives exact bounds that are flat, from x 0 to 40 at y 0, so nothing
        // bends the line.
        CommonUtils().drawEdge(40f, 0.5f, edge)
        val bounds = RectF()
        edge.path.computeBounds(bounds, true)
        assertEquals(RectF(0f, 0f, 40f, 0f), bounds)
    }
}
