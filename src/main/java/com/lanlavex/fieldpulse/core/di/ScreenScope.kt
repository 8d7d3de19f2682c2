package com.lanlavex.fieldpulse.core.di

import javax.inject.Scope

/** One instance per screen component (the subcomponents of the app's root component). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
