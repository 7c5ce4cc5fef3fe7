// Stand-in for B4A's RandomAccessFile library's RandomAccessFile: writes numbers and bytes at given
// positions of a file, in little or big endian order; CurrentPosition follows each write.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public class RandomAccessFile {
    /** The position after the last write. */
    public long CurrentPosition;
    private FileChannel channel;
    private ByteOrder order;

    /** Opens (creating when writable) dir/file; numbers are little endian when littleEndian. */
    public void Initialize2(String dir, String file, boolean readOnly, boolean littleEndian) throws IOException {
        channel = new java.io.RandomAccessFile(new java.io.File(dir, file), readOnly ? "r" : "rw").getChannel();
        order = littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        CurrentPosition = 0;
    }

    private void write(ByteBuffer b, long position) throws IOException {
        long p = position;
        while (b.hasRemaining())
            p += channel.write(b, p);
        CurrentPosition = p;
    }

    public void WriteInt(int value, long position) throws IOException {
        write(ByteBuffer.allocate(4).order(order).putInt(0, value), position);
    }

    public void WriteShort(short value, long position) throws IOException {
        write(ByteBuffer.allocate(2).order(order).putShort(0, value), position);
    }

    public void WriteBytes(byte[] buffer, int start, int length, long position) throws IOException {
        write(ByteBuffer.wrap(buffer, start, length), position);
    }

    /** The file's length in bytes. */
    public long getSize() throws IOException {
        return channel.size();
    }

    public void Close() throws IOException {
        channel.close();
    }
}
