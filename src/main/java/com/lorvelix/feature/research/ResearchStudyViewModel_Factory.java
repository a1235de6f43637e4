/*
 * Builds ResearchStudyViewModel from the profile package's ProfileRepository, resolving the one
 * provider in get and forwarding to newInstance, which calls the constructor.
 */
package com.lorvelix.feature.research;

import com.lorvelix.feature.profile.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResearchStudyViewModel_Factory implements Factory<ResearchStudyViewModel> {
  // ProfileRepository carries Singleton scope metadata, so this view model shares its binding with
  // ProfileViewModel and Auth0AccountViewModel, which depend on the same type.
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private ResearchStudyViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ResearchStudyViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ResearchStudyViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ResearchStudyViewModel_Factory(profileRepositoryProvider);
  }

  public static ResearchStudyViewModel newInstance(ProfileRepository profileRepository) {
    return new ResearchStudyViewModel(profileRepository);
  }
}
