/*
 * Adapts a lambda typed on a View subtype to View.OnClickListener through an unchecked cast.
 */
package app.util

import android.view.View

class ClickListener<T : View>(private val action: (v: T) -> Unit) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        action(v as T)
    }
}
