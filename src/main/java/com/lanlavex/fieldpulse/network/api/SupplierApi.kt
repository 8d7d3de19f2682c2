package com.lanlavex.fieldpulse.network.api

/** Provided by BackendModule; no code in the tree calls it yet. */
interface SupplierApi
