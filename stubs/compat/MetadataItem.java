// Stand-in for emoji2's flatbuffer table MetadataItem (and the table reads it shares with MetadataList).
package compat;

import java.nio.ByteBuffer;

public class MetadataItem {
    public int position;
    public ByteBuffer buffer;

    // Field offset from the vtable, 0 when the field is absent.
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    // Start of the elements of the vector field at vtableOffset.
    public int vector(int vtableOffset) {
        int at = position + offset(vtableOffset);
        return at + buffer.getInt(at) + 4;
    }

    public int codepoints(int index) {
        return buffer.getInt(vector(16) + index * 4);
    }
}
