/*
 * Static stream helpers: quiet closing, copying, reading a whole stream or a byte range, and
 * reading or writing text in a charset. None of the readers or writers closes the caller's stream,
 * and only the internal ByteArrayOutputStream buffers are closed. The UTF-8 methods delegate to
 * the charset variants.
 */
package app.util;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * General IO stream manipulation utilities.
 */
public class IoUtils {

    /**
     * @param cursor 可为空
     */
    public static void closeCursor(Cursor cursor) {
        // Any Throwable from close is swallowed, including runtime errors.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Copies all the bytes from one stream to another.
     *
     * @param in  The input stream, cannot be {@code null}
     * @param out The output stream, cannot be {@code null}
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // A stream is wrapped only if it is not already buffered. Neither stream is closed.
        final InputStream localIn = in instanceof BufferedInputStream ? in : new BufferedInputStream(in);
        final OutputStream localOut = out instanceof BufferedOutputStream ? out : new BufferedOutputStream(out);
        final byte[] buffer = new byte[1024];
        int count;
        while ((count = localIn.read(buffer)) != -1) {
            localOut.write(buffer, 0, count);
        }
        // The flush is required because the wrapper may hold the last bytes and is discarded after
        // return. Without it, those bytes would never reach out.
        localOut.flush();
    }

    /**
     * Return byte[] from the specific InputStream.
     *
     * @param in InputStream
     */
    public static byte[] toByteArray(InputStream in) throws IOException {
        in = in instanceof BufferedInputStream ? in : new BufferedInputStream(in);
        // Data is read until read returns -1. Closing the ByteArrayOutputStream has no effect on
        // the returned array, and in is left open.
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * 从输入流读取指定范围的数据为 byte[] 。
     *
     * @param start 开始点，(>=start)。
     * @param count 读取 count 个字节。
     */
    public static byte[] readRange(InputStream in, long start, long count) throws IOException {
        ByteArrayOutputStream out = null;
        try {
            // The skip loop stops when skip returns zero or less. A start beyond the end therefore
            // leaves nothing to read and yields an empty array.
            while (start > 0) {
                long skip = in.skip(start);
                if (skip <= 0) break;
                start -= skip;
            }
            out = new ByteArrayOutputStream();
            // The result holds up to count bytes, one per read() call, and stops at end of stream.
            for (int i = 0; i < count; i++) {
                int b = in.read();
                if (b == -1) break;
                out.write(b);
            }
            return out.toByteArray();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * 从输入流中读取文本（编码为UTF-8）直到流末尾。
     */
    public static String readUtf8(InputStream in) throws IOException {
        return readString(in, "UTF-8");
    }

    /**
     * 从输入流中读取指定编码的文本直到流末尾。
     */
    public static String readString(InputStream in, String charset) throws IOException {
        // A null or empty charset falls back to UTF-8. An unknown charset name makes the reader
        // constructor throw UnsupportedEncodingException.
        if (TextUtils.isEmpty(charset))
            charset = "UTF-8";
        in = in instanceof BufferedInputStream ? in : new BufferedInputStream(in);
        InputStreamReader reader = new InputStreamReader(in, charset);
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[1024];
        int count;
        while ((count = reader.read(buffer)) >= 0) {
            builder.append(buffer, 0, count);
        }
        return builder.toString();
    }

    /**
     * 将文本（UTF-8编码）写入输出流。写入流之后并不会关闭这个流！
     */
    public static void writeUtf8(OutputStream out, String s) throws IOException {
        writeString(out, s, "UTF-8");
    }

    /**
     * 将文本（指定编码）写入输出流。写入流之后并不会关闭这个流！
     */
    public static void writeString(OutputStream out, String s, String charset) throws IOException {
        if (TextUtils.isEmpty(charset))
            charset = "UTF-8";
        OutputStreamWriter writer = new OutputStreamWriter(out, charset);
        writer.write(s);
        // The flush pushes characters still buffered in the writer's encoder into out. The writer
        // is dropped without closing so that out stays open.
        writer.flush();
    }
}
