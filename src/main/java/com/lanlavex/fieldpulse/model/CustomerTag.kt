/*
 * A Tag whose type is always TagType.CUSTOMER; callers supply only the id and title.
 */
package com.lanlavex.fieldpulse.model

class CustomerTag(id: String?, title: String) : Tag(id, title, TagType.CUSTOMER)
