package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import app.data.repository.SplashRepository
import app.belvobex.repository.datasource.WTRemoteDataSource

/**
 * The data source is looked up by class through scope.get, with both remaining arguments null.
 */
val SplashRepositoryDefinition = { scope : Scope ,_: DefinitionParameters  ->
    SplashRepository(scope.get(WTRemoteDataSource::class,null,null))
}
