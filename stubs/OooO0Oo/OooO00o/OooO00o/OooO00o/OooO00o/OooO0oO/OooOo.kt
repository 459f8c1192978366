// Stand-in: the adapter library's load-more footer under the name this build of the app gave it;
// it hands on to BaseRecyclerViewAdapterHelper's BaseLoadMoreView.
package OooO0Oo.OooO00o.OooO00o.OooO00o.OooO00o.OooO0oO

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class OooOo : BaseLoadMoreView() {
    /** The footer's root view. */
    abstract fun OooO0o(parent: ViewGroup): View
    /** Shown when loading completed. */
    abstract fun OooO0O0(holder: BaseViewHolder): View
    /** Shown when there is no more to load. */
    abstract fun OooO0OO(holder: BaseViewHolder): View
    /** Shown when loading failed. */
    abstract fun OooO0Oo(holder: BaseViewHolder): View
    /** Shown while loading. */
    abstract fun OooO0o0(holder: BaseViewHolder): View

    override fun getRootView(parent: ViewGroup) = OooO0o(parent)
    override fun getLoadComplete(holder: BaseViewHolder) = OooO0O0(holder)
    override fun getLoadEndView(holder: BaseViewHolder) = OooO0OO(holder)
    override fun getLoadFailView(holder: BaseViewHolder) = OooO0Oo(holder)
    override fun getLoadingView(holder: BaseViewHolder) = OooO0o0(holder)
}
