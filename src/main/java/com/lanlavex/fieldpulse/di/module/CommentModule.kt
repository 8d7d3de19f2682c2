package com.lanlavex.fieldpulse.di.module

import dagger.Module

@Module
class CommentModule
