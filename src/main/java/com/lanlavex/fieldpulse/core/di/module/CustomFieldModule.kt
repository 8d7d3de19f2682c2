package com.lanlavex.fieldpulse.core.di.module

import dagger.Module

@Module
class CustomFieldModule
