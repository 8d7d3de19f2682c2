package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.order.DeliveryMethod

/**
 * A null supplier leaves `emailTo` null. Only PICKUP gets pickup wording; every other delivery
 * method asks for delivery to the address.
 */
fun Order.toEmailBundle(defaultCc: String) = OrderEmailBundle(
    emailTo = supplier?.email,
    cc = defaultCc,
    subject = "Purchase Order #$cuid from ${assignedUser?.fullName}",
    emailBody = "Hi ${supplier?.name}.\n" +
            "See attached Purchase Order #$cuid.\n" +
            (if (deliveryDetails.deliveryMethod == DeliveryMethod.PICKUP) "We will pickup these items at ${deliveryDetails.address.address}\n"
            else "Please deliver to ${deliveryDetails.address.address}\n") +
                    "Thanks, ${assignedUser?.fullName}."
)
