// Stand-in for androidx.core SupportMenuItem.
package menucompat;

public interface SupportMenuItem extends android.view.MenuItem {
}
