// Stand-in for appcompat's MenuWrapperICS: a framework Menu delegating to the builder.
package menus

class MenuWrapper(context: android.content.Context, menu: MenuBuilder) : android.view.Menu by menu
