/*
 * Calls behind editing a job. An existing job and a parent's data both arrive as
 * EditJobContract.EditJobResponse. Create and update both take a ServiceUpdateObject and return a
 * NetworkJob. The task and invoice checks accept a null job id, jobs after a DateTime come back as
 * DatabaseJob rows for one user, and deletion only completes. Templates, and the company with its
 * user, load without arguments.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor

import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.model.CompanyAndUser
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.JobTemplateList
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ServiceUpdateObject
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.NetworkJob
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

interface EditJobInteractor : Interactor {
    fun downloadExistingJob(id: String): Single<EditJobContract.EditJobResponse>
    fun downloadJobTemplates(): Single<JobTemplateList>
    fun downloadParentData(parentBundle: ParentBundle): Single<EditJobContract.EditJobResponse>
    fun downloadCompanyAndUser(): Single<CompanyAndUser>
    fun createJob(jobUpdateObject: ServiceUpdateObject): Single<NetworkJob>
    fun updateJob(jobUpdateObject: ServiceUpdateObject): Single<NetworkJob>
    fun proceedTasksChecking(jobId: String?): Single<TaskList>
    fun proceedInvoicesChecking(jobId: String?): Single<InvoiceList>
    fun downloadJobsAfter(user: User, dateTime: DateTime): Single<List<DatabaseJob>>
    fun deleteJob(id: String): Completable
}
