/*
 * HashMap from String keys to Project values, with no added behaviour.
 */
package com.lanlavex.fieldpulse.model

class ProjectMap : HashMap<String, Project>()
