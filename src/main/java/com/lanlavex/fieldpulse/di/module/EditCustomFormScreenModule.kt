/*
 * Provides the editor's presenter by wrapping CustomFormInteractor in EditCustomFormPresenterImpl.
 * The module has no state, so the result depends only on the injected interactor.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.EditCustomFormPresenter
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.EditCustomFormPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor
import dagger.Module
import dagger.Provides

/** The presenter of the custom form editor. */
@Module
class EditCustomFormScreenModule {
    /**
     * With ScreenScope, the scoped component keeps one presenter rather than calling this per
     * injection.
     */
    @ScreenScope
    @Provides
    fun provideEditCustomFormPresenter(interactor: CustomFormInteractor): EditCustomFormPresenter =
        EditCustomFormPresenterImpl(interactor)
}
