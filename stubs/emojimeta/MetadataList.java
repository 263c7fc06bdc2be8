// Stand-in for emoji2's flatbuffer root table MetadataList.
package emojimeta;

import compat.MetadataItem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataList extends MetadataItem {
    public static MetadataList getRootAsMetadataList(ByteBuffer bb) {
        MetadataList list = new MetadataList();
        list.buffer = bb.order(ByteOrder.LITTLE_ENDIAN);
        list.position = bb.getInt(bb.position()) + bb.position();
        return list;
    }

    public MetadataItem list(MetadataItem obj, int j) {
        int at = vector(6) + j * 4;
        obj.position = at + buffer.getInt(at);
        obj.buffer = buffer;
        return obj;
    }
}
