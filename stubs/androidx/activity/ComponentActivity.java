// Stand-in for androidx ComponentActivity: view-model store, creation extras, default factory, activity results.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.activity.result.b_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.a_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.y0_2;

import java.util.HashMap;

public class ComponentActivity extends Activity {
    final a1_2 store = new a1_2();
    /** Result callbacks of the launchers, by request code. */
    public final HashMap<Integer, b_2> results = new HashMap<>();

    public a1_2 e() {
        return store;
    }

    public x0.b_2 c() {
        return x0.a_2.b;
    }

    /** Default factory: AndroidViewModel subclasses get the Application, others the no-arg constructor. */
    public y0_2 j() {
        return (cls, extras) -> {
            try {
                return (u0_2) (a_2.class.isAssignableFrom(cls)
                        ? cls.getConstructor(Application.class).newInstance(getApplication())
                        : cls.getConstructor().newInstance());
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot create an instance of " + cls, ex);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        b_2 callback = results.remove(requestCode);
        if (callback != null) {
            callback.a(new androidx.activity.result.a_2(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
