/*
 * States are grouped by what they concern: the order itself, the linked job, invoice or project,
 * the assigned user and customer, suppliers, Reece data and validation. Each group is a nested
 * class, so an observer can branch on the group first and then on its members. Outcomes sit under
 * Result, split into Success and Failure. Per-action progress states carry an isLoading flag, so
 * one type covers both values, while LoadingStarted and LoadingFinished are separate payload-free
 * objects.
 */
package com.lanlavex.fieldpulse.orders.ui.state

import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.ProjectInfoBundle
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.model.ReeceData
import com.lanlavex.fieldpulse.orders.model.Supplier

/**
 * Everything the edit-order screen reacts to. The top level and SuppliersState are not sealed:
 * the screen ignores the "...Set" acknowledgements.
 */
abstract class EditOrderViewState {

    object LoadingStarted : EditOrderViewState()

    object LoadingFinished : EditOrderViewState()

    sealed class EditOrderState : EditOrderViewState() {

        /** A new order; Reece is preselected as the supplier when the company has it enabled. */
        data class NewOrder(val isReeceDefaultSupplier: Boolean) : EditOrderState()

        /**
         * OrderCreating and OrderSaving are separate types, so the screen can tell a first create
         * from a later save.
         */
        data class OrderCreating(val isLoading: Boolean) : EditOrderState()

        data class OrderSaving(val isLoading: Boolean) : EditOrderState()

        sealed class Result : EditOrderState() {

            sealed class Success : Result() {
                /**
                 * Every success exposes the order, so a handler can redraw from it without
                 * checking which action finished.
                 */
                abstract val order: Order

                data class OrderLoaded(override val order: Order) : Success()
                data class NewOrderCreated(override val order: Order) : Success()
                data class OrderUpdated(override val order: Order) : Success()
            }

            /**
             * Each failure keeps the message it was built with as reason; the three subclasses
             * differ only by type, which names the action that failed.
             */
            sealed class Failure(val reason: String) : Result() {
                class CannotLoadOrder(message: String) : Failure(message)
                class CannotCreateOrder(message: String) : Failure(message)
                class CannotSaveOrder(message: String) : Failure(message)
            }
        }
    }

    sealed class LinkedEntityState : EditOrderViewState() {

        /** An order attached to a job, invoice or project; title names that entity. */
        sealed class EntityLinked(val title: String) : LinkedEntityState() {

            /**
             * A job with no jobType gets an empty title.
             */
            class JobLinked(val job: Job) : EntityLinked(job.jobType ?: "")

            /**
             * The title is # followed by the invoice id, so an id of 42 gives #42.
             */
            class InvoiceLinked(val invoice: Invoice) : EntityLinked("#${invoice.invoiceId}")

            class ProjectLinked(infoBundle: ProjectInfoBundle) : EntityLinked(infoBundle.title) {
                val project: ProjectInfoBundle = infoBundle
            }
        }

        /**
         * Carries nothing, since unlinking needs no entity.
         */
        object EntityUnlinked : LinkedEntityState()
    }

    sealed class AssignedUserState : EditOrderViewState() {
        data class NewUserAssigned(val user: User) : AssignedUserState()
        object UserSet : AssignedUserState()
    }

    sealed class AssignedCustomerState : EditOrderViewState() {
        data class CustomerAssigned(val customer: Customer) : AssignedCustomerState()
        object CustomerSet : AssignedCustomerState()
    }

    /**
     * Because this class is abstract and not sealed, a when over SuppliersState needs an else
     * branch to be exhaustive.
     */
    abstract class SuppliersState : EditOrderViewState() {

        data class LoadingSuppliers(val isLoading: Boolean) : SuppliersState()

        data class NewSupplierCreating(val isLoading: Boolean) : SuppliersState()

        data class SupplierSelected(val supplier: Supplier) : SuppliersState()

        object SupplierSet : SuppliersState()

        sealed class Result : SuppliersState() {
            sealed class Success : Result() {
                data class SuppliersLoaded(val suppliers: List<Supplier>) : Success()
                data class NewSupplierCreated(val supplier: Supplier) : Success()
            }
        }

        /**
         * This class is declared beside Result rather than inside it, yet it extends Result. Code
         * therefore names it SuppliersState.Failure, and a check for Result still catches it.
         * Unlike the order failures, these carry no reason.
         */
        sealed class Failure : Result() {
            object CannotLoadSuppliers : Failure()
            object CannotCreateSupplier : Failure()
        }
    }

    sealed class ReeceDataState : EditOrderViewState() {

        data class LoadingReeceData(val isLoading: Boolean) : ReeceDataState()

        sealed class Result : ReeceDataState() {

            sealed class Success : Result() {

                /** The Reece branches and catalogue link of the company. */
                class ReeceDataReady(data: ReeceData) : Success() {
                    val reeceData: ReeceData = data
                }

                /** Items picked in the Reece catalogue, as order items. */
                class ReeceCatalogueItemsAdded(data: List<OrderItem>) : Success() {
                    val items: List<OrderItem> = data
                }
            }

            sealed class Failure : Result() {
                object FailedToLoadReeceData : Failure()
            }
        }
    }

    /**
     * ValidationError is the only branch; each error is an object naming the field found empty,
     * with nothing else attached.
     */
    sealed class ValidationState : EditOrderViewState() {
        sealed class ValidationError : ValidationState() {
            object ItemsIsEmpty : ValidationError()
            object CustomerIsEmpty : ValidationError()
            object OrderPhoneIsEmpty : ValidationError()
            object OrderEmailIsEmpty : ValidationError()
        }
    }
}
