package app.di

import OooOO0O.OooO0O0.OooO0OO.OooOOOo.OooO0O0
import OooOO0O.OooO0O0.OooO0OO.OooOOoo.OooO0OO

import app.data.repository.SplashRepository

import com.wx.calendar.belvobex.vm.WTSplashViewModel

/**
 * The repository is looked up through scope, not built here. Its own definition decides which
 * instance is passed.
 */
val SplashViewModelDefinition = { scope : OooO0OO ,_: OooO0O0  ->

    WTSplashViewModel(
        scope.OooO0O0(
            SplashRepository::class,null,null))

}
