// Stand-in for emoji2 EmojiMetadata: entry index of the repo's metadata list.
package androidx.emoji2.text;

import compat.MetadataItem;

public class q_2 {
    final settings.PrefsDao repo;
    final int index;

    public q_2(settings.PrefsDao repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataItem b() {
        return ((emojimeta.MetadataList) repo.items).list(new MetadataItem(), index);
    }

    public int getCodepointAt(int i) {
        return b().codepoints(i);
    }
}
