/*
 * Holds the fragment_home views a generated subclass passes in, plus the variables the layout
 * binds: eight slot apps, the AppModel, the Description and GestureDefaults. HomeFragment treats
 * appSlot1Container to appSlot8Container as north_west, north, north_east, left, right,
 * south_west, south and south_east, in that order. It uses gestureContainer as the long-press
 * background, and WidgetObserver adds widget views to gestureContainer.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.home.Description;
import app.home.GestureDefaults;
import apps.AppInfo;
import apps.AppModel;
import com.mrmannwood.hexlauncher.view.TouchInterceptingFrameLayout;

/** Binding base of fragment_home: its views and its variables. */
public abstract class FragmentBinding extends ViewDataBinding {
    public final TouchInterceptingFrameLayout gestureContainer;
    public final AppIconBinding appSlot1, appSlot2, appSlot3, appSlot4, appSlot5, appSlot6, appSlot7, appSlot8;
    public final FrameLayout appSlot1Container, appSlot2Container, appSlot3Container, appSlot4Container,
            appSlot5Container, appSlot6Container, appSlot7Container, appSlot8Container, descriptionContainer;
    public final RelativeLayout relativeLayout;
    public AppInfo slot1App, slot2App, slot3App, slot4App, slot5App, slot6App, slot7App, slot8App;
    public AppModel appModel;
    public Description description;
    public GestureDefaults gestureDefaults;

    /**
     * Parameters come in an interleaved layout order, not field order. Many share a type, so a
     * subclass that swaps two FrameLayout or AppIconBinding arguments still compiles but wires the
     * wrong view.
     */
    protected FragmentBinding(View root, TouchInterceptingFrameLayout gestureContainer, AppIconBinding appSlot1,
            FrameLayout appSlot1Container, RelativeLayout relativeLayout, AppIconBinding appSlot2,
            FrameLayout appSlot2Container, AppIconBinding appSlot3, FrameLayout appSlot3Container,
            AppIconBinding appSlot4, FrameLayout appSlot4Container, FrameLayout descriptionContainer,
            AppIconBinding appSlot5, FrameLayout appSlot5Container, AppIconBinding appSlot6,
            FrameLayout appSlot6Container, AppIconBinding appSlot7, FrameLayout appSlot7Container,
            AppIconBinding appSlot8, FrameLayout appSlot8Container) {
        super(root, 8);
        this.gestureContainer = gestureContainer;
        this.appSlot1 = appSlot1;
        this.appSlot1Container = appSlot1Container;
        this.relativeLayout = relativeLayout;
        this.appSlot2 = appSlot2;
        this.appSlot2Container = appSlot2Container;
        this.appSlot3 = appSlot3;
        this.appSlot3Container = appSlot3Container;
        this.appSlot4 = appSlot4;
        this.appSlot4Container = appSlot4Container;
        this.descriptionContainer = descriptionContainer;
        this.appSlot5 = appSlot5;
        this.appSlot5Container = appSlot5Container;
        this.appSlot6 = appSlot6;
        this.appSlot6Container = appSlot6Container;
        this.appSlot7 = appSlot7;
        this.appSlot7Container = appSlot7Container;
        this.appSlot8 = appSlot8;
        this.appSlot8Container = appSlot8Container;
    }

    /**
     * Only description, slot 2 and slot 5 have abstract setters. The other slot apps and appModel
     * are plain field assignments, as HomeFragment does with appModel before invalidateAll.
     */
    public abstract void setDescription(Description description);

    public abstract void setSlot2App(AppInfo appInfo);

    public abstract void setSlot5App(AppInfo appInfo);
}
