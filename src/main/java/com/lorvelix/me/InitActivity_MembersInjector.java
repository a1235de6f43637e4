/*
 * Sets InitActivity's six injected fields. create takes one provider per field, and injectMembers
 * reads them in declaration order, passing each value to a public static setter that assigns the
 * field directly. The qualifier metadata records two qualified bindings: the dispatcher under
 * MainDispatcher and the scope under ApplicationScope. Only those qualified bindings can satisfy
 * these fields, not a plain CoroutineDispatcher or CoroutineScope.
 */
package com.lorvelix.me;

import com.lorvelix.core.platform.AppStartupWorkflowsContainer;
import com.lorvelix.core.platform.ApplicationScope;
import com.lorvelix.core.platform.MainDispatcher;
import com.lorvelix.core.sharedpreferences.GlobalPreferences;
import com.lorvelix.feature.root.api.RootFeatureApi;
import com.lorvelix.feature.setup.api.SetupFeatureApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Members injector for InitActivity: the main dispatcher, both feature APIs, the startup workflows,
 * the application scope and the global preferences.
 */
@QualifierMetadata({
    "com.lorvelix.core.platform.MainDispatcher",
    "com.lorvelix.core.platform.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // The root and setup feature APIs come from separate providers, each read once per injection.
  private final Provider<RootFeatureApi> rootFeatureApiProvider;

  private final Provider<SetupFeatureApi> setupFeatureApiProvider;

  private final Provider<AppStartupWorkflowsContainer> startupWorkflowsContainerProvider;

  // Same qualifier as the scope that AppStartupWorkflowsContainerImpl_Factory receives.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  // Private: instances come only from create, whose parameters are in the same order as the
  // fields.
  private InitActivity_MembersInjector(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<RootFeatureApi> rootFeatureApiProvider,
      Provider<SetupFeatureApi> setupFeatureApiProvider,
      Provider<AppStartupWorkflowsContainer> startupWorkflowsContainerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    // Providers are stored, not read; no dependency is created until injectMembers runs.
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.rootFeatureApiProvider = rootFeatureApiProvider;
    this.setupFeatureApiProvider = setupFeatureApiProvider;
    this.startupWorkflowsContainerProvider = startupWorkflowsContainerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  public static MembersInjector<InitActivity> create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<RootFeatureApi> rootFeatureApiProvider,
      Provider<SetupFeatureApi> setupFeatureApiProvider,
      Provider<AppStartupWorkflowsContainer> startupWorkflowsContainerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new InitActivity_MembersInjector(mainDispatcherProvider, rootFeatureApiProvider, setupFeatureApiProvider, startupWorkflowsContainerProvider, applicationScopeProvider, globalPreferencesProvider);
  }

  @Override
  public void injectMembers(InitActivity instance) {
    // Each get() runs just before its setter. If one throws, the fields set earlier stay set and
    // the later ones keep their previous values.
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectRootFeatureApi(instance, rootFeatureApiProvider.get());
    injectSetupFeatureApi(instance, setupFeatureApiProvider.get());
    injectStartupWorkflowsContainer(instance, startupWorkflowsContainerProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
  }

  // The qualifier on the setter states which dispatcher binding the parameter needs when the
  // component calls this method directly.
  @InjectedFieldSignature("com.lorvelix.me.InitActivity.mainDispatcher")
  @MainDispatcher
  public static void injectMainDispatcher(InitActivity instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  // The setters are public static so other injectors can set single fields, the way
  // LorvelixMeActivity_MembersInjector uses BaseActivity_MembersInjector.
  @InjectedFieldSignature("com.lorvelix.me.InitActivity.rootFeatureApi")
  public static void injectRootFeatureApi(InitActivity instance, RootFeatureApi rootFeatureApi) {
    instance.rootFeatureApi = rootFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.me.InitActivity.setupFeatureApi")
  public static void injectSetupFeatureApi(InitActivity instance,
      SetupFeatureApi setupFeatureApi) {
    instance.setupFeatureApi = setupFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.me.InitActivity.startupWorkflowsContainer")
  public static void injectStartupWorkflowsContainer(InitActivity instance,
      AppStartupWorkflowsContainer startupWorkflowsContainer) {
    instance.startupWorkflowsContainer = startupWorkflowsContainer;
  }

  // Carries ApplicationScope for the same reason the dispatcher setter carries MainDispatcher.
  @InjectedFieldSignature("com.lorvelix.me.InitActivity.applicationScope")
  @ApplicationScope
  public static void injectApplicationScope(InitActivity instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  // GlobalPreferences takes no qualifier, so any unqualified GlobalPreferences binding fills it.
  @InjectedFieldSignature("com.lorvelix.me.InitActivity.globalPreferences")
  public static void injectGlobalPreferences(InitActivity instance,
      GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }
}
