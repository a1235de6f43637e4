/*
 * Builds an OrganizationMessaging by applying the block to a DSL over a new builder and returning
 * the built message.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializeorganizationMessaging")
inline fun organizationMessaging(block: raldano.app.bff.api.v1.OrganizationMessagingKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.MessagingServiceOuterClass.OrganizationMessaging =
  raldano.app.bff.api.v1.OrganizationMessagingKt.Dsl._create(raldano.app.bff.api.v1.MessagingServiceOuterClass.OrganizationMessaging.newBuilder()).apply { block() }._build()
