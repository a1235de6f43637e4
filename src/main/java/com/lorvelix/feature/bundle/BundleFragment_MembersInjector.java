/*
 * Fills the injected fields of a BundleFragment after it exists. create stores providers for a map
 * from bundle step content cases to step fragment classes, and for the result flow provider.
 * injectMembers resolves each provider and hands the value to a static setter that writes the
 * field directly. Because the setters write the fields themselves, those fields must stay visible
 * to this package and non-private.
 */
package com.lorvelix.feature.bundle;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import java.util.Map;
import kotlin.reflect.KClass;
import raldano.app.bff.api.v1.BundleServiceOuterClass;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BundleFragment_MembersInjector implements MembersInjector<BundleFragment> {
  /**
   * The map links each BundleServiceOuterClass.Step.ContentCase to the Kotlin class of a
   * BundleStepFragment subclass. The fragment can use it to pick which step fragment to show for a
   * given step.
   */
  private final Provider<Map<BundleServiceOuterClass.Step.ContentCase, KClass<? extends BundleStepFragment>>> fragmentClassMapProvider;
  private final Provider<BundleResultFlowProvider> bundleResultFlowProviderProvider;

  private BundleFragment_MembersInjector(Provider<Map<BundleServiceOuterClass.Step.ContentCase, KClass<? extends BundleStepFragment>>> fragmentClassMapProvider, Provider<BundleResultFlowProvider> bundleResultFlowProviderProvider) {
    this.fragmentClassMapProvider = fragmentClassMapProvider;
    this.bundleResultFlowProviderProvider = bundleResultFlowProviderProvider;
  }

  public static MembersInjector<BundleFragment> create(Provider<Map<BundleServiceOuterClass.Step.ContentCase, KClass<? extends BundleStepFragment>>> fragmentClassMapProvider, Provider<BundleResultFlowProvider> bundleResultFlowProviderProvider) {
    return new BundleFragment_MembersInjector(fragmentClassMapProvider, bundleResultFlowProviderProvider);
  }

  @Override
  public void injectMembers(BundleFragment instance) {
    // The map is injected before the result flow provider. If the map provider throws,
    // bundleResultFlowProvider stays unset.
    injectFragmentClassMap(instance, fragmentClassMapProvider.get());
    injectBundleResultFlowProvider(instance, bundleResultFlowProviderProvider.get());
  }

  /**
   * The signature names the exact field being written. Renaming the field in BundleFragment means
   * this string and the assignment below must change with it.
   */
  @InjectedFieldSignature("com.lorvelix.feature.bundle.BundleFragment.fragmentClassMap")
  public static void injectFragmentClassMap(BundleFragment instance, Map<BundleServiceOuterClass.Step.ContentCase, KClass<? extends BundleStepFragment>> fragmentClassMap) {
    instance.fragmentClassMap = fragmentClassMap;
  }

  /**
   * This can also be called alone, for example to place a test double into a fragment without
   * building a component.
   */
  @InjectedFieldSignature("com.lorvelix.feature.bundle.BundleFragment.bundleResultFlowProvider")
  public static void injectBundleResultFlowProvider(BundleFragment instance, BundleResultFlowProvider bundleResultFlowProvider) {
    instance.bundleResultFlowProvider = bundleResultFlowProvider;
  }
}
