package com.lanlavex.fieldpulse.core.di

import javax.inject.Scope

/** One instance per job list screen component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class JobListScreenScope
