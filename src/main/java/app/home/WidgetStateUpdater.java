package app.home;

/**
 * Rebuilds a widget's WidgetPositionState when either the position or the color preference
 * changes. The half that did not change is copied from the current value.
 */
public final class WidgetStateUpdater implements d4.l_2
{
    public final int kind;
    public final WidgetViewModel viewModel;
    public final String prefix;
    public final int index;
    public final e4.j_2 seenFlag;
    public final e4.j_2 doneFlag;
    
    public WidgetStateUpdater(final WidgetViewModel viewModel, final String prefix, final int index, final e4.j_2 seenFlag, final e4.j_2 doneFlag, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.prefix = prefix;
        this.index = index;
        this.seenFlag = seenFlag;
        this.doneFlag = doneFlag;
    }
    
    @Override
    public final Object g(final Object o) {
        switch (this.kind) {
            default: {
                // Default kind handles the color and keeps x and y from the current state.
                final Integer colorValue = (Integer)o;
                final androidx.lifecycle.y_2 viewModel = this.viewModel;
                final WidgetPositionState e = (WidgetPositionState)viewModel.d();
                Float y = null;
                Float x;
                if (e != null) {
                    x = e.x;
                }
                else {
                    x = null;
                }
                final WidgetPositionState e2 = (WidgetPositionState)viewModel.d();
                if (e2 != null) {
                    y = e2.y;
                }
                // A missing color becomes -1.
                final Integer color = colorValue != null ? colorValue.intValue() : -1;
                final int index = this.index;
                // WidgetViewModel hands the two updaters the same pair of flags in swapped order.
                // The position updater sets the flag the color updater reads, and the reverse, so
                // the last argument shows whether the other preference has already delivered.
                viewModel.k(new WidgetPositionState(this.prefix, index, x, y, color, this.seenFlag.a));
                this.doneFlag.a = true;
                break;
            }
            case 0: {
                // Kind 0 handles the position pair, and a null pair clears both coordinates.
                final r3.b_2 pair = (r3.b_2)o;
                Float x;
                if (pair != null) {
                    x = (Float)pair.a;
                }
                else {
                    x = null;
                }
                Float n;
                if (pair != null) {
                    n = (Float)pair.b;
                }
                else {
                    n = null;
                }
                final androidx.lifecycle.y_2 liveData = this.viewModel;
                final WidgetPositionState e3 = (WidgetPositionState)liveData.d();
                Integer color;
                if (e3 != null) {
                    color = e3.color;
                }
                else {
                    color = null;
                }
                // pair.b fills the x slot and pair.a the y slot, the reverse of the pair's own
                // order.
                liveData.k(new WidgetPositionState(this.prefix, this.index, n, x, color, this.seenFlag.a));
                this.doneFlag.a = true;
                break;
            }
        }
        return r3.g_2.c;
    }
}
