package app.ui.provider

import OooO0Oo.OooO00o.OooO00o.OooO00o.OooO00o.OooO0oO.OooOo
import OooO0o0.OooOo0O.o0OOO0o
import android.view.View
import android.view.ViewGroup
import app.belvobex.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemViewProvider : OooOo() {
    override fun OooO0o(parent: ViewGroup): View {
        // The ids read by the other four overrides must all exist in this layout, since each
        // getView looks them up in the view built here.
        return o0OOO0o.Oooo0O0(parent, R.layout.commwx_layout_loadmore)
    }

    override fun OooO0O0(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadmoreFinishView)
    }

    override fun OooO0OO(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadmoreEndView)
    }

    override fun OooO0Oo(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadmoreFailView)
    }

    override fun OooO0o0(holder: BaseViewHolder): View {
        return holder.getView(R.id.loadmoreLoadingView)
    }
}
