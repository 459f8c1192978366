package app.di

import OooOO0O.OooO0O0.OooO0OO.OooOOOo.OooO0O0
import OooOO0O.OooO0O0.OooO0OO.OooOOoo.OooO0OO

import app.belvobex.repository.datasource.WTRemoteDataSource

/**
 * Both lambda arguments are ignored; each call builds a new WTRemoteDataSource.
 */
val ModelDefinition = { _: OooO0OO ,_: OooO0O0 ->
    WTRemoteDataSource()
}
