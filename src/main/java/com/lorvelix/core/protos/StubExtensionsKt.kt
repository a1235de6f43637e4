/*
 * Declares a class with no members in the protos package.
 */
package com.lorvelix.core.protos

class StubExtensionsKt
