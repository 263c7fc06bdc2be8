/*
 * View model that builds two WidgetViewModel instances, time and date, each with its own
 * preference prefix and layout. Construction may block and throw InterruptedException, since a
 * WidgetViewModel can wait for preferences to load.
 */
package app.home;

import android.app.Application;

import com.mrmannwood.hexlauncher.R;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends androidx.lifecycle.a_2
{
    public final List widgets;
    
    public HomeViewModel(final Application application) throws InterruptedException {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        this.widgets = CollectionsKt.listOf(new androidx.lifecycle.y_2[] { new WidgetViewModel(application, "home_widget_time", R.layout.widget_time), new WidgetViewModel(application, "home_widget_date", R.layout.widget_date) });
    }
}
