/*
 * Fetches the job templates in one call, with no paging or filter parameters, wrapped in
 * JobTemplateList.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.JobTemplateList
import io.reactivex.Single
import retrofit2.http.GET

interface ServiceTemplateListApi {

    @GET("job-templates")
    fun templates(): Single<JobTemplateList>
}
