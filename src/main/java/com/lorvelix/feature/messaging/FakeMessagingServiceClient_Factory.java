package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FakeMessagingServiceClient_Factory implements Factory<FakeMessagingServiceClient> {
  @Override
  public FakeMessagingServiceClient get() {
    throw null;
  }
}
