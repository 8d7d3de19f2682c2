/*
 * A list of User that starts empty or copies a collection.
 */
package com.lanlavex.fieldpulse.model

class UserList : ArrayList<User> {

    constructor() : super()

    constructor(users: Collection<User>) : super(users)
}
