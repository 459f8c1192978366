package app.di

import OooO0o0.OooOo0O.o0OOO0o
import app.data.repository.FeedbackRepository
import app.data.repository.MainRepository
import app.data.repository.SplashRepository
import app.belvobex.repository.datasource.WTRemoteDataSource
import com.wx.calendar.belvobex.vm.WTFeedbackViewModel
import com.wx.calendar.belvobex.vm.WTMainViewModel
import com.wx.calendar.belvobex.vm.WTSplashViewModel

/**
 * 全局依赖声明
 */
object AppModules {

    /**
     * viewModel 声明
     */
    private val viewModelModule: OooOO0O.OooO0O0.OooO0OO.OooOOOO.OooO00o = o0OOO0o.o00oO0o(false, false) {
        // Every view model definition below is tagged with this Factory kind through OooO0OO,
        // while the data module tags its definitions with Single.
        val kind = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0O0.Factory

        val feedbackViewModelDefinition = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<WTFeedbackViewModel>(
            null, null, WTFeedbackViewModel::class
        )
        // The lambda given to OooO0O0 builds the instance; each view model's definition resolves
        // its repository through the scope.
        feedbackViewModelDefinition.OooO0O0(FeedbackViewModelDefinition)
        feedbackViewModelDefinition.OooO0OO(kind)
        this.OooO00o(feedbackViewModelDefinition, OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0OO(false, false))
        // Only view model definitions are also passed to o0OOO0o.o00000; the data module never
        // makes this call.
        o0OOO0o.o00000(feedbackViewModelDefinition)

        val splashViewModelDefinition = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<WTSplashViewModel>(
            null, null, WTSplashViewModel::class
        )
        splashViewModelDefinition.OooO0O0(SplashViewModelDefinition)
        splashViewModelDefinition.OooO0OO(kind)
        this.OooO00o(splashViewModelDefinition, OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0OO(false, false))
        o0OOO0o.o00000(splashViewModelDefinition)

        val mainViewModelDefinition = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<WTMainViewModel>(
            null, null, WTMainViewModel::class
        )
        mainViewModelDefinition.OooO0O0(MainViewModelDefinition)
        mainViewModelDefinition.OooO0OO(kind)
        this.OooO00o(mainViewModelDefinition, OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0OO(false, false))
        o0OOO0o.o00000(mainViewModelDefinition)
    }

    /**
     * repository,dataSource 声明
     */
    private val dataModule: OooOO0O.OooO0O0.OooO0OO.OooOOOO.OooO00o = o0OOO0o.o00oO0o(false, false) {
        // All data definitions, data source and repositories alike, share the Single kind.
        val kind = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0O0.Single

        val remoteDataSourceDefinition = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<WTRemoteDataSource>(
            null, null, WTRemoteDataSource::class
        )
        // This is the only WTRemoteDataSource definition in either module, so each repository's
        // definition below must resolve to it.
        remoteDataSourceDefinition.OooO0O0(ModelDefinition)
        remoteDataSourceDefinition.OooO0OO(kind)
        this.OooO00o(remoteDataSourceDefinition, OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0OO(false, false))

        val feedbackRepositoryDefinition = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<FeedbackRepository>(
            null, null, FeedbackRepository::class
        )
        // Its definition has to resolve the WTRemoteDataSource the constructor takes; without the
        // definition above, no definition of that type appears in either module.
        feedbackRepositoryDefinition.OooO0O0(FeedbackRepositoryDefinition)
        feedbackRepositoryDefinition.OooO0OO(kind)
        this.OooO00o(feedbackRepositoryDefinition, OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0OO(false, false))

        val splashRepositoryDefinition = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<SplashRepository>(
            null, null, SplashRepository::class
        )
        splashRepositoryDefinition.OooO0O0(SplashRepositoryDefinition)
        splashRepositoryDefinition.OooO0OO(kind)
        this.OooO00o(splashRepositoryDefinition, OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0OO(false, false))

        val mainRepositoryDefinition = OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO00o<MainRepository>(
            null, null, MainRepository::class
        )
        mainRepositoryDefinition.OooO0O0(MainRepositoryDefinition)
        mainRepositoryDefinition.OooO0OO(kind)
        this.OooO00o(mainRepositoryDefinition, OooOO0O.OooO0O0.OooO0OO.OooOO0O.OooO0OO(false, false))
    }

    /**
     * 总集合
     */
    val modules: List<OooOO0O.OooO0O0.OooO0OO.OooOOOO.OooO00o> = listOf(
        viewModelModule,
        dataModule
    )
}
