// Stand-in: kotlinx.coroutines' dispatchers under the name this build of the app gave them.
package OooO0oO.OooO00o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object o00000 {
    /** The dispatcher for blocking I/O. */
    val OooO0O0_3: CoroutineDispatcher = Dispatchers.IO
}
