/*
 * Declares a bodiless repository class; its WTRemoteDataSource parameter isn't kept as a property.
 */
package app.data.repository

import app.belvobex.repository.datasource.WTRemoteDataSource

class SplashRepository constructor(splashRemoteTDataSource: WTRemoteDataSource)
