/*
 * A mutable list of activity updates that starts empty or copies a collection.
 */
package com.lanlavex.fieldpulse.model

class UpdateList : ArrayList<Update> {
    constructor() : super()
    constructor(list: Collection<Update>) : super(list)
}
