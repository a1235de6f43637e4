/*
 * Declares each component and subcomponent type in the app's injection graph, plus one builder
 * module per subcomponent. SingletonC is the only @Component. It installs ActivityRetainedC and
 * ServiceC; ActivityRetainedC installs ActivityC and ViewModelC; ActivityC installs FragmentC and
 * ViewC; and FragmentC installs ViewWithFragmentC. Parent and child are linked only through the
 * builder modules. Each module names a child in subcomponents and binds that child's Builder to
 * the matching Hilt builder interface, which the parent exposes through a builder entry point.
 * Each type's scope annotation decides which scoped bindings may live in it.
 */
package com.lorvelix.me;


import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.lorvelix.core.analytics.AnalyticsModule;
import com.lorvelix.core.auth.Auth0LoginActivity_GeneratedInjector;
import com.lorvelix.core.auth.Auth0Module;
import com.lorvelix.core.blob.BlobModule;
import com.lorvelix.core.coil.CoilModule;
import com.lorvelix.core.common.ContentModule;
import com.lorvelix.core.common.CoroutineModule;
import com.lorvelix.core.common.DateTimeModule;
import com.lorvelix.core.common.FileDirectoriesModule;
import com.lorvelix.core.common.ResourcesModule;
import com.lorvelix.core.common.UtilModule;
import com.lorvelix.core.data.DataModule;
import com.lorvelix.core.interactiontracker.InteractionTrackerModule;
import com.lorvelix.core.logging.LogFilesCleanupWorker_HiltModule;
import com.lorvelix.core.logging.LoggingModule;
import com.lorvelix.core.network.NetworkModule;
import com.lorvelix.core.sharedpreferences.SharedPreferencesModule;
import com.lorvelix.feature.assistant.AssistantModule;
import com.lorvelix.feature.assistant.AssistantWebViewViewModel_HiltModules;
import com.lorvelix.feature.bundle.BundleActivity_GeneratedInjector;
import com.lorvelix.feature.bundle.BundleFragment_GeneratedInjector;
import com.lorvelix.feature.bundle.BundleModule;
import com.lorvelix.feature.bundle.BundleNavViewModel_HiltModules;
import com.lorvelix.feature.bundle.BundleStepViewModel_HiltModules;
import com.lorvelix.feature.common.BaseActivity_GeneratedInjector;
import com.lorvelix.feature.common.CommonModule;
import com.lorvelix.feature.consent.ConsentFragment_GeneratedInjector;
import com.lorvelix.feature.consent.ConsentModule;
import com.lorvelix.feature.consent.ConsentSignatureConfirmationFragment_GeneratedInjector;
import com.lorvelix.feature.consent.ConsentViewModel_HiltModules;
import com.lorvelix.feature.consent.ConsentWebViewActivity_GeneratedInjector;
import com.lorvelix.feature.consent.ConsentWebViewViewModel_HiltModules;
import com.lorvelix.feature.discover.DiscoverFragment_GeneratedInjector;
import com.lorvelix.feature.discover.DiscoverModule;
import com.lorvelix.feature.discover.DiscoverViewModel_HiltModules;
import com.lorvelix.feature.home.HomeFragment_GeneratedInjector;
import com.lorvelix.feature.home.HomeInvalidDeepLinkFragment_GeneratedInjector;
import com.lorvelix.feature.home.HomeModule;
import com.lorvelix.feature.home.HomeViewModel_HiltModules;
import com.lorvelix.feature.idv.IdvFragment_GeneratedInjector;
import com.lorvelix.feature.idv.IdvModule;
import com.lorvelix.feature.info.InfoFragment_GeneratedInjector;
import com.lorvelix.feature.info.InfoModule;
import com.lorvelix.feature.messaging.MessageCreateThreadActivity_GeneratedInjector;
import com.lorvelix.feature.messaging.MessageCreateThreadViewModel_HiltModules;
import com.lorvelix.feature.messaging.MessageThreadActivity_GeneratedInjector;
import com.lorvelix.feature.messaging.MessageThreadListFragment_GeneratedInjector;
import com.lorvelix.feature.messaging.MessageThreadListViewModel_HiltModules;
import com.lorvelix.feature.messaging.MessageThreadViewModel_HiltModules;
import com.lorvelix.feature.messaging.MessagingModule;
import com.lorvelix.feature.notifications.CloudMessagingService;
import com.lorvelix.feature.notifications.NotificationsModule;
import com.lorvelix.feature.profile.Auth0AccountViewModel_HiltModules;
import com.lorvelix.feature.profile.PasswordResetWebViewActivity_GeneratedInjector;
import com.lorvelix.feature.profile.ProfileActivity_GeneratedInjector;
import com.lorvelix.feature.messaging.pdf.PdfActivity_GeneratedInjector;
import com.lorvelix.feature.messaging.pdf.PdfViewModel_HiltModules;
import com.lorvelix.feature.profile.ProfileModule;
import com.lorvelix.feature.profile.ProfileViewModel_HiltModules;
import com.lorvelix.feature.research.ResearchStudyActivity_GeneratedInjector;
import com.lorvelix.feature.research.ResearchStudyViewModel_HiltModules;
import com.lorvelix.feature.root.RootActivity_GeneratedInjector;
import com.lorvelix.feature.root.RootModule;
import com.lorvelix.feature.root.RootViewModel_HiltModules;
import com.lorvelix.feature.security.DeviceLockoutActivity_GeneratedInjector;
import com.lorvelix.feature.security.DeviceLockoutViewModel_HiltModules;
import com.lorvelix.feature.security.SecurityModule;
import com.lorvelix.feature.settings.SettingsActivity_GeneratedInjector;
import com.lorvelix.feature.settings.SettingsFragment_GeneratedInjector;
import com.lorvelix.feature.settings.SettingsViewModel_HiltModules;
import com.lorvelix.feature.setup.SetupActivity_GeneratedInjector;
import com.lorvelix.feature.setup.SetupFragment_GeneratedInjector;
import com.lorvelix.feature.setup.SetupModule;
import com.lorvelix.feature.setup.SetupViewModel_HiltModules;
import com.lorvelix.feature.survey.BaseDateQuestionFragment_GeneratedInjector;
import com.lorvelix.feature.survey.DateTimeQuestionFragment_GeneratedInjector;
import com.lorvelix.feature.survey.PartialDateQuestionFragment_GeneratedInjector;
import com.lorvelix.feature.survey.SurveyFragment_GeneratedInjector;
import com.lorvelix.feature.survey.SurveyModule;
import com.lorvelix.feature.survey.SurveyQuestionFragment_GeneratedInjector;
import com.lorvelix.feature.survey.SurveyViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Component tree for the app. SingletonC is the root. ActivityRetainedC sits under it, ActivityC
 * under that, then FragmentC and ViewC. Each component implements the injector interface of every
 * class injected at its level. An injected class missing from that list makes the cast in its Hilt
 * base class throw ClassCastException. The lists hold the modules and injectors of what the build
 * compiles so far; each feature adds its own as it comes in.
 */
public final class LorvelixMeApplication_HiltComponents {
  /**
   * Child of FragmentC for views created inside a fragment, reached through
   * ViewWithFragmentCBuilderModule. It declares no modules and implements no injector interfaces,
   * so it offers only what its ancestors bind. It shares ViewScoped with ViewC, but the two are
   * distinct components, so a ViewScoped binding is kept once per instance of whichever component
   * holds it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC hands out this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, typed as the generic
     * builder bound in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, one per injected fragment, reached through FragmentCBuilderModule. It
   * implements the injector interface of each listed fragment, so that fragment's Hilt base can
   * cast the component to its own injector. DefaultViewModelFactories.FragmentEntryPoint supplies
   * the fragment's default view model factory. ViewWithFragmentComponentBuilderEntryPoint,
   * together with the one listed module, exposes ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BundleFragment_GeneratedInjector, ConsentFragment_GeneratedInjector, ConsentSignatureConfirmationFragment_GeneratedInjector, DiscoverFragment_GeneratedInjector, HomeFragment_GeneratedInjector, HomeInvalidDeepLinkFragment_GeneratedInjector, IdvFragment_GeneratedInjector, InfoFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SetupFragment_GeneratedInjector, BaseDateQuestionFragment_GeneratedInjector, DateTimeQuestionFragment_GeneratedInjector, PartialDateQuestionFragment_GeneratedInjector, SurveyFragment_GeneratedInjector, SurveyQuestionFragment_GeneratedInjector, MessageThreadListFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityC supplies this builder through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached straight to an activity, installed by
   * ViewCBuilderModule. Like ViewWithFragmentC, it declares no modules or injectors. ActivityC
   * exposes its builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component per Hilt view model. It is a child of ActivityRetainedC through
   * ViewModelCBuilderModule rather than of ActivityC, so it does not depend on an activity
   * instance. Each BindsModule contributes one view model to what HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint. All 19 view models listed here also have their KeyModule
   * in ActivityRetainedC, so the two lists hold one entry each per view model.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AssistantWebViewViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          BundleNavViewModel_HiltModules.BindsModule.class,
          BundleStepViewModel_HiltModules.BindsModule.class,
          ConsentViewModel_HiltModules.BindsModule.class,
          ConsentWebViewViewModel_HiltModules.BindsModule.class,
          ResearchStudyViewModel_HiltModules.BindsModule.class,
          DeviceLockoutViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          Auth0AccountViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          RootViewModel_HiltModules.BindsModule.class,
          SetupViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          MessageThreadListViewModel_HiltModules.BindsModule.class,
          MessageCreateThreadViewModel_HiltModules.BindsModule.class,
          MessageThreadViewModel_HiltModules.BindsModule.class,
          PdfViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory starts each view model's component from this builder, obtained as a
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component; the InitActivity injector is listed (ForcedLogoutActivity's and
   * LorvelixMeActivity's join it once their bindings are in the build). The entry points supply
   * the view model factory, the creator HiltViewModelFactory uses, and builders for FragmentC and
   * ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements Auth0LoginActivity_GeneratedInjector, BundleActivity_GeneratedInjector, ForcedLogoutActivity_GeneratedInjector, InitActivity_GeneratedInjector, LorvelixMeActivity_GeneratedInjector, PasswordResetWebViewActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, RootActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, DeviceLockoutActivity_GeneratedInjector, SetupActivity_GeneratedInjector, BaseActivity_GeneratedInjector, ResearchStudyActivity_GeneratedInjector, MessageThreadActivity_GeneratedInjector, MessageCreateThreadActivity_GeneratedInjector, PdfActivity_GeneratedInjector, ConsentWebViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager, which the Hilt activity bases create, gets this builder from
    // ActivityRetainedC through ActivityComponentBuilderEntryPoint; ActivityCBuilderModule binds
    // it.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component shared by one activity across its configuration changes, and a child of SingletonC.
   * Besides the lifecycle and saved-state modules, it lists the KeyModule of each view model bound
   * in ViewModelC and the builder modules for both ActivityC and ViewModelC. An activity component
   * and any view model component built from one instance therefore see the same
   * ActivityRetainedScoped bindings. Its entry points expose the ActivityC builder and the
   * retained lifecycle.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          BundleNavViewModel_HiltModules.KeyModule.class,
          BundleStepViewModel_HiltModules.KeyModule.class,
          ConsentViewModel_HiltModules.KeyModule.class,
          ConsentWebViewViewModel_HiltModules.KeyModule.class,
          DeviceLockoutViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          AssistantWebViewViewModel_HiltModules.KeyModule.class,
          ResearchStudyViewModel_HiltModules.KeyModule.class,
          Auth0AccountViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          RootViewModel_HiltModules.KeyModule.class,
          SetupViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          MessageThreadListViewModel_HiltModules.KeyModule.class,
          MessageCreateThreadViewModel_HiltModules.KeyModule.class,
          MessageThreadViewModel_HiltModules.KeyModule.class,
          PdfViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC exposes this builder through the ActivityRetainedComponentBuilderEntryPoint
    // wrapper it implements; ActivityRetainedCBuilderModule binds it.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services, installed by ServiceCBuilderModule. It declares no modules
   * and implements no service injector, so no service class is injected through it.
   * CloudMessagingService's two dependency interfaces sit on SingletonC instead.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager reaches this builder through ServiceComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each builder module below has the same shape. subcomponents makes the named component a child
   * of whichever component lists the module, and the Binds method exposes its Builder under the
   * generic Hilt builder type. DisableInstallInCheck is required because these modules are listed
   * directly in a component's modules instead of carrying InstallIn. This one is listed only by
   * FragmentC.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Abstract binding: no code runs, and requests for the generic builder resolve to the
     * ViewWithFragmentC one.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed only by ActivityC, which makes FragmentC its child.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = FragmentC.class)
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed by ActivityC, so ViewC and FragmentC are siblings.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ViewC.class)
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC; this is what places ViewModelC beside ActivityC rather than under
   * it.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ViewModelC.class)
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, the only route to ActivityC.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ActivityC.class)
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC; each activity, fragment, view and view model component descends through
   * the child it adds.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC beside the retained-activity builder module.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ServiceC.class)
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root component; Hilt_LorvelixMeApplication builds
   * DaggerLorvelixMeApplication_HiltComponents_SingletonC with an ApplicationContextModule around
   * the application. Its Singleton scope is the one named in the metadata of
   * AppStartupWorkflowsContainerImpl_Factory, so that container lives here, once per component.
   * HiltWrapper_WorkerFactoryModule supplies the HiltWorkerFactory injected into the application.
   * AppModule is not imported, so it comes from this package. The two builder modules attach
   * ActivityRetainedC and ServiceC. The implemented interfaces let code that holds this component
   * cast it to the application injector, to CloudMessagingService's two dependency interfaces, or
   * to the builder entry points for its children.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AnalyticsModule.class,
          Auth0Module.class,
          BlobModule.class,
          CoilModule.class,
          AssistantModule.class,
          ContentModule.class,
          CoroutineModule.class,
          DataModule.class,
          DateTimeModule.class,
          FileDirectoriesModule.class,
          ResourcesModule.class,
          UtilModule.class,
          InteractionTrackerModule.class,
          LogFilesCleanupWorker_HiltModule.class,
          LoggingModule.class,
          NetworkModule.class,
          NetworkModule.OptionalBindingsModule.class,
          SharedPreferencesModule.class,
          BundleModule.class,
          CommonModule.class,
          ConsentModule.class,
          DiscoverModule.class,
          HomeModule.class,
          IdvModule.class,
          InfoModule.class,
          MessagingModule.class,
          NotificationsModule.class,
          ProfileModule.class,
          RootModule.class,
          SecurityModule.class,
          SetupModule.class,
          SurveyModule.class,
          AppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CloudMessagingService.CloudMessagingDependencies, CloudMessagingService.StartupDependencies, LorvelixMeApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
