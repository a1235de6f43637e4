/*
 * Holds canned bundle-service protobuf messages. They are one listed bundle with a single info
 * step, a submit answer carrying a toast, and an empty in-progress answer. The listed bundle's
 * only step embeds introInfo, so both show the same intro page.
 */
package com.lorvelix.feature.bundle

import raldano.app.bff.api.v1.BundleServiceOuterClass.Bundle
import raldano.app.bff.api.v1.BundleServiceOuterClass.ButtonState
import raldano.app.bff.api.v1.BundleServiceOuterClass.Info
import raldano.app.bff.api.v1.BundleServiceOuterClass.InfoStaticContent
import raldano.app.bff.api.v1.BundleServiceOuterClass.ListBundlesResponse
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step
import raldano.app.bff.api.v1.BundleServiceOuterClass.TaskCard
import raldano.app.bff.api.v1.BundleServiceOuterClass.UpdateStepResponse

/** Fake backend answers, used when the debug preferences ask for them, and preview content. */
object BundleDebugData {
  /**
   * The previous button is hidden, and the close and next buttons show the given labels.
   */
  val introInfo: Info = Info.newBuilder()
    .setInfoId("debug-intro")
    .setTitle("Welcome")
    .setDescription("This is a sample task. Read this page, then press Next.")
    .setStaticContent(
      InfoStaticContent.newBuilder()
        .setCloseButtonText("Close")
        .setPreviousButtonState(ButtonState.HIDDEN)
        .setNextButtonText("Next"),
    )
    .build()

  /**
   * The single step is marked as the last submittable step. It is linked to one task card.
   */
  val fakeListBundlesResponse: ListBundlesResponse = ListBundlesResponse.newBuilder()
    .addBundles(
      Bundle.newBuilder()
        .setName("bundles/debug")
        .setVersion("1")
        .setBundlePlanId("debug-plan")
        .setBundlePlanName("Debug plan")
        .setTaskCard(TaskCard.newBuilder().setName("taskCards/debug").setTitle("Sample task").setTaskCardId("debug-card"))
        .addSteps(Step.newBuilder().setName("steps/intro").setLastSubmittableStep(true).setInfo(introInfo)),
    )
    .build()

  /**
   * Only the toast is set; every other field keeps its default.
   */
  val fakeSubmitStepResponse: UpdateStepResponse = UpdateStepResponse.newBuilder().setToast("Submitted").build()

  /**
   * The default instance has every field unset, so it carries no toast.
   */
  val fakeStepInProgressResponse: UpdateStepResponse = UpdateStepResponse.getDefaultInstance()
}
