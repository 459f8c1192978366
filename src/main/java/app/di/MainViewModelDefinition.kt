/*
 * Koin definition lambda building WTMainViewModel from the MainRepository in the same scope;
 * parameters are ignored.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import app.data.repository.MainRepository

import com.wx.calendar.belvobex.vm.WTMainViewModel

val MainViewModelDefinition = { scope : Scope ,_: DefinitionParameters  ->


    WTMainViewModel(

        scope.get(MainRepository::class,null,null)
    )


}
