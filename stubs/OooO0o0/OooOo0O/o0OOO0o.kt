// Stand-in: helpers under the name this build of the app gave them: Koin's module DSL (handed on
// to Koin 2.2.3 through the OooOO0O stand-ins), the project's own inflateLayout and ClickListener,
// and Kotlin's lazy.
package OooO0o0.OooOo0O

import android.view.View
import android.view.ViewGroup
import app.util.ClickListener
import common.util.inflateLayout

object o0OOO0o {
    /** A DI module; the block declares its definitions. */
    fun o00oO0o(
        createdAtStart: Boolean,
        override: Boolean,
        block: OooOO0O.OooO0O0.OooO0OO.OooOOOO.OooO00o.() -> Unit
    ) = OooOO0O.OooO0O0.OooO0OO.OooOOOO.OooO00o(createdAtStart, override).apply(block)

    /** Marks a declared definition as a view model's. */
    fun o00000(definition: OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<*>) {
        definition.bean!!.properties["isViewModel"] = true
    }

    /** Inflates a layout for the parent without attaching it. */
    fun Oooo0O0(parent: ViewGroup, layoutRes: Int): View = parent.inflateLayout(layoutRes)

    /** Runs the action on each click of the view. */
    fun <T : View> OooOOOO(view: T, action: (T) -> Unit) = view.setOnClickListener(ClickListener(action))

    fun <T> o0OoOo0(initializer: () -> T): Lazy<T> = lazy(initializer)
}
