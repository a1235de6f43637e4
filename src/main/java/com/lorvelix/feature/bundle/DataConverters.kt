/*
 * Maps the backend bundle proto into the local Bundle, Card and Step models. toBundle copies
 * fields one to one, toCard flattens the task card and its optional due date, and toSteps
 * re-serializes each step's content message to bytes, storing the content case number beside them.
 */
package com.lorvelix.feature.bundle

import com.lorvelix.core.data.Bundle
import com.lorvelix.core.data.Card
import com.lorvelix.core.data.ProtoBytes
import com.lorvelix.core.data.Step
import com.lorvelix.core.logging.LorvelixLogger
import raldano.app.bff.api.v1.BundleServiceOuterClass

internal fun BundleServiceOuterClass.Bundle.toBundle() =
  Bundle(
    name = name,
    participantRecordId = participantRecordId,
    version = version,
    bundlePlanId = bundlePlanId,
    bundlePlanName = bundlePlanName
  )

internal fun BundleServiceOuterClass.Bundle.toCard(): Card {
  // Protobuf getters return a default instance for an unset message, so hasDueDate keeps that
  // default from being read as a real date.
  val dueDate = if (taskCard.hasDueDate()) taskCard.dueDate else null
  return Card(
    name = taskCard.name,
    title = taskCard.title,
    statusText = taskCard.statusText.ifBlank { null },
    dueDateTitle = dueDate?.label,
    dueDateTime = dueDate?.text,
    overdueText = if (dueDate == null) taskCard.overdueText else null,
    illustrationType = taskCard.illustrationTypeValue,
    bundleId = -1,
    bundlePlanId = bundlePlanId,
    bundlePlanName = bundlePlanName,
    taskCardAnalyticsId = taskCard.taskCardId
  )
}

internal fun BundleServiceOuterClass.Bundle.toSteps(): ArrayList<Step> {
  val steps = ArrayList<Step>()

  stepsList.forEach { step ->
    // Serialize the step's specific content type to proto bytes
    val content: ProtoBytes =
      when (step.contentCase) {
        BundleServiceOuterClass.Step.ContentCase.CONSENT -> ProtoBytes(step.consent.toByteArray())
        BundleServiceOuterClass.Step.ContentCase.INFO -> ProtoBytes(step.info.toByteArray())
        BundleServiceOuterClass.Step.ContentCase.SURVEY -> ProtoBytes(step.survey.toByteArray())
        BundleServiceOuterClass.Step.ContentCase.IDENTITY_VERIFICATION -> ProtoBytes(step.identityVerification.toByteArray())
        else -> {
          LorvelixLogger.logError("Unknown Step type: ${step.contentCase.name}")
          // An unknown or unset case logs an error and stores empty UnsupportedStep bytes, so the
          // step still appears in the list with its original content case number.
          ProtoBytes(BundleServiceOuterClass.UnsupportedStep.getDefaultInstance().toByteArray())
        }
      }

    steps.add(
      Step(
        bundleId = -1,
        contentCaseNumber = step.contentCase.number,
        isLastSubmittableStep = step.lastSubmittableStep,
        protoBytes = content,
        name = step.name,
        actionName = step.actionName,
        statusNumber = step.status.number
      )
    )
  }
  return steps
}
