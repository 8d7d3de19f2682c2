/*
 * Wraps a Config in a holder that only its nested Builder can create.
 */
package com.lanlavex.fieldpulse.core.ui.fragment.customer

class CustomerInfoConfig private constructor(val config: Config) {

    class Builder(val config: Config) {

        fun build(): CustomerInfoConfig {
            return CustomerInfoConfig(config)
        }
    }
}
