/*
 * Fills SetupActivity's five injected fields: login task, global preferences, root feature API,
 * optional debug-menu launcher and analytics logger. The constructor is private, so create is the
 * only way to build one. injectMembers asks each provider for a value on every call and passes it
 * to the matching static setter, in declaration order.
 */
package com.lorvelix.feature.setup;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.auth.Auth0LoginTask;
import com.lorvelix.core.platform.DebugMenuLauncher;
import com.lorvelix.core.sharedpreferences.GlobalPreferences;
import com.lorvelix.feature.root.api.RootFeatureApi;

import java.util.Optional;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members-injector type for SetupActivity; the component calls its static methods for the
 * fields SetupActivity declares.
 */
@QualifierMetadata
@DaggerGenerated
public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {
  private final Provider<Auth0LoginTask> loginTaskProvider;
  private final Provider<GlobalPreferences> globalPreferencesProvider;
  private final Provider<RootFeatureApi> rootFeatureApiProvider;
  /**
   * Yields an Optional that is stored as is; whether it holds a launcher depends on the binding
   * that supplies it.
   */
  private final Provider<Optional<DebugMenuLauncher>> debugMenuLauncherProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * All five provider types differ, so passing them in the wrong order fails to compile rather
   * than cross-wiring fields.
   */
  private SetupActivity_MembersInjector(Provider<Auth0LoginTask> loginTaskProvider,
      Provider<GlobalPreferences> globalPreferencesProvider, Provider<RootFeatureApi> rootFeatureApiProvider,
      Provider<Optional<DebugMenuLauncher>> debugMenuLauncherProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.loginTaskProvider = loginTaskProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.rootFeatureApiProvider = rootFeatureApiProvider;
    this.debugMenuLauncherProvider = debugMenuLauncherProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<SetupActivity> create(Provider<Auth0LoginTask> loginTaskProvider,
      Provider<GlobalPreferences> globalPreferencesProvider, Provider<RootFeatureApi> rootFeatureApiProvider,
      Provider<Optional<DebugMenuLauncher>> debugMenuLauncherProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SetupActivity_MembersInjector(loginTaskProvider, globalPreferencesProvider, rootFeatureApiProvider,
        debugMenuLauncherProvider, analyticsLoggerProvider);
  }

  /**
   * Setters run in the order loginTask, globalPreferences, rootFeatureApi, debugMenuLauncher,
   * analyticsLogger; if a provider throws, fields already set stay set and later ones stay
   * untouched.
   */
  @Override
  public void injectMembers(SetupActivity instance) {
    injectLoginTask(instance, loginTaskProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
    injectRootFeatureApi(instance, rootFeatureApiProvider.get());
    injectDebugMenuLauncher(instance, debugMenuLauncherProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no check, so the fields cannot be private
   * and a null argument is stored as given.
   */
  @InjectedFieldSignature("com.lorvelix.feature.setup.SetupActivity.loginTask")
  public static void injectLoginTask(SetupActivity instance, Auth0LoginTask loginTask) {
    instance.loginTask = loginTask;
  }

  @InjectedFieldSignature("com.lorvelix.feature.setup.SetupActivity.globalPreferences")
  public static void injectGlobalPreferences(SetupActivity instance, GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }

  @InjectedFieldSignature("com.lorvelix.feature.setup.SetupActivity.rootFeatureApi")
  public static void injectRootFeatureApi(SetupActivity instance, RootFeatureApi rootFeatureApi) {
    instance.rootFeatureApi = rootFeatureApi;
  }

  /**
   * Stores the Optional wrapper itself, not its content, so the activity must unwrap it before
   * use.
   */
  @InjectedFieldSignature("com.lorvelix.feature.setup.SetupActivity.debugMenuLauncher")
  public static void injectDebugMenuLauncher(SetupActivity instance, Optional<DebugMenuLauncher> debugMenuLauncher) {
    instance.debugMenuLauncher = debugMenuLauncher;
  }

  @InjectedFieldSignature("com.lorvelix.feature.setup.SetupActivity.analyticsLogger")
  public static void injectAnalyticsLogger(SetupActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
