/*
 * Decides file visibility. Deleted files are hidden, and other files are shown unless their parent
 * is an invoice, which also needs a user ranked above subcontractor with invoicing enabled.
 */
package com.lanlavex.fieldpulse.utils

import com.lanlavex.fieldpulse.core.util.extension.UserUtil
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileParent
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User

fun File.isVisibleFor(user: User) =
    when {
        !isDeleted && Utils.parent(this) != FileParent.INVOICE ->
            true
        !isDeleted && Utils.parent(this) == FileParent.INVOICE &&
                UserUtil.isMoreThan(user, Role.SUBCONTRACTOR) && user.invoicingEnabled ->
            true
        else -> false
    }
