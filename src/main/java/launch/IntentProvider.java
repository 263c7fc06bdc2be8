package launch;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builds the "become the default home app" request and the step run after launching it (none). */
public final class IntentProvider {
    public static final IntentProvider INSTANCE = new IntentProvider();

    public kotlin.Pair create(activity.RateRequest activity) {
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_HOME)
                : new Intent(Settings.ACTION_HOME_SETTINGS);
        return new kotlin.Pair(intent, (Function0<Unit>) () -> Unit.INSTANCE);
    }
}
