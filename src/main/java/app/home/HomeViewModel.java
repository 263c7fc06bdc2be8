package app.home;

import android.app.Application;

import com.mrmannwood.hexlauncher.R;

import java.util.List;

public final class HomeViewModel extends androidx.lifecycle.a_2
{
    public final List widgets;
    
    public HomeViewModel(final Application application) throws InterruptedException {
        e4.g_2.e(application, "application");
        super();
        // Two widgets, time then date, in that order. Construction can block while the preferences
        // load; see WidgetViewModel.
        this.widgets = s3.e_2.C(new androidx.lifecycle.y_2[] { new WidgetViewModel(application, "home_widget_time", R.layout.widget_time), new WidgetViewModel(application, "home_widget_date", R.layout.widget_date) });
    }
}
