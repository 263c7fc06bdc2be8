/*
 * Two lambdas share this class and are told apart by arity. The one-argument invoke returns an
 * AppEntry's componentName as its key, and the two-argument invoke inflates app_list_item into
 * parent without attaching it and wraps the result in a binding.
 */
package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.databinding.AppListItemBinding;

import apps.AppEntry;

import com.mrmannwood.hexlauncher.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Merged lambdas: kind 13 (one argument) keys an AppEntry, kind 14 (two) makes an app row. */
public final class IndexedLambda implements Function1, Function2 {
    public IndexedLambda(int kind) {
    }

    @Override
    public Object invoke(Object entry) {
        return ((AppEntry) entry).componentName;
    }

    @Override
    public Object invoke(Object inflater, Object parent) {
        return new AppListItemBinding(((LayoutInflater) inflater).inflate(R.layout.app_list_item, (ViewGroup) parent, false));
    }
}
