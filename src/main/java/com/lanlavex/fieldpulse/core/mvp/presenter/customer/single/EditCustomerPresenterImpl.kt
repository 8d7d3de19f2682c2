/*
 * Drives an edit-customer screen by loading the data it needs, saving and deleting customers, and
 * loading users who can be assigned. A null customer id means only custom field definitions are
 * loaded; otherwise they are loaded together with the stored customer. Each request shows the
 * view's loading dialog on subscribe, hides it after termination, and sends its result or error
 * back to the view. Every subscription is passed to the base presenter's add. The view may be
 * null, so each callback uses a safe call.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.single

import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.mvp.contract.EditCustomerContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListByRole
import com.lanlavex.fieldpulse.core.util.extension.CustomerUtil
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single
import javax.inject.Inject

class EditCustomerPresenterImpl @Inject constructor(
    private val user: User?,
    private val customFieldsInteractor: CustomFieldsInteractor,
    private val interactor: EditCustomerInteractor,
    private val userListInteractor: UserListInteractor,
) : BaseDisposablePresenter<EditCustomerContract.EditCustomerView>(),
    EditCustomerContract.EditCustomerPresenter {

    /**
     * isNewCustomer plays no part in the save; it is only passed back to the view with the saved
     * customer so the view can tell a create from an update.
     */
    override fun saveCustomer(customer: Customer, isNewCustomer: Boolean) {
        val disposable = interactor
            .saveCustomer(customer)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({ newCustomer ->
                view?.onSaveCustomer(newCustomer, isNewCustomer)
            }) { throwable ->
                view?.showError()
                throwable.printStackTrace()
            }
        add(disposable)
    }

    /**
     * Used when there is no customer yet: the view receives CustomerData with a null customer and
     * only the loaded field definitions.
     */
    override fun downloadCustomFields() {
        // Failures here are printed and reported to the view through showError. The empty error
        // callback below is still needed, because RxJava would otherwise pass the error to its
        // global handler.
        val disposable = customFieldsInteractor
            .loadCustomFieldsForParent(Parent.CUSTOMER)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError { throwable ->
                throwable.printStackTrace()
                view?.showError()
            }
            .doOnSuccess { result ->
                view?.onCustomerDataReady(
                    EditCustomerContract.CustomerData(null, result)
                )
            }
            .subscribe(
                {
                    //no-op
                }, {
                    //no-op
                }
            )
        add(disposable)
    }

    override fun deleteCustomer(id: String) {
        val disposable = interactor
            .deleteCustomer(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({
                // The value emitted by deleteCustomer is ignored; the view is only told that the
                // delete finished.
                view?.onDeleteCustomer()
            }, { throwable ->
                view?.showError()
                throwable.printStackTrace()
            })
        add(disposable)
    }

    /**
     * A null id selects the new-customer path, for example downloadData(null) loads only custom
     * fields. Any non-null id, even an empty one, goes to downloadCustomerData.
     */
    override fun downloadData(id: String?) {
        when {
            id == null -> downloadCustomFields()
            else -> downloadCustomerData(id)
        }
    }

    /**
     * zip emits only after both sources succeed. If either one fails, the error path runs once and
     * the view gets no partial data.
     */
    private fun downloadCustomerData(id: String) {
        val disposable = Single
            .zip(
                customFieldsInteractor.loadCustomFieldsForParent(Parent.CUSTOMER),
                interactor.downloadCustomer(id).map(DatabaseCustomerUtil::asDomainModel),
                { customFieldList: CustomFieldList, customer: Customer ->
                    customer.customFields =
                        CustomerUtil.filteredCustomFieldList(customer, customFieldList)
                    // The customer's custom fields are replaced by CustomerUtil's filtered list
                    // before the customer and the full definition list go to the view together.
                    EditCustomerContract.CustomerData(customer, customFieldList)
                }
            )
            .defaultSubscribeAndObserve()
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnSuccess { result: EditCustomerContract.CustomerData ->
                view?.onCustomerDataReady(result)
            }
            .doOnError { throwable ->
                throwable.printStackTrace()
                // As in downloadCustomFields, the error is handled here, and the empty subscribe
                // callbacks only end the chain.
                view?.showError()
            }
            .subscribe(
                {
                    //no-op
                }, {
                    //no-op
                }
            )
        add(disposable)
    }


    /**
     * A null user makes this method do nothing, so the view gets no callback and the dialog is
     * left as it was.
     */
    override fun loadAssignedToUsers() {
        if (user != null) {
            val managedTeamsId = user.managerOfTeams
            if (managedTeamsId.isNotEmpty()) {
                // Only users with these two roles are requested, limited to the teams the current
                // user manages.
                val roles = listOf(Role.TEAM_MANAGER, Role.ADMIN)
                val disposable = userListInteractor.load(UserListByRole(managedTeamsId, roles))
                    .doOnSubscribe { view?.showDialogLoading() }
                    .doAfterTerminate { view?.hideDialogLoading() }
                    .doOnSuccess { result: UserList -> view?.onAssignedToListReady(result) }
                    .doOnError { throwable ->
                        throwable.printStackTrace()
                        view?.showError()
                    }
                    .subscribe(
                        {
                            //no-op
                        }, {
                            //no-op
                        }
                    )
                add(disposable)
            } else {
                // With no managed teams no request is made, so there is no doAfterTerminate to
                // hide the dialog, and it is hidden directly.
                view?.hideDialogLoading()
            }
        }
    }
}
