/*
 * Turns the order editor's values into the request that saves an order. build picks a
 * CreateOrderRequest for a new order or an empty UpdateOrderRequest for an existing one. It then
 * writes the same fields onto either through apply, so both paths send the same set. App enums are
 * mapped to network enums and sent as their rawValue, and items are converted one by one with
 * toNetworkOrderItem.
 */
package com.lanlavex.fieldpulse.model.order

import com.lanlavex.fieldpulse.model.util.toNetworkOrderItem

object OrderRequestBuilder {
    /**
     * The request that saves an order: a CreateOrderRequest when orderId is null, otherwise an
     * UpdateOrderRequest. Enums go out as their raw network values; a new order without dates keeps
     * CreateOrderRequest's defaults.
     */
    fun build(
        orderId: String?,
        ordersStatus: OrderStatus,
        taxRate: Double,
        customerId: String?,
        orderOnBehalfOfId: String?,
        orderPhone: String?,
        orderEmail: String?,
        expectedDeliveryDateAt: Long?,
        orderDateAt: Long?,
        receivedAt: Long?,
        deliveryMethod: DeliveryMethod,
        isPurchased: Boolean,
        paymentStatus: PaymentStatus,
        vendorId: String?,
        vendorType: VendorType,
        vendorName: String,
        label: String,
        docNumber: String,
        attachedToJobId: String?,
        attachedToInvoiceId: String?,
        attachedProjectId: String?,
        deliveryAddress: String?,
        deliveryAddressFlat: String,
        deliveryAddressCity: String,
        deliveryAddressState: String,
        deliveryAddressPostcode: String,
        branchId: String?,
        items: List<OrderItem>
    ): UpdateOrderRequest {
        // This if can be returned as UpdateOrderRequest only because CreateOrderRequest is a
        // subtype of it. The constructor arguments are all written again in apply below, so what
        // the create branch adds is its other defaults.
        val request = if (orderId == null) {
            CreateOrderRequest(
                taxRate = taxRate.toString(),
                customerId = customerId,
                userId = orderOnBehalfOfId,
                orderPhone = orderPhone,
                orderEmail = orderEmail
            )
        } else {
            UpdateOrderRequest()
        }
        return request.apply {
            status = ordersStatus.value
            this.taxRate = taxRate.toString()
            this.customerId = customerId
            userId = orderOnBehalfOfId
            this.orderPhone = orderPhone
            this.orderEmail = orderEmail
            // A null date keeps whatever the request already holds: CreateOrderRequest's default
            // for a new order, or UpdateOrderRequest's initial value otherwise. receivedAt, by
            // contrast, is overwritten even with null.
            expectedDeliveryAt = expectedDeliveryDateAt ?: expectedDeliveryAt
            orderAt = orderDateAt ?: orderAt
            this.receivedAt = receivedAt
            // This when has no else branch, so a new DeliveryMethod value will not compile until
            // it is mapped here; the PaymentStatus mapping below works the same way.
            this.deliveryMethod = when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> NetworkDeliveryMethod.DELIVERY
                DeliveryMethod.PICKUP -> NetworkDeliveryMethod.PICKUP
            }.rawValue
            this.isPurchased = isPurchased
            this.paymentStatus = when (paymentStatus) {
                PaymentStatus.UNPAID -> NetworkPaymentStatus.UNPAID
                PaymentStatus.PARTIALLY_PAID -> NetworkPaymentStatus.PARTIALLY_PAID
                PaymentStatus.PAID -> NetworkPaymentStatus.PAID
            }.rawValue
            this.vendorId = vendorId
            this.vendorType = vendorType.rawValue
            this.vendorName = vendorName
            title = label
            orderNumber = docNumber
            jobId = attachedToJobId
            invoiceId = attachedToInvoiceId
            projectId = attachedProjectId
            this.deliveryAddress = deliveryAddress
            deliveryFlat = deliveryAddressFlat
            deliveryCity = deliveryAddressCity
            deliveryState = deliveryAddressState
            deliveryPostcode = deliveryAddressPostcode
            pickupBranchId = branchId
            // Items are converted in list order, and an empty list sends an empty items list.
            this.items = items.map { it.toNetworkOrderItem() }
        }
    }
}
