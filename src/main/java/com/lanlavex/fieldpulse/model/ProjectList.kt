/*
 * ArrayList of Project, created empty or copied from a list or collection.
 */
package com.lanlavex.fieldpulse.model

class ProjectList : ArrayList<Project> {
	constructor()
	constructor(list: List<Project>) : super(list)
	constructor(collection: Collection<Project>) : super(collection)
}
