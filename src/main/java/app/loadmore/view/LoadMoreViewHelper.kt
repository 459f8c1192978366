/*
 * Maps a LoadMoreStatus onto the four child views of a load-more footer. Subclasses create the
 * footer view and return its loading, complete, end and fail views from a holder.
 * updateLoadMoreStatus then shows the view for the given status and hides the other three.
 */
package app.loadmore.view

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import android.view.View
import android.view.ViewGroup

/**
 * 自定义加载更多
 */
abstract class LoadMoreViewHelper {
    //创建加载 view
    abstract fun createLoadMoreView(vg: ViewGroup): View
    //获取加载中的视图
    abstract fun getLoadingView(holder: BaseViewHolder): View
    //获取加载完成的视图
    abstract fun getLoadCompleteView(holder: BaseViewHolder): View
    //获取加载结束的视图
    abstract fun getLoadEndView(holder: BaseViewHolder): View
    //获取加载失败的视图
    abstract fun getLoadFailView(holder: BaseViewHolder): View
    //根据adapter状态来处理
    open fun updateLoadMoreStatus(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        // Every branch sets all four views, so no view from an earlier state stays visible. For
        // example, after Loading, the Fail branch hides the spinner that Loading had shown.
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), true)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), true)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), true)
            }
        }
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they take no layout space in the footer.
     */
    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
