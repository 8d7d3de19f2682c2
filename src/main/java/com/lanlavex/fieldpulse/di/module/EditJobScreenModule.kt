/*
 * Binds the job-editing presenter to its contract, and supplies the mapper that turns a job
 * response into the edit view's data.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.EditJobMapper
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.EditJobPresenterImpl
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class EditJobScreenModule {
    @ScreenScope
    @Binds
    abstract fun bindEditJobPresenter(presenter: EditJobPresenterImpl): EditJobContract.EditJobPresenter

    companion object {
        @JvmStatic
        @Provides
        fun provideEditJobMapper(): Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData> =
            EditJobMapper()
    }
}
