/*
 * Supplies the project-editing presenter together with an inline mapper that turns an edit-project
 * response into the data the edit view shows.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract.EditProjectResponse
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract.EditProjectView.EditProjectData
import com.lanlavex.fieldpulse.mvp.presenter.project.EditProjectPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import dagger.Module
import dagger.Provides

@Module
class EditProjectScreenModule {
    @ScreenScope
    @Provides
    fun provideProjectPresenter(
        projectInteractor: ProjectInteractor,
        customFieldInteractor: CustomFieldsInteractor
    ): ProjectContract.EditProjectPresenter = EditProjectPresenterImpl(projectInteractor, customFieldInteractor,
        object : Mapper<EditProjectResponse, EditProjectData> {
            // Each call builds a new EditProjectData. Its constructor takes only the project,
            // customer and custom fields, so company and user are copied in afterwards through
            // apply. Leaving either out would leave that field at whatever EditProjectData
            // defaults to.
            override fun map(source: EditProjectResponse) =
                EditProjectData(source.project, source.customer, source.customFields).apply {
                    company = source.company
                    user = source.user
                }
        })
}
