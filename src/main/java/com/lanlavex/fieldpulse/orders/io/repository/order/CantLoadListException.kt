package com.lanlavex.fieldpulse.orders.io.repository.order

/** The first page of orders could not be loaded. */
class CantLoadListException : Exception("Can't load orders")
