/*
 * Carries one Job, set when the event is constructed and read as service.
 */
package com.lanlavex.fieldpulse.mvp.model.events

import com.lanlavex.fieldpulse.model.Job

class ServiceInfoReceivedEvent(val service: Job)
