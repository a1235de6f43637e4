/*
 * Sets SetupFragment's global preferences from a provider captured by create. Each injectMembers
 * call fetches a value and passes it to the static setter, which callers already holding
 * preferences can also call directly.
 */
package com.lorvelix.feature.setup;

import com.lorvelix.core.sharedpreferences.GlobalPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members-injector type for SetupFragment; the component calls its static method for the
 * field SetupFragment declares.
 */
@QualifierMetadata
@DaggerGenerated
public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {
  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private SetupFragment_MembersInjector(Provider<GlobalPreferences> globalPreferencesProvider) {
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  public static MembersInjector<SetupFragment> create(Provider<GlobalPreferences> globalPreferencesProvider) {
    return new SetupFragment_MembersInjector(globalPreferencesProvider);
  }

  @Override
  public void injectMembers(SetupFragment instance) {
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
  }

  /**
   * Direct field assignment with no null check, so the field cannot be private and a null value is
   * stored as given.
   */
  @InjectedFieldSignature("com.lorvelix.feature.setup.SetupFragment.globalPreferences")
  public static void injectGlobalPreferences(SetupFragment instance, GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }
}
