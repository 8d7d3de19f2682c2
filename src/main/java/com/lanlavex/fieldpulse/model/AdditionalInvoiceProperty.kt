/*
 * Models an invoice adjustment as either a discount or a surcharge, each carrying property info
 * and a value.
 */
package com.lanlavex.fieldpulse.model

sealed class AdditionalInvoiceProperty(val info: PropertyInfo, val propertyValue: PropertyValue) {
    class Discount(info: PropertyInfo, propertyValue: PropertyValue): AdditionalInvoiceProperty(info, propertyValue)
    class Surcharge(info: PropertyInfo, propertyValue: PropertyValue): AdditionalInvoiceProperty(info, propertyValue)
}
