package dialog;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.u0_2;

/** The confirm dialog's outcome for its opener; null means dismissed without a choice. */
public class ConfirmState extends u0_2 {
    public final b0_2 result = new b0_2();
}
