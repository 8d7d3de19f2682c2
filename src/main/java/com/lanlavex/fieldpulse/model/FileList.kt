/*
 * A named ArrayList of File records with no behaviour of its own.
 */
package com.lanlavex.fieldpulse.model

class FileList : ArrayList<File>()
