/*
 * Passes writes and flushes straight to a FileOutputStream, while close does nothing. Code that
 * closes this stream, such as a try-with-resources block, therefore leaves the file open for
 * whoever holds the FileOutputStream to flush and close.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileSink extends OutputStream {
    public final FileOutputStream stream;

    public FileSink(FileOutputStream stream) {
        this.stream = stream;
    }

    // Leaves the wrapped stream open.
    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        this.stream.write(b);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        this.stream.write(b);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int off, int len) throws IOException {
        // FileOutputStream checks off and len against bytes and throws IndexOutOfBoundsException
        // when they fall outside it.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.stream.write(bytes, off, len);
    }
}
