// Stand-in: the adapter library's item-click listener under the name this build of the app gave
// it; OooO00o hands it on to BaseRecyclerViewAdapterHelper's OnItemClickListener.
package OooO0Oo.OooO00o.OooO00o.OooO00o.OooO00o.OooO0o

import OooO0Oo.OooO00o.OooO00o.OooO00o.OooO00o.OooO00o
import android.view.View

interface OooO0o_2 {
    fun onItemClick(adapter: OooO00o<*, *>, view: View, position: Int)
}
