package nux

import android.view.View
import com.mrmannwood.hexlauncher.R

/** One step of the gesture tutorial: it shows its hint, and a done or dropped swipe moves on. */
abstract class NuxStep(private val fragment: NuxStepFragment, private val hintRes: Int) {
    fun setHighlighted(on: Boolean) { fragment.hint.isActivated = on }
    fun onBegin() = fragment.hint.setText(hintRes)
    fun onSelected(v: View) {}
    fun onNext() = fragment.showNextStep()
    fun onSkip() = fragment.showNextStep()
    fun onEnd() { fragment.hint.text = null }
}

class FirstStep(fragment: NuxStepFragment) : NuxStep(fragment, R.string.nux_swipe_up)
class SecondStep(fragment: NuxStepFragment) : NuxStep(fragment, R.string.nux_swipe_down)
class ThirdStep(fragment: NuxStepFragment) : NuxStep(fragment, R.string.nux_swipe_left)
class FourthStep(fragment: NuxStepFragment) : NuxStep(fragment, R.string.nux_swipe_right)
