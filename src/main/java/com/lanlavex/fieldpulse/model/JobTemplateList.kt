/*
 * A mutable list type for job templates that always starts empty.
 */
package com.lanlavex.fieldpulse.model

class JobTemplateList : ArrayList<JobTemplate>()
