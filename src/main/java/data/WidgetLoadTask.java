/*
 * Runs one of two jobs picked by kind. Kind 9 builds a store-page view intent for this package and
 * passes it to payload. Any other kind casts payload to a List of AppEntry and writes one app_data
 * row per entry through a new database, closing its helper in finally even when an insert throws.
 */
package data;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

import apps.AppEntry;
import com.mrmannwood.hexlauncher.Database_Impl;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: records each app of the list payload in app_data, leaving rows already there alone.
 * Kind 9: looks up the store page of the app for the host context and hands the intent to payload.
 */
public final class WidgetLoadTask implements Runnable {
    public final Context context;
    public final int kind;
    public final Object payload;

    public WidgetLoadTask(Context context, int kind, Object payload) {
        this.context = context;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 9) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            // resolveActivity gives null when no installed activity handles the market scheme, for
            // example with no store app, so the https page is used instead.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            }
            ((Function1) payload).invoke(intent);
            return;
        }
        Database_Impl database = new Database_Impl(context, "app_data");
        SQLiteDatabase db = database.helper().getWritableDatabase();
        try {
            for (Object item : (List) payload) {
                AppEntry app = (AppEntry) item;
                // The values go as bind arguments; with OR IGNORE a row that clashes on a unique
                // column is skipped rather than updated, and each row's time is read at its own
                // insert.
                db.execSQL("INSERT OR IGNORE INTO app_data (component_name, label, last_update_time, background_color) VALUES (?, ?, ?, ?)",
                        new Object[]{app.componentName.flattenToString(), app.label, System.currentTimeMillis(), app.getBackgroundColor()});
            }
        } finally {
            database.helper().close();
        }
    }
}
