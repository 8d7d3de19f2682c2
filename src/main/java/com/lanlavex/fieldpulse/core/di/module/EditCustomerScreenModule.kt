/*
 * Provides the edit customer screen's presenter and the address extractor for places, one of each
 * per screen component. The presenter combines the nullable User given at construction with custom
 * field, edit customer and user list interactors from the wider graph; the extractor wraps a
 * Geocoder.
 */
package com.lanlavex.fieldpulse.core.di.module

import android.location.Geocoder
import com.google.android.libraries.places.api.model.Place
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.EditCustomerContract
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.EditCustomerPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.util.address.AddressInfoExtractor
import com.lanlavex.fieldpulse.core.util.address.AddressInfoExtractorFromPlace
import com.lanlavex.fieldpulse.model.User
import dagger.Module
import dagger.Provides

/**
 * user may be null; it is passed to the presenter as is.
 */
@Module
class EditCustomerScreenModule(private val user: User?) {
    @ScreenScope
    @Provides
    fun provideEditCustomerPresenter(
        customFieldsInteractor: CustomFieldsInteractor,
        interactor: EditCustomerInteractor,
        userListInteractor: UserListInteractor
    ): EditCustomerContract.EditCustomerPresenter =
        EditCustomerPresenterImpl(user, customFieldsInteractor, interactor, userListInteractor)

    /**
     * The Geocoder must be bound elsewhere in the graph.
     */
    @ScreenScope
    @Provides
    fun provideAddressInfoExtractor(geocoder: Geocoder): AddressInfoExtractor<Place> =
        AddressInfoExtractorFromPlace(geocoder)
}
