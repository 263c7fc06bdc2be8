/*
 * Builds the all-apps list screen: the view is inflated from fragment_all_app_list, then a
 * RecyclerView gets a reversed LinearLayoutManager and an AppListAdapter that handles only
 * AppEntry rows. The adapter's ids come from AppEntryList.genId. Two live data fields of
 * AppListViewModel are then observed through ListUpdateHandler: new app lists are submitted to
 * resultAdapter, and left-handed changes are stored in leftHanded before every row is rebound.
 * resultAdapter must be assigned before those observers are registered, because both handler
 * branches use it.
 */
package app.applist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.AppEntry;
import apps.AppEntryList;
import apps.AppListAdapter;

import com.mrmannwood.hexlauncher.R;

import common.BoundLambda;
import common.FunctionListener;
import common.IndexedLambda;
import common.MethodReference;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AllAppsFragment extends y_2 {
    /**
     * Starts false; ListUpdateHandler changes it only when a non-null value differs from it, and
     * then tells the adapter that every row has changed.
     */
    public boolean leftHanded;
    public final v0_2 viewModel;
    /**
     * Assigned in the view setup method and used by both ListUpdateHandler branches, so it is null
     * until the view has been set up.
     */
    public AppListAdapter resultAdapter;

    public AllAppsFragment() {
        // Selectors 0, 2 and 1, in that order, give the view model store, the default factory and
        // the creation extras, all taken from the hosting activity.
        viewModel = new v0_2(
                Reflection.getOrCreateKotlinClass(AppListViewModel.class),
                new ViewModelSupplier(this, 0),
                new ViewModelSupplier(this, 2),
                new ViewModelSupplier(this, 1));
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container supplies only layout parameters and the caller
        // attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_all_app_list, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return view;
    }

    @Override
    public void I(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IndexedLambda entryGen = new IndexedLambda(13);
        // The list holds a single pair, so AppEntryList is set up for the AppEntry class only.
        AppEntryList appsList = new AppEntryList(CollectionsKt.listOf(
                new Pair(Reflection.getOrCreateKotlinClass(AppEntry.class), entryGen)));
        KClass[] klasses = new KClass[]{
                Reflection.getOrCreateKotlinClass(AppEntry.class),
        };
        // Bound to appsList, this reference calls genId(Object) and returns a long, which gives
        // the adapter a stable id for each item.
        MethodReference genId = new MethodReference(1, appsList,
                AppEntryList.class,
                "genId",
                "genId(Ljava/lang/Object;)J",
                3);
        IndexedLambda appItemView = new IndexedLambda(14);
        BoundLambda rowBinder = new BoundLambda(4, this);
        // klasses lists only AppEntry, the same class ListUpdateHandler gives when it submits new
        // lists.
        resultAdapter = new AppListAdapter(context, klasses, genId, appItemView, rowBinder);
        RecyclerView listView = view.findViewById(R.id.app_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
layoutManager.c(null);
// turn on reverse layout (item 0 at the bottom) and request a new layout
if (true != layoutManager.t) {
    layoutManager.t = true;
    layoutManager.o0();
}
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(resultAdapter);

        // The result of a() is cast, so it must be an AppListViewModel, which the class passed to
        // the v0_2 constructor ensures.
        AppListViewModel viewModel = (AppListViewModel) this.viewModel.a();
        androidx.lifecycle.y_2 apps = viewModel.appsLiveData;
        z0_2 appsLifeCycle = this.o();
        ListUpdateHandler appsHandler = new ListUpdateHandler(this, 0);
        // Each emitted list goes to handler branch 0, which submits it to resultAdapter under the
        // AppEntry class.
        apps.e(appsLifeCycle, new FunctionListener(appsHandler, 5));

        androidx.lifecycle.y_2 leftHanded = ((AppListViewModel) this.viewModel.a()).leftHandedLiveData;
        z0_2 leftHandedLifeCycle = this.o();
        ListUpdateHandler leftHandedHandler = new ListUpdateHandler(this, 1);
        // Branch 1 ignores null, and ignores values equal to the current leftHanded flag, so an
        // unchanged setting causes no rebind.
        leftHanded.e(leftHandedLifeCycle, new FunctionListener(leftHandedHandler, 5));
    }
}
