/*
 * Tutorial fragment that walks through four steps in a fixed order. Swipe callbacks go to the
 * current step, and showNextStep moves to the next one. When no steps are left, the host fragment
 * advances.
 */
package nux

import android.view.View

class NuxStepFragment : SwipeTutorialFragment() {
    private val stepIterator = listOf(
        FirstStep(this),
        SecondStep(this),
        ThirdStep(this),
        FourthStep(this),
    ).iterator() as Iterator<NuxStep?>

    /**
     * The first step is taken at construction. Its onBegin runs through the onBegin callback, not
     * through showNextStep.
     */
    private var currentStep: NuxStep? = stepIterator.next()

    override fun onEnd() { currentStep?.setHighlighted(false); currentStep?.onEnd() }
    override fun onSelect(v: View) { currentStep?.setHighlighted(true); currentStep?.onSelected(v) }
    override fun onRelease() { currentStep?.onNext() }
    override fun onReset() { currentStep?.onSkip() }
    override fun onBegin() { currentStep?.onBegin() }

    /**
     * Three calls reach the fourth step. The fourth call finds the iterator empty and advances the
     * host, and currentStep stays on the last step.
     */
    fun showNextStep() {
        if (stepIterator.hasNext()) {
            currentStep = stepIterator.next()
            currentStep?.onBegin()
        } else {
            (this@NuxStepFragment.parentFragment as NUXHostFragment).advance()
        }
    }
}
