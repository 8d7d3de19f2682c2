/*
 * Backs the template list mapper binding. It needs only the module, because the mapper has no
 * dependencies, and each get() asks the module for a mapper.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.CoreCustomerTemplate;
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate;
import com.lanlavex.fieldpulse.network.api.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommunicationModule_ProvideListMapperFactory implements Factory<Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>>> {
  private final CommunicationModule module;

  public CommunicationModule_ProvideListMapperFactory(CommunicationModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, whose object expression creates a new anonymous mapper
   * every time it runs.
   */
  @Override
  public Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>> get() {
    return provideListMapper(module);
  }

  public static CommunicationModule_ProvideListMapperFactory create(CommunicationModule module) {
    return new CommunicationModule_ProvideListMapperFactory(module);
  }

  /**
   * A null from the module throws here.
   */
  public static Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>> provideListMapper(CommunicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper());
  }
}
