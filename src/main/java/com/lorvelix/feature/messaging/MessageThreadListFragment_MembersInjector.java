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
public final class MessageThreadListFragment_MembersInjector implements MembersInjector<MessageThreadListFragment> {

  // MessageThreadListFragment has no injectable members, so this does nothing.
  @SuppressWarnings("KotlinInternal")
  @Override
  public void injectMembers(MessageThreadListFragment instance) {
  }
}
