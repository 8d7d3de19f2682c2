package com.lanlavex.fieldpulse.core.di

import javax.inject.Scope

/** One instance per component that carries it: the app's root components are built per screen. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
