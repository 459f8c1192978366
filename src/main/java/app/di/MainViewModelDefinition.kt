package app.di

import OooOO0O.OooO0O0.OooO0OO.OooOOOo.OooO0O0
import OooOO0O.OooO0O0.OooO0OO.OooOOoo.OooO0OO

import app.data.repository.MainRepository

import com.wx.calendar.belvobex.vm.WTMainViewModel

/**
 * The repository is looked up through scope, not built here. Its own definition decides which
 * instance is passed.
 */
val MainViewModelDefinition = { scope : OooO0OO ,_: OooO0O0  ->


    WTMainViewModel(

        scope.OooO0O0(MainRepository::class,null,null)
    )


}
