// Stand-in for androidx RecyclerView.Adapter (obfuscated name adapters.AdapterBase); rows are data bindings.
package adapters;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class AdapterBase {
    public final DataSetObservable observers = new DataSetObservable();

    /** The item count. */
    public abstract int a();

    public abstract long getItemId(int position);

    public abstract int getItemViewType(int position);

    /** Creates a row (a ViewDataBinding) of the given type. */
    public abstract Object createRow(ViewGroup parent, int type);

    public abstract void bindRow(Object row, int position);
}
