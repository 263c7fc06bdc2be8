// Stand-in for emoji2 MetadataRepo.Node: a code-point trie.
package androidx.emoji2.text;

import android.util.SparseArray;

public class u_2 {
    public final SparseArray<u_2> children;
    public q_2 data;

    public u_2(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    // Adds data's code points start..end below this node; the last node holds data.
    public void a(q_2 data, int start, int end) {
        int codepoint = data.getCodepointAt(start);
        u_2 node = children.get(codepoint);
        if (node == null) {
            node = new u_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
