package com.lorvelix.core.auth

/**
 * Workflow that is run when credentials expire.
 */
interface ExpiredCredentialsWorkflow {
    /**
     * Executes the workflow.
     */
    fun execute()
}
