package app.di

import OooOO0O.OooO0O0.OooO0OO.OooOOOo.OooO0O0
import OooOO0O.OooO0O0.OooO0OO.OooOOoo.OooO0OO

import app.data.repository.SplashRepository
import app.belvobex.repository.datasource.WTRemoteDataSource

/**
 * The data source is looked up by class through scope.OooO0O0, with both remaining arguments null.
 */
val SplashRepositoryDefinition = { scope : OooO0OO ,_: OooO0O0  ->
    SplashRepository(scope.OooO0O0(WTRemoteDataSource::class,null,null))
}
