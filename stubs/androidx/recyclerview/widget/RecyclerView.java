// Stand-in for androidx RecyclerView: a ListView showing an adapters.AdapterBase.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import adapters.AdapterBase;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * This stub is a ListView, unlike the androidx RecyclerView, a ViewGroup that recycles ViewHolders
 * by view type; here a row is reused only if its recorded type matches, and reverse layout is
 * emulated by stackFromBottom plus reversed positions.
 */
public class RecyclerView extends ListView {
    LinearLayoutManager manager;
    AdapterBase adapter;
    /** Row binding and its view type, by row view. */
    final HashMap<View, Object[]> rows = new HashMap<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager m) {
        manager = m;
        m.view = this;
        apply();
    }

    void apply() {
        setStackFromBottom(manager.t);
        if (adapter != null) {
            adapter.observers.notifyChanged();
        }
    }

    int position(int p) {
        return manager != null && manager.t ? adapter.a() - 1 - p : p;
    }

    public void setAdapter(AdapterBase a) {
        adapter = a;
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return a.a();
            }

            @Override
            public Object getItem(int p) {
                return null;
            }

            @Override
            public long getItemId(int p) {
                return a.getItemId(position(p));
            }

            @Override
            public View getView(int p, View v, ViewGroup parent) {
                int type = a.getItemViewType(position(p));
                Object[] row = v == null ? null : rows.get(v);
                if (row == null || (int) row[1] != type) {
                    row = new Object[]{a.createRow(parent, type), type};
                    v = ((ViewDataBinding) row[0]).e;
                    rows.put(v, row);
                }
                a.bindRow(row[0], position(p));
                return v;
            }

            @Override
            public void registerDataSetObserver(DataSetObserver o) {
                a.observers.registerObserver(o);
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver o) {
                a.observers.unregisterObserver(o);
            }
        });
    }
}
