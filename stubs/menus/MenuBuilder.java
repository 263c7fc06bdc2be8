// Stand-in for appcompat's MenuBuilder: the platform's own menu builder.
package menus;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(android.content.Context context) {
        super(context);
    }
}
