package com.lorvelix.me;

import com.lorvelix.core.auth.Auth0LoginActivity_GeneratedInjector;
import com.lorvelix.feature.bundle.BundleActivity_GeneratedInjector;
import com.lorvelix.feature.bundle.BundleFragment_GeneratedInjector;
import com.lorvelix.feature.common.BaseActivity_GeneratedInjector;
import com.lorvelix.feature.consent.ConsentFragment_GeneratedInjector;
import com.lorvelix.feature.consent.ConsentSignatureConfirmationFragment_GeneratedInjector;
import com.lorvelix.feature.consent.ConsentWebViewActivity_GeneratedInjector;
import com.lorvelix.feature.discover.DiscoverFragment_GeneratedInjector;
import com.lorvelix.feature.home.HomeFragment_GeneratedInjector;
import com.lorvelix.feature.home.HomeInvalidDeepLinkFragment_GeneratedInjector;
import com.lorvelix.feature.idv.IdvFragment_GeneratedInjector;
import com.lorvelix.feature.info.InfoFragment_GeneratedInjector;
import com.lorvelix.feature.messaging.MessageCreateThreadActivity_GeneratedInjector;
import com.lorvelix.feature.messaging.MessageThreadActivity_GeneratedInjector;
import com.lorvelix.feature.messaging.MessageThreadListFragment_GeneratedInjector;
import com.lorvelix.feature.messaging.pdf.PdfActivity_GeneratedInjector;
import com.lorvelix.feature.notifications.CloudMessagingService;
import com.lorvelix.feature.profile.PasswordResetWebViewActivity_GeneratedInjector;
import com.lorvelix.feature.profile.ProfileActivity_GeneratedInjector;
import com.lorvelix.feature.research.ResearchStudyActivity_GeneratedInjector;
import com.lorvelix.feature.root.RootActivity_GeneratedInjector;
import com.lorvelix.feature.security.DeviceLockoutActivity_GeneratedInjector;
import com.lorvelix.feature.settings.SettingsActivity_GeneratedInjector;
import com.lorvelix.feature.settings.SettingsFragment_GeneratedInjector;
import com.lorvelix.feature.setup.SetupActivity_GeneratedInjector;
import com.lorvelix.feature.setup.SetupFragment_GeneratedInjector;
import com.lorvelix.feature.survey.BaseDateQuestionFragment_GeneratedInjector;
import com.lorvelix.feature.survey.DateTimeQuestionFragment_GeneratedInjector;
import com.lorvelix.feature.survey.PartialDateQuestionFragment_GeneratedInjector;
import com.lorvelix.feature.survey.SurveyFragment_GeneratedInjector;
import com.lorvelix.feature.survey.SurveyQuestionFragment_GeneratedInjector;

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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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
 * base class throw ClassCastException.
 */
public final class LorvelixMeApplication_HiltComponents {
  /**
   * Views created inside fragments; one scope instance per such view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component; each listed fragment injector lets that fragment's Hilt base cast
   * its component and inject. The entry points provide the fragment view model factory and build
   * ViewWithFragmentC.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements BundleFragment_GeneratedInjector, ConsentFragment_GeneratedInjector, ConsentSignatureConfirmationFragment_GeneratedInjector, DiscoverFragment_GeneratedInjector, HomeFragment_GeneratedInjector, HomeInvalidDeepLinkFragment_GeneratedInjector, IdvFragment_GeneratedInjector, InfoFragment_GeneratedInjector, MessageThreadListFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SetupFragment_GeneratedInjector, BaseDateQuestionFragment_GeneratedInjector, DateTimeQuestionFragment_GeneratedInjector, PartialDateQuestionFragment_GeneratedInjector, SurveyFragment_GeneratedInjector, SurveyQuestionFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built per Hilt view model; ViewModelFactoriesEntryPoint is how HiltViewModelFactory finds each
   * view model's factory.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component; ForcedLogoutActivity, InitActivity and LorvelixMeActivity injectors
   * are listed beside those from other modules. The entry points supply the view model factory,
   * the creator HiltViewModelFactory uses, and builders for FragmentC and ViewC.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements Auth0LoginActivity_GeneratedInjector, BundleActivity_GeneratedInjector, BaseActivity_GeneratedInjector, ConsentWebViewActivity_GeneratedInjector, MessageCreateThreadActivity_GeneratedInjector, MessageThreadActivity_GeneratedInjector, PdfActivity_GeneratedInjector, PasswordResetWebViewActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, ResearchStudyActivity_GeneratedInjector, RootActivity_GeneratedInjector, DeviceLockoutActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SetupActivity_GeneratedInjector, ForcedLogoutActivity_GeneratedInjector, InitActivity_GeneratedInjector, LorvelixMeActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, built through ServiceComponentBuilderEntryPoint on SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ViewWithFragmentCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface FragmentCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ViewCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ViewModelCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ActivityCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ActivityRetainedCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ServiceCBuilderModule {
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements CloudMessagingService.CloudMessagingDependencies, CloudMessagingService.StartupDependencies, LorvelixMeApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
