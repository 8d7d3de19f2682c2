/*
 * A mutable list of jobs that starts empty or copies a collection.
 */
package com.lanlavex.fieldpulse.model

class JobList : ArrayList<Job> {
    constructor() : super()
    constructor(list: Collection<Job>) : super(list)
}
