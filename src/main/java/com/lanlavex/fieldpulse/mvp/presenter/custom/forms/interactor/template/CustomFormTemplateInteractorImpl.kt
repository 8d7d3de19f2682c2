/*
 * Fetches custom form templates over the network through an API object built once per instance,
 * running each request on the IO scheduler and delivering results on the Android main thread.
 * Every subscription joins one shared CompositeDisposable, which unsubscribe disposes; once that
 * happens, RxJava disposes anything added later right away, so the instance serves no further
 * loads.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.CustomFormTemplateApi
import com.lanlavex.fieldpulse.network.util.Filter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class CustomFormTemplateInteractorImpl : CustomFormTemplateInteractor {
    private val compositeDisposable = CompositeDisposable()
    private val templateApi =
        ApiService.create().create(CustomFormTemplateApi::class.java)

    override fun get(id: String, observer: DisposableObserver<CustomFormTemplate>) {
        val observable = templateApi.template(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observable.subscribeWith(observer))
    }

    override fun get(parent: Parent, observer: DisposableObserver<List<CustomFormTemplate>>) {

        // Without a restored user the role falls back to SUBCONTRACTOR, so the permission filter
        // still has a value.
        val role = PreferencesUtils
            .getInstance()
            .restoreUser()?.role ?: Role.SUBCONTRACTOR

        // Only active templates pass, and only those whose view_permission text contains the role
        // value, via a LIKE pattern wrapped in percent signs.
        var filters = listOf(
            Filter(Filter.Action.WHERE, "is_active", Filter.Operator.EQ, "true", Filter.Class.BOOLEAN),
            Filter(Filter.Action.WHERE, "view_permission", Filter.Operator.LIKE, "%" + role.value + "%", Filter.Class.STRING))

        // With a specific parent, templates must also be flagged attach_to_ plus the parent's enum
        // name in lower case.
        if (parent != Parent.NONE) {
            val attachTo = Filter(Filter.Action.WHERE,
                "attach_to_" + parent.name.toLowerCase(), Filter.Operator.EQ, "true", Filter.Class.BOOLEAN)
            filters += attachTo
        }
        val observable = templateApi.templates(Filter.generateFilterQuery(filters))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observable.subscribeWith(observer))
    }

    override fun delete(id: String) {}

    override fun save(form: CustomFormTemplate) {}

    override fun unsubscribe() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
