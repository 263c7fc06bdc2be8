/*
 * Keeps one list per KClass in klasses and rebuilds the flat items list from all non-null
 * sections, in klasses order, on every submit. Ids come from genId. A row's view type is the index
 * of the first class in klasses that the item is an instance of.
 */
package apps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import adapters.AdapterBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/** Rows in sections, one per class in klasses order; rows come from itemView and are bound by binder. */
public final class AppListAdapter extends AdapterBase {
    private final Context context;
    private final KClass[] klasses;
    private final Function1 genId;
    private final Function2 itemView;
    private final Function2 binder;
    private final List[] sections;
    private final ArrayList<Object> items = new ArrayList<>();

    public AppListAdapter(Context context, KClass[] klasses, Function1 genId, Function2 itemView, Function2 binder) {
        this.context = context;
        this.klasses = klasses;
        this.genId = genId;
        this.itemView = itemView;
        this.binder = binder;
        sections = new List[klasses.length];
    }

    /** Replaces the section of klass and rebinds. */
    public void submit(KClass klass, List list) {
        // A klass missing from klasses gives indexOf -1 and throws. Submitting the same klass
        // again replaces its earlier list, and a null list empties that section.
        sections[Arrays.asList(klasses).indexOf(klass)] = list;
        items.clear();
        for (List section : sections) {
            if (section != null) items.addAll(section);
        }
        observers.notifyChanged();
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return (Long) genId.invoke(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        while (!JvmClassMappingKt.getJavaClass(klasses[type]).isInstance(items.get(position))) type++;
        return type;
    }

    @Override
    public Object createRow(ViewGroup parent, int type) {
        return itemView.invoke(LayoutInflater.from(context), parent);
    }

    @Override
    public void bindRow(Object row, int position) {
        binder.invoke(row, items.get(position));
    }
}
