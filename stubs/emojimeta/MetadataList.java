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

    /**
     * An absent list gives null in emoji2's accessor but is not checked here.
     */
    public MetadataItem list(MetadataItem item, int index) {
        int at = vector(6) + index * 4;
        item.position = at + buffer.getInt(at);
        item.buffer = buffer;
        return item;
    }
}
