/*
 * Puts the map screen's presenter into the activity. injectMembers takes one presenter from the
 * stored provider and writes it directly to the mapPresenter field, which MapActivity's onCreate
 * needs set before it calls attach.
 */
package com.lanlavex.fieldpulse.core.ui.activity;

import com.lanlavex.fieldpulse.core.mvp.contract.LocationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the map presenter.
 */
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<LocationContract.MapPresenter> mapPresenterProvider;

  public MapActivity_MembersInjector(
      Provider<LocationContract.MapPresenter> mapPresenterProvider) {
    this.mapPresenterProvider = mapPresenterProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<LocationContract.MapPresenter> mapPresenterProvider) {
    return new MapActivity_MembersInjector(mapPresenterProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // The provider is asked on every call, so a second injection replaces the presenter set
    // before.
    injectMapPresenter(instance, mapPresenterProvider.get());
  }

  public static void injectMapPresenter(MapActivity instance, LocationContract.MapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }
}
