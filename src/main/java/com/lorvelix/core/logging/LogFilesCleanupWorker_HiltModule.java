package com.lorvelix.core.logging;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement links this module to LogFilesCleanupWorker for Hilt's annotation processing.
 */
@dagger.Module
@InstallIn({})
@OriginatingElement(
        topLevelClass = LogFilesCleanupWorker.class
)
public interface LogFilesCleanupWorker_HiltModule {
}
