package com.lorvelix.core.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no provider methods; the worker comes from its assisted factory instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogFilesCleanupWorker_Factory {
}
