/*
 * Checks CommonUtils' byte, number and object helpers by feeding each one hand-built input and
 * comparing the exact result. Writers and readers run as pairs, little-endian writes against reads
 * and deflate against inflateBytes, so a change on either side breaks the round trip. Tests share
 * no state beyond the TemporaryFolder rule, which hands the inflate test fresh files.
 */
package app.util

import androidx.media3.common.util.ParsableByteArray
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The parts of CommonUtils that work on bytes, numbers and plain objects. Robolectric runs them,
// as media3's Util reads android.os.Build.
@RunWith(RobolectricTestRunner::class)
class CommonUtilsBytesTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun codecStrings() {
        // Profile 100, constraint flags 0 and level 40 each become two hex digits: 64, 00 and 28.
        assertEquals("avc1.640028", CommonUtils.buildAvcCodecString(100, 0, 40))
        // Profile space 1 gives the A prefix, and tier true gives H before level 120. Of the
        // constraint bytes 90 00 00 00 00 00, the trailing zeros are dropped.
        assertEquals("hvc1.A1.60.H120.90",
            CommonUtils.buildHevcCodecString(1, true, 1, 0x60, intArrayOf(0x90, 0, 0, 0, 0, 0), 120))
        // Space 0 adds no letter and tier false gives L. The zero after 10 is dropped, but the
        // leading 00 stays because a non-zero byte follows it.
        assertEquals("hvc1.2.4.L93.00.10",
            CommonUtils.buildHevcCodecString(0, false, 2, 4, intArrayOf(0, 0x10, 0), 93))
    }

    @Test
    fun parseTimestampFromPacketReadsPcrOrNotFound() {
        // Header 0x010030 (id 0x100, adaptation field), field length 7, PCR flag, PCR bytes.
        val packet = byteArrayOf(0x01, 0x00, 0x30, 7, 0x10, 0, 0, 0, 1, 0x80.toByte(), 0)
        // The PCR base is 00 00 00 01 followed by the top bit of 0x80, so (1 shl 1) or 1 = 3.
        assertEquals(3L, CommonUtils.parseTimestampFromPacket(0, 0x100, ParsableByteArray(packet)))
        assertEquals(Long.MIN_VALUE + 1, CommonUtils.parseTimestampFromPacket(0, 0x101, ParsableByteArray(packet)))
        packet[0] = 0x81.toByte() // error indicator
        assertEquals(Long.MIN_VALUE + 1, CommonUtils.parseTimestampFromPacket(0, 0x100, ParsableByteArray(packet)))
    }

    @Test
    fun findIndexInTableHitAndMiss() {
        val table = cc.x_2(intArrayOf(100, 200, 300), intArrayOf(0, 10, 20))
        // The results match the index of the first value in 0, 10, 20 above the key: 9 gives 1, 12
        // gives 2, and 25, above all three, gives 3.
        assertEquals(1, CommonUtils.findIndexInTable(table, 9))
        assertEquals(2, CommonUtils.findIndexInTable(table, 12))
        assertEquals(3, CommonUtils.findIndexInTable(table, 25))
    }

    @Test
    fun littleEndianWriteThenRead() {
        val out = ByteArrayOutputStream()
        CommonUtils.writeShortLittleEndian(out, 0x1234)
        CommonUtils.writeLittleEndian(out, 2147483649L, 4)
        // 0x1234 lands as 34 12, and 2147483649, which is 0x80000001, lands as 01 00 00 80 in four
        // bytes.
        assertArrayEquals(byteArrayOf(0x34, 0x12, 1, 0, 0, 0x80.toByte()), out.toByteArray())
        val input = ByteArrayInputStream(out.toByteArray())
        assertEquals(0x1234, CommonUtils.readUnsignedShort(input))
        // The value is above Int.MAX_VALUE, so the read must not sign-extend the top byte 0x80.
        assertEquals(2147483649L, CommonUtils.readLittleEndianLong(input, 4))
        assertThrows(IllegalStateException::class.java) { CommonUtils.readFully(input, 1) }
    }

    @Test
    fun deflateThenInflateBytes() {
        val data = ByteArray(5000) { (it % 7).toByte() }
        val compressed = CommonUtils.deflate(data)
        val file = folder.newFile()
        // The entry is followed by other bytes, which stay in the stream.
        file.writeBytes(compressed + byteArrayOf(42, 43))
        FileInputStream(file).use {
            // Reading 42 right after shows that inflateBytes consumed exactly compressed.size
            // bytes.
            assertArrayEquals(data, CommonUtils.inflateBytes(it, compressed.size, data.size))
            assertEquals(42, it.read())
        }
        // A file cut to half the entry leaves too little input to inflate 5000 bytes.
        file.writeBytes(compressed.copyOf(compressed.size / 2))
        FileInputStream(file).use {
            assertThrows(IllegalStateException::class.java) {
                CommonUtils.inflateBytes(it, compressed.size, data.size)
            }
        }
    }

    @Test
    fun toArrayWhenTheCollectionGrows() {
        // Reports two elements but yields three, as one growing while it is copied.
        val growing = object : AbstractCollection<Int>() {
            override val size = 2
            override fun iterator() = listOf(1, 2, 3).iterator()
        }
        // All three elements come back even though size says two. The one-slot array is too small,
        // so a new array is returned.
        assertArrayEquals(arrayOf<Any?>(1, 2, 3), CommonUtils.toArray(growing))
        assertArrayEquals(arrayOf<Any?>(1, 2, 3), CommonUtils.toArray(growing, arrayOfNulls(1)))
        val room = arrayOf<Any?>(9, 9, 9, 9)
        // With room to spare, the given array is filled in place and returned. A null follows the
        // last element and the rest stays untouched.
        assertSame(room, CommonUtils.toArray(listOf(1, 2), room))
        assertArrayEquals(arrayOf<Any?>(1, 2, null, 9), room)
    }

    @Test
    fun escapeBytesOnControlQuoteAndHighBytes() {
        val bytes = byteArrayOf(7, 'A'.code.toByte(), '"'.code.toByte(), '\''.code.toByte(), 92, 0,
            200.toByte(), 0xFF.toByte())
        // 7 becomes \a, and quote, apostrophe and backslash get a backslash. 0, 200 and 255 become
        // three octal digits: \000, \310 and \377.
        assertEquals("\\aA\\\"\\'\\\\\\000\\310\\377",
            CommonUtils.escapeBytes(com.google.android.gms.internal.measurement.r5_2(bytes)))
    }

    @Test
    fun resolveStyleWithOneAndSeveralIds() {
        val serif = e3.f_2().apply { fontFamily = "serif" }
        val red = e3.f_2().apply { color = 0xFF0000 }
        val styles = mapOf("serif" to serif, "red" to red)
        // A single id with no base returns the map's own style object.
        assertSame(serif, CommonUtils.resolveStyle(null, arrayOf("serif"), styles))
        // Several ids are merged, so the result carries both serif's family and red's color.
        val chained = CommonUtils.resolveStyle(null, arrayOf("serif", "red"), styles)!!
        assertEquals("serif", chained.fontFamily)
        assertEquals(0xFF0000, chained.color)
        val base = e3.f_2().apply { fontFamily = "mono"; fontSize = 12f }
        // With a base, red's color is merged into the base itself, which is returned. Fields red
        // leaves unset, such as the family, keep the base's values.
        assertSame(base, CommonUtils.resolveStyle(base, arrayOf("red"), styles))
        assertEquals("mono", base.fontFamily)
        assertEquals(0xFF0000, base.color)
    }

    @Test
    fun hexCharToIntAndItsError() {
        assertEquals(15, CommonUtils.hexCharToInt('F'))
        assertEquals(10, CommonUtils.hexCharToInt('a'))
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.hexCharToInt('g') }
    }
}
