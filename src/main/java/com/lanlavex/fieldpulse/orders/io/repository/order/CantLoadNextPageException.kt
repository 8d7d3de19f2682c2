package com.lanlavex.fieldpulse.orders.io.repository.order

/** A later page of orders could not be loaded. */
class CantLoadNextPageException : Exception("Can't load the next page of orders")
