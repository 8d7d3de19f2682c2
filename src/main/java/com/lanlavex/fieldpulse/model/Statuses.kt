/*
 * A mutable, Serializable list of statuses that starts empty.
 */
package com.lanlavex.fieldpulse.model

import java.io.Serializable

class Statuses : ArrayList<Status>(), Serializable
