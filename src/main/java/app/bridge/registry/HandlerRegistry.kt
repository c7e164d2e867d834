/*
 * Process-wide table of encoders keyed by their type: register stores each one under handler.type,
 * and getHandler returns null for a type that was never registered.
 */
package app.bridge.registry

import android.util.SparseArray
import app.bridge.encoder.ImageEncoder

/**
 * 编码器注册表（单例）
 */
object HandlerRegistry {

    @JvmField
    val handlers = SparseArray<ImageEncoder>()

    fun getHandler(type: Int): ImageEncoder? {
        return handlers[type]
    }

    fun register(handler: ImageEncoder) {
        // SparseArray.append falls back to put when the key is not above the current largest key,
        // so a repeated type replaces the earlier encoder.
        handlers.append(handler.type, handler)
    }
}
