/*
 * Supplies the job-edit mapper from EditJobScreenModule's companion, which needs no module
 * instance and no dependencies. Each get() call builds a new mapper, and a null result throws
 * NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract;
import com.lanlavex.fieldpulse.network.api.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditJobScreenModule_Companion_ProvideEditJobMapperFactory implements Factory<Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData>> {
  @Override
  public Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData> get() {
    return provideEditJobMapper();
  }

  public static EditJobScreenModule_Companion_ProvideEditJobMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData> provideEditJobMapper() {
    return Preconditions.checkNotNullFromProvides(EditJobScreenModule.Companion.provideEditJobMapper());
  }

  /**
   * The holder class is initialized only on first access, so the one shared factory is created
   * lazily and once, and the JVM guards that initialization across threads.
   */
  private static final class InstanceHolder {
    private static final EditJobScreenModule_Companion_ProvideEditJobMapperFactory INSTANCE = new EditJobScreenModule_Companion_ProvideEditJobMapperFactory();
  }
}
