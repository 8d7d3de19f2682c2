/*
 * Key of the local tag filter; the tag type is the only field it offers.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor

import com.lanlavex.fieldpulse.core.util.specification.DatabaseKeys

enum class TagDatabaseFields : DatabaseKeys {
    TAG_TYPE
}
