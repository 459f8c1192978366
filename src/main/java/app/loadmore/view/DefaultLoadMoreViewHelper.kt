/*
 * Supplies a load-more footer built on the library's own layout. createLoadMoreView inflates
 * brvah_quick_view_load_more, and each getter looks up one of that layout's four state views by id
 * in the holder. LoadMoreViewHelper.updateLoadMoreStatus then shows or hides those views.
 */
package app.loadmore.view

import common.util.inflateLayout

import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import android.view.View
import android.view.ViewGroup

class DefaultLoadMoreViewHelper : LoadMoreViewHelper() {
    override fun createLoadMoreView(vg: ViewGroup): View {
        return vg.inflateLayout( R.layout.brvah_quick_view_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadCompleteView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
