// Stand-in for a library base Fragment (obfuscated name base.BaseFragment).
package base;

public abstract class BaseFragment extends androidx.fragment.app.y_2 {
}
