package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.viewmodel.ViewModelKey"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageCreateThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // This always returns TRUE. Only the presence of the binding under the ViewModelKey qualifier
  // matters, not the value.
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
