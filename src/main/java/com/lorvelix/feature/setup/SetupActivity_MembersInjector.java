package com.lorvelix.feature.setup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members-injector type for SetupActivity; it declares no members itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {

}
