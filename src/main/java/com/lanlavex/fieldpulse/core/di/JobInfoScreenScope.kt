package com.lanlavex.fieldpulse.core.di

import javax.inject.Scope

/** One instance per job info screen component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class JobInfoScreenScope
