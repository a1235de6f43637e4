package com.lorvelix.feature.setup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members-injector type for SetupFragment; it declares no members itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {

}
