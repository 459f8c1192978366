/*
 * Koin definition lambda creating a new WTRemoteDataSource, using neither the scope nor the
 * parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import app.belvobex.repository.datasource.WTRemoteDataSource

val RemoteDataSourceDefinition = { _: Scope ,_: DefinitionParameters ->
    WTRemoteDataSource()
}
