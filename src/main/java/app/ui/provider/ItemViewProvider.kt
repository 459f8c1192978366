/*
 * Supplies the custom load-more footer for the adapter library's lists. It inflates one layout,
 * and each state getter returns a child view of that layout by id.
 */
package app.ui.provider

import android.view.View
import android.view.ViewGroup
import app.belvobex.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.util.inflateLayout

class ItemViewProvider : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // This single layout has to hold all four ids fetched below, because every getter looks up
        // its view from this inflated root.
        return parent.inflateLayout(R.layout.commwx_layout_loadmore)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadmoreFinishView)
    }

    /**
     * The end view is a separate state from the completion view returned above.
     */
    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadmoreEndView)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadmoreFailView)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadmoreLoadingView)
    }
}
