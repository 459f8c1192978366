// Stand-in: the adapter library's list adapter under the name this build of the app gave it; it
// hands on to BaseRecyclerViewAdapterHelper's BaseQuickAdapter.
package OooO0Oo.OooO00o.OooO00o.OooO00o.OooO00o

import OooO0Oo.OooO00o.OooO00o.OooO00o.OooO00o.OooO0o.OooO0o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class OooO00o<T, VH : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {
    fun setOnItemClickListener(listener: OooO0o_2?) {
        setOnItemClickListener { _, view, position -> listener?.onItemClick(this, view, position) }
    }
}
