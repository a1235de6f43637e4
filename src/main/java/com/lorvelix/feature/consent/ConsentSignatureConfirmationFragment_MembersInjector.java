/*
 * Fills two fields of a ConsentSignatureConfirmationFragment: localFeatureFlags and
 * analyticsLogger. A component builds this injector through create, with one provider per field.
 * injectMembers then reads each provider once and passes the value to the matching static setter,
 * which assigns the field directly. The static setters also let other injection code set a field
 * from a value it already holds.
 */
package com.lorvelix.feature.consent;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ConsentSignatureConfirmationFragment: the feature flags and the
 * analytics logger.
 */
@DaggerGenerated
@QualifierMetadata
public final class ConsentSignatureConfirmationFragment_MembersInjector implements MembersInjector<ConsentSignatureConfirmationFragment> {
    private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private ConsentSignatureConfirmationFragment_MembersInjector(Provider<LocalFeatureFlags> localFeatureFlagsProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.localFeatureFlagsProvider = localFeatureFlagsProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static MembersInjector<ConsentSignatureConfirmationFragment> create(Provider<LocalFeatureFlags> localFeatureFlagsProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider) {
        return new ConsentSignatureConfirmationFragment_MembersInjector(localFeatureFlagsProvider, analyticsLoggerProvider);
    }

    /**
     * Flags are assigned before the logger. Each call reads both providers again, so nothing is
     * kept from one injected fragment to the next.
     */
    @Override
    public void injectMembers(ConsentSignatureConfirmationFragment instance) {
        injectLocalFeatureFlags(instance, localFeatureFlagsProvider.get());
        injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    }

    @InjectedFieldSignature("com.lorvelix.feature.consent.ConsentSignatureConfirmationFragment.localFeatureFlags")
    public static void injectLocalFeatureFlags(ConsentSignatureConfirmationFragment instance, LocalFeatureFlags localFeatureFlags) {
        // Assigns without any null check, so a null argument leaves the field null.
        instance.localFeatureFlags = localFeatureFlags;
    }

    @InjectedFieldSignature("com.lorvelix.feature.consent.ConsentSignatureConfirmationFragment.analyticsLogger")
    public static void injectAnalyticsLogger(ConsentSignatureConfirmationFragment instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }
}
