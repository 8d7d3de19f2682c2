/*
 * Pairs an attachment's file name and content type with its raw bytes.
 */
package com.lanlavex.fieldpulse.engage.io.network.model

data class MessageFile(val fileName : String, val contentType : String, val data : ByteArray)
