/*
 * Holds the NotificationManager that the given context returns for the "notification" system
 * service at construction.
 */
package x;

import android.app.NotificationManager;

import java.util.HashSet;

public final class j_2 {
    public final NotificationManager a;

    static {
        new HashSet<>();
    }

    public j_2(android.content.Context context) {
        a = (NotificationManager) context.getSystemService("notification");
    }
}
