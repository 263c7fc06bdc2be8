/*
 * Rebuilds a widget view model's WidgetPositionState whenever one of its two inputs reports,
 * keeping the other input's current value. Kind 0 takes a Pair of position floats and keeps the
 * stored color; any other kind takes a color Integer and keeps the stored x and y. Each call puts
 * seenFlag's current value into the new state and then sets doneFlag. WidgetViewModel builds its
 * two updaters with the flags swapped, so each posted state records whether the other input has
 * already reported.
 */
package app.home;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class WidgetStateUpdater implements Function1
{
    public final int kind;
    public final WidgetViewModel viewModel;
    public final String prefix;
    public final int layoutId;
    public final Ref.BooleanRef seenFlag;
    public final Ref.BooleanRef doneFlag;
    
    public WidgetStateUpdater(final WidgetViewModel viewModel, final String prefix, final int layoutId, final Ref.BooleanRef seenFlag, final Ref.BooleanRef doneFlag, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.prefix = prefix;
        this.layoutId = layoutId;
        this.seenFlag = seenFlag;
        this.doneFlag = doneFlag;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final Integer colorValue = (Integer)o;
                final androidx.lifecycle.y_2 viewModel = this.viewModel;
                final WidgetPositionState e = (WidgetPositionState)viewModel.d();
                Float y = null;
                Float x;
                // With no current state, x and y both stay null.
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
                // A null color becomes -1 rather than null.
                final Integer color = colorValue != null ? colorValue.intValue() : -1;
                viewModel.k(new WidgetPositionState(this.prefix, this.layoutId, x, y, color, this.seenFlag.element));
                // Set after posting, so the partner updater sees true only on its own later calls.
                this.doneFlag.element = true;
                break;
            }
            case 0: {
                final Pair pair = (Pair)o;
                Float x;
                // A null pair yields null x and y instead of throwing.
                if (pair != null) {
                    x = (Float)pair.getFirst();
                }
                else {
                    x = null;
                }
                Float n;
                if (pair != null) {
                    n = (Float)pair.getSecond();
                }
                else {
                    n = null;
                }
                final androidx.lifecycle.y_2 liveData = this.viewModel;
                final WidgetPositionState e3 = (WidgetPositionState)liveData.d();
                Integer color;
                // The kept color is null when no state exists yet.
                if (e3 != null) {
                    color = e3.color;
                }
                else {
                    color = null;
                }
                // The pair's first value fills the x slot and its second the y slot, as in the
                // color path.
                liveData.k(new WidgetPositionState(this.prefix, this.layoutId, x, n, color, this.seenFlag.element));
                this.doneFlag.element = true;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
