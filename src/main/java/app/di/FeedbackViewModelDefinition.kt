/*
 * Koin definition lambda building WTFeedbackViewModel from the scope's FeedbackRepository;
 * definition parameters are ignored.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import app.data.repository.FeedbackRepository

import com.wx.calendar.belvobex.vm.WTFeedbackViewModel

val FeedbackViewModelDefinition = { scope : Scope ,_: DefinitionParameters  ->

    WTFeedbackViewModel(
        scope.get(
            FeedbackRepository::class,null,null))


}
