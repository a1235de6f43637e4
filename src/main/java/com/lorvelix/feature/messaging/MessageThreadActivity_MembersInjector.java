package com.lorvelix.feature.messaging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageThreadActivity_MembersInjector implements MembersInjector<MessageThreadActivity> {

  // MessageThreadActivity has no injectable members, so this does nothing.
  @SuppressWarnings("KotlinInternal")
  @Override
  public void injectMembers(MessageThreadActivity instance) {
  }
}
