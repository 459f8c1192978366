/*
 * Koin definition lambda building WTSplashViewModel from the SplashRepository in the same scope;
 * parameters are ignored.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import app.data.repository.SplashRepository

import com.wx.calendar.belvobex.vm.WTSplashViewModel

val SplashViewModelDefinition = { scope : Scope ,_: DefinitionParameters  ->

    WTSplashViewModel(
        scope.get(
            SplashRepository::class,null,null))

}
