package app.di

import app.data.repository.FeedbackRepository
import app.data.repository.MainRepository
import app.data.repository.SplashRepository
import app.belvobex.repository.datasource.WTRemoteDataSource
import com.wx.calendar.belvobex.vm.WTFeedbackViewModel
import com.wx.calendar.belvobex.vm.WTMainViewModel
import com.wx.calendar.belvobex.vm.WTSplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 全局依赖声明
 */
object AppModules {

    /**
     * viewModel 声明
     */
    private val viewModelModule: Module = module {
        // Every view model definition below is a Factory marked as a view model's, while the data
        // module declares its definitions as Single. Each view model's definition resolves its
        // repository through the scope.
        viewModel<WTFeedbackViewModel>(definition = FeedbackViewModelDefinition)
        viewModel<WTSplashViewModel>(definition = SplashViewModelDefinition)
        viewModel<WTMainViewModel>(definition = MainViewModelDefinition)
    }

    /**
     * repository,dataSource 声明
     */
    private val dataModule: Module = module {
        // All data definitions, data source and repositories alike, are Single.

        // This is the only WTRemoteDataSource definition in either module, so each repository's
        // definition below must resolve to it.
        single<WTRemoteDataSource>(definition = RemoteDataSourceDefinition)

        // Its definition has to resolve the WTRemoteDataSource the constructor takes; without the
        // definition above, no definition of that type appears in either module.
        single<FeedbackRepository>(definition = FeedbackRepositoryDefinition)

        single<SplashRepository>(definition = SplashRepositoryDefinition)

        single<MainRepository>(definition = MainRepositoryDefinition)
    }

    /**
     * 总集合
     */
    val modules: List<Module> = listOf(
        viewModelModule,
        dataModule
    )
}
