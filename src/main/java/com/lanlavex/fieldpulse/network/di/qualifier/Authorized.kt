/*
 * Qualifier annotation, kept at runtime, that tells injected bindings apart by an
 * authorization-needed flag.
 */
package com.lanlavex.fieldpulse.network.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Authorized(val authorizationNeeded: Boolean)
