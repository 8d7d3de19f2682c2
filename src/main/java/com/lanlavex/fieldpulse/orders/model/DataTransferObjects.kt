/*
 * Converts orders between the network shape and the app's domain shape, in both directions.
 * toOrder reads a NetworkOrder into an Order, passing each line item to toOrderItem and the flat
 * delivery fields to toDeliveryDetails. toUpdateOrderRequest takes the reverse path and builds the
 * request body for a changed order. Branches and suppliers have their own one-way mappers, and
 * buildAddress renders an order's delivery address as one comma-separated line. The enum mappings
 * use exhaustive when expressions, so any new status or method value must be added on both sides.
 */
package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.util.extension.withLocalTimeZone
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.NetworkDeliveryMethod
import com.lanlavex.fieldpulse.model.order.NetworkOrderItem
import com.lanlavex.fieldpulse.model.order.NetworkPaymentStatus
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderItemType
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.order.PaymentStatus
import com.lanlavex.fieldpulse.model.order.UpdateOrderRequest
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper
import com.lanlavex.fieldpulse.model.util.toUnixTimestamp
import com.lanlavex.fieldpulse.network.model.orders.NetworkBranch
import com.lanlavex.fieldpulse.network.model.orders.NetworkOrder
import com.lanlavex.fieldpulse.network.model.orders.NetworkSupplier

import org.joda.time.DateTime

/**
 * Builds the domain Order and throws if the network id has no value, because the !! on id.value
 * fails on null.
 */
internal fun NetworkOrder.toOrder(): Order {
    return Order(
        id = id.value!!,
        supplier = vendor?.let {
            // A vendor counts as integrated only when its name matches one fixed vendor name,
            // ignoring case. Any other name is third party, and a missing vendor leaves supplier
            // null.
            Supplier(
                id = it.id.value,
                name = it.name,
                email = it.email,
                type = if (it.name.equals("reece", true)) VendorType.INTEGRATED else VendorType.THIRD_PARTY
            )
        },
        title = title,
        orderNumber = orderNumber,
        cuid = cuid,
        status = OrderStatus.fromRawValue(status),
        paymentStatus = when (NetworkPaymentStatus.fromRawValue(paymentStatus)) {
            // Network and domain payment statuses map one to one, and this when must name every
            // network value to compile.
            NetworkPaymentStatus.UNPAID -> PaymentStatus.UNPAID
            NetworkPaymentStatus.PAID -> PaymentStatus.PAID
            NetworkPaymentStatus.PARTIALLY_PAID -> PaymentStatus.PARTIALLY_PAID
        },
        linkedEntities = mutableListOf<ParentBundle>().also {
            // Links are added in job, invoice, project order and absent ids are skipped, so an
            // order with only a job and a project gives two bundles, JOB then PROJECT.
            if (jobId != null) it.add(ParentBundle(Parent.JOB, jobId))
            if (invoiceId != null) it.add(ParentBundle(Parent.INVOICE, invoiceId))
            if (projectId != null) it.add(ParentBundle(Parent.PROJECT, projectId))
        }.toTypedArray(),
        deliveryDetails = this.toDeliveryDetails(),
        isPurchased = isPurchased,
        taxRate = DoubleNumberHelper.valueOf(taxRate),
        orderedAt = DateTimeHelper.fromFormat(orderAt).withLocalTimeZone(),
        createdAt = DateTimeHelper.fromFormat(createdAt).withLocalTimeZone(),
        expectedDeliveryAt = DateTimeHelper.fromFormat(expectedDeliveryAt).withLocalTimeZone(),
        receivedAt = DateTimeHelper.fromFormat(receivedAt).withLocalTimeZone(),
        assignedUserId = assignedId,
        customerId = customerId,
        orderEmail = orderEmail,
        orderPhone = orderPhone,
        deletedAt = DateTimeHelper.fromFormat(deletedAt),
        assignedUser = user,
        customer = customer?.asDatabaseModel()?.asDomainModel(),
        invoiceId = invoiceId,
        jobId = jobId,
        projectId = projectId,
        job = job?.asDatabaseModel()?.asDomainModel(),
        project = project,
        invoice = invoice,
        items = items.map(NetworkOrderItem::toOrderItem),
        isArchived = deletedAt != null
    )
}

/**
 * Maps one line item and throws if the item id is missing. unitCost and quantity are parsed
 * without a guard, so a bad value there makes the whole order mapping fail, unlike taxRate below.
 */
private fun NetworkOrderItem.toOrderItem(): OrderItem {
    return OrderItem(
        id = id?.value!!,
        title = title,
        type = OrderItemType.fromRawValue(type),
        unitCost = DoubleNumberHelper.valueOf(unitCost),
        price = if (price != null) DoubleNumberHelper.valueOf(price) else null,
        unitMeasure = unitMeasure,
        isTaxed = isTaxed,
        quantity = DoubleNumberHelper.valueOf(quantity),
        taxRate = try {
            // A null or empty tax rate gives null, and a rate that fails to parse is caught and
            // also gives null instead of an exception.
            if (taxRate != null && taxRate.isNotEmpty()) {
                DoubleNumberHelper.valueOf(taxRate)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        },
        externalId = externalId?.value ?: "",
        externalSyncStatus = externalSyncStatus,
        externalType = externalType
    )
}

/**
 * Gathers the flat delivery columns of a NetworkOrder into DeliveryDetails, and missing
 * instructions become an empty string.
 */
private fun NetworkOrder.toDeliveryDetails(): DeliveryDetails {
    return DeliveryDetails(
        address = DeliveryAddress(
            address = deliveryAddress,
            flat = deliveryFlat,
            city = deliveryCity,
            state = deliveryState,
            postcode = deliveryPostcode
        ),
        deliveryMethod = when (NetworkDeliveryMethod.fromRawValue(deliveryMethod)) {
            NetworkDeliveryMethod.DELIVERY -> DeliveryMethod.DELIVERY
            NetworkDeliveryMethod.PICKUP -> DeliveryMethod.PICKUP
        },
        phone = orderPhone,
        email = orderEmail,
        instructions = deliveryInstructions ?: "",
        pickupBranchId = pickupBranchId
    )
}

/**
 * Reverse of toOrder: copies the order's fields and all its items into one UpdateOrderRequest,
 * with enums as raw values, dates as Unix timestamps and numbers as strings.
 */
internal fun Order.toUpdateOrderRequest(): UpdateOrderRequest {
    return UpdateOrderRequest().apply {
        status = this@toUpdateOrderRequest.status.value
        // A null expected delivery date stays null; otherwise it is sent as a Unix timestamp.
        expectedDeliveryAt = this@toUpdateOrderRequest.expectedDeliveryAt?.toUnixTimestamp()
        taxRate = this@toUpdateOrderRequest.taxRate.toString()
        customerId = this@toUpdateOrderRequest.customerId
        userId = this@toUpdateOrderRequest.assignedUserId
        orderPhone = this@toUpdateOrderRequest.deliveryDetails.phone
        orderEmail = this@toUpdateOrderRequest.deliveryDetails.email
        // Delivery method and payment status go out as the network enum's raw value, chosen by
        // exhaustive when expressions that mirror the ones in toOrder and toDeliveryDetails.
        deliveryMethod = when (this@toUpdateOrderRequest.deliveryDetails.deliveryMethod) {
            DeliveryMethod.DELIVERY -> NetworkDeliveryMethod.DELIVERY
            DeliveryMethod.PICKUP -> NetworkDeliveryMethod.PICKUP
        }.rawValue
        isPurchased = this@toUpdateOrderRequest.isPurchased
        paymentStatus = when(this@toUpdateOrderRequest.paymentStatus) {
            PaymentStatus.PAID -> NetworkPaymentStatus.PAID.rawValue
            PaymentStatus.UNPAID -> NetworkPaymentStatus.UNPAID.rawValue
            PaymentStatus.PARTIALLY_PAID -> NetworkPaymentStatus.PARTIALLY_PAID.rawValue
        }

        // Each item is rebuilt with its numbers as strings. A null item tax rate becomes the text
        // "null" through toString, a null price stays null, and missing external sync fields
        // become empty strings.
        items = this@toUpdateOrderRequest.items.map {
            NetworkOrderItem(
                id = IdField(it.id),
                title = it.title,
                type = it.type.rawValue,
                unitCost = it.unitCost.toString(),
                price = it.price?.toString(),
                unitMeasure = it.unitMeasure,
                isTaxed = it.isTaxed,
                quantity = it.quantity.toString(),
                taxRate = it.taxRate.toString(),
                externalId = IdField(it.externalId),
                externalSyncStatus = it.externalSyncStatus ?: "",
                externalType = it.externalType ?: ""
            )
        }
        // Without a supplier the vendor id is null and the vendor type falls back to INTEGRATED.
        vendorId = this@toUpdateOrderRequest.supplier?.id
        vendorType = this@toUpdateOrderRequest.supplier?.type?.rawValue ?: VendorType.INTEGRATED.rawValue
        // The vendor name sent is always the same fixed string, whatever the supplier.
        vendorName = "reece"
        title = this@toUpdateOrderRequest.title
        orderNumber = this@toUpdateOrderRequest.orderNumber
        // Orders without an order date default to tomorrow
        orderAt = this@toUpdateOrderRequest.orderedAt?.toUnixTimestamp() ?: DateTime.now().plusDays(1).toUnixTimestamp()
        receivedAt = this@toUpdateOrderRequest.receivedAt?.toUnixTimestamp()
        jobId = this@toUpdateOrderRequest.jobId
        invoiceId = this@toUpdateOrderRequest.invoiceId
        projectId = this@toUpdateOrderRequest.projectId
        // Address parts are copied back one by one, undoing the grouping done in
        // toDeliveryDetails.
        deliveryAddress = this@toUpdateOrderRequest.deliveryDetails.address.address
        deliveryFlat = this@toUpdateOrderRequest.deliveryDetails.address.flat
        deliveryCity = this@toUpdateOrderRequest.deliveryDetails.address.city
        deliveryState = this@toUpdateOrderRequest.deliveryDetails.address.state
        deliveryPostcode = this@toUpdateOrderRequest.deliveryDetails.address.postcode
        pickupBranchId = this@toUpdateOrderRequest.deliveryDetails.pickupBranchId
        deliveryInstructions = this@toUpdateOrderRequest.deliveryDetails.instructions
    }
}

/**
 * Copies the branch fields, renaming branchTradeEmailAddress to email, latitude and longitude to
 * lat and long, and postCode to postcode.
 */
internal fun NetworkBranch.toBranch(): Branch {
    return Branch(
        branchNumber = branchNumber,
        address = address,
        email = branchTradeEmailAddress,
        lat = latitude,
        long = longitude,
        managerName = managerName,
        name = name,
        postcode = postCode,
        shortName = shortName,
        state = state,
        suburb = suburb,
        telephone = telephone,
        timezone = timezone
    )
}

/**
 * Standalone supplier mapping, integrated only when the name matches its own fixed name, ignoring
 * case. This check is separate from the vendor check in toOrder.
 */
internal fun NetworkSupplier.toSupplier(): Supplier {
    return Supplier(
        id = id.value,
        name = name,
        email = email,
        type = if (name.equals("Reece Max", true)) VendorType.INTEGRATED else VendorType.THIRD_PARTY
    )
}

/**
 * Joins the non-empty address parts with ", " in street, flat, city, state, postcode order.
 */
internal fun buildAddress(order: Order): String = with(order) {
    // This local orEmpty shadows the standard one and turns null or empty text into "" for the
    // street line.
    fun String?.orEmpty(): String {
        return if (isNullOrEmpty()) "" else this
    }

    var formattedAddress = deliveryDetails.address.address.orEmpty()

    if (!this.deliveryDetails.address.flat.isNullOrEmpty()) {
        formattedAddress += ", " + deliveryDetails.address.flat
    }

    if (!this.deliveryDetails.address.city.isNullOrEmpty()) {
        formattedAddress += ", " + deliveryDetails.address.city
    }

    if (!this.deliveryDetails.address.state.isNullOrEmpty()) {
        formattedAddress += ", " + deliveryDetails.address.state
    }

    if (!this.deliveryDetails.address.postcode.isNullOrEmpty()) {
        formattedAddress += ", " + deliveryDetails.address.postcode
    }

    // When the street is missing the string starts with ", ", so that prefix is stripped. For
    // example, no street, city Perth and postcode 6000 give ", Perth, 6000" and then "Perth,
    // 6000". With every part empty the result is "".
    if (deliveryDetails.address.address.isNullOrEmpty()) formattedAddress.removePrefix(", ") else formattedAddress
}
