// Stand-in for appcompat's MenuItemWrapperICS: a framework MenuItem delegating to the support item.
package menus

class MenuItemWrapper(context: android.content.Context, item: menucompat.SupportMenuItem) : android.view.MenuItem by item
