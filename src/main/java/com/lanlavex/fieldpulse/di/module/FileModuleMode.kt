package com.lanlavex.fieldpulse.di.module

/** Which file list FileModule provides: the parent's files, or the files an email can attach. */
enum class FileModuleMode {
    DEFAULT,
    EMAIL
}
