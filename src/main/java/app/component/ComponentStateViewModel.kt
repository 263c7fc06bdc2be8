/*
 * Builds a view model whose one state value comes from m0_2.g, given an app repository for the
 * application and a mapper bound to a single component name.
 */
package app.component

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.m0_2
import androidx.lifecycle.u0_2
import mappers.ComponentStateMapper
import apps.AppRepositoryFactory

class ComponentStateViewModel(
    context: Context,
    componentName: ComponentName,
) : u0_2() {

    val state = m0_2.g(
        AppRepositoryFactory.create(context.applicationContext.applicationContext as Application, true),
        ComponentStateMapper(4, componentName)
    )
}
