/*
 * Declares a class with no members in the platform package.
 */
package com.lorvelix.core.platform

class CloudMessageHandlerKt
