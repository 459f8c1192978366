package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import app.data.repository.MainRepository
import app.belvobex.repository.datasource.WTRemoteDataSource

/**
 * The data source is looked up by class through scope.get, with both remaining arguments null.
 */
val  MainRepositoryDefinition = { scope : Scope ,_: DefinitionParameters  ->
    MainRepository(scope.get(WTRemoteDataSource::class,null,null))
}
