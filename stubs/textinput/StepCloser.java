// Stand-in for Material's close end icon: it hides the view it closes.
package textinput;

import android.view.View;

public class StepCloser {
    private final View view;

    public StepCloser(View view) {
        this.view = view;
    }

    public void close() {
        view.setVisibility(View.GONE);
    }
}
