/*
 * Wraps either a FileOutputStream (kind 0) or a wa.e (kind 1) as an OutputStream, sending each
 * write to it by kind. close does nothing, so the caller keeps the target and must close it
 * itself.
 */
package app.stream

import java.io.FileOutputStream
import java.io.OutputStream

/**
 * 包装文件输出流或字节目标的输出流，关闭时不关闭底层目标。
 */
class SinkStream : OutputStream {

    val kind: Int

    val target: Any

    constructor(target: wa.e) : super() {
        kind = 1
        this.target = target
    }

    constructor(target: FileOutputStream) : super() {
        kind = 0
        this.target = target
    }

    private fun onStart() {}
    private fun onFinish() {}
    private fun onReset() {}

    override fun close() {
        // 不关闭底层目标
    }

    /**
     * For kind 1, flush does nothing.
     */
    override fun flush() {
        if (kind == 0) {
            (target as FileOutputStream).flush()
            return
        }
    }

    override fun toString(): String {
        return if (kind == 1) "${target}.outputStream()" else super.toString()
    }

    override fun write(b: Int) {
        if (kind == 0) {
            (target as FileOutputStream).write(b)
            return
        }
        (target as wa.e).F(b)
    }

    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        if (kind == 0) {
            (target as FileOutputStream).write(bytes, offset, length)
            return
        }
        (target as wa.e).A(bytes, offset, length)
    }

    override fun write(bytes: ByteArray) {
        if (kind == 0) {
            (target as FileOutputStream).write(bytes)
            return
        }
        // For kind 1, OutputStream's default routes this through the three-argument write, which
        // reaches target.A.
        super.write(bytes)
    }
}
