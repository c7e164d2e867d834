/*
 * Declares the contract for encoders that write an image, taken from a file path or from a byte
 * array, to an OutputStream, sized by real and display dimensions, an aspect-ratio flag and a
 * turnReversal value.
 */
package app.bridge.encoder

import android.content.Context
import java.io.IOException
import java.io.OutputStream

/**
 * 图片编码器接口
 */
interface ImageEncoder {

    /**
     * Key under which HandlerRegistry stores this encoder, so each implementation needs its own
     * value.
     */
    val type: Int

    @Throws(IOException::class)
    fun writeFile(
        context: Context,
        path: String,
        output: OutputStream,
        realHeight: Int,
        realWidth: Int,
        showHeight: Int,
        showWidth: Int,
        keepAspectRatio: Boolean,
        turnReversal: Int,
        keepOriginal: Int
    )

    /**
     * Same inputs as writeFile, but the image comes from memory and there is no keepOriginal
     * argument.
     */
    @Throws(IOException::class)
    fun writeBytes(
        context: Context,
        imageData: ByteArray,
        output: OutputStream,
        realHeight: Int,
        realWidth: Int,
        showHeight: Int,
        showWidth: Int,
        keepAspectRatio: Boolean,
        turnReversal: Int
    )
}
