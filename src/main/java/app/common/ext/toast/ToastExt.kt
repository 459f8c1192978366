/*
 * Shows a toast with the given text and duration in the fragment's context.
 */
package app.common.ext.toast

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(message: String, duration: Int) {
    Toast.makeText(requireContext(), message, duration).show()
}
