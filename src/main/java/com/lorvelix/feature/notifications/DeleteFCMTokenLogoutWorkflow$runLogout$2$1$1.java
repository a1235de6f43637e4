package com.lorvelix.feature.notifications;

import com.lorvelix.core.logging.LorvelixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The success callback of DeleteFCMTokenLogoutWorkflow's token deletion, under the name that
 * LogoutSuccessListener gives it: logs that the token was deleted.
 */
final class DeleteFCMTokenLogoutWorkflow$runLogout$2$1$1 implements Function1<Object, Unit> {
  static final DeleteFCMTokenLogoutWorkflow$runLogout$2$1$1 INSTANCE =
      new DeleteFCMTokenLogoutWorkflow$runLogout$2$1$1();

  @Override
  public Unit invoke(Object result) {
    LorvelixLogger.logInfo("Successfully deleted FCM token from Firebase");
    return Unit.INSTANCE;
  }
}
