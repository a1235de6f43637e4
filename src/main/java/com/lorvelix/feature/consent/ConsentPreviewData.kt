/*
 * Builds three fixed ConsentContent messages for previews, all from one private builder that
 * varies only the handwritten signature and whether the checkbox module lists any reasons. Each
 * sample has the same title, submit error texts, ready-to-sign, submit and decline buttons, and
 * decline dialog. Each also has the same three content modules, always in the order checkbox,
 * signature block, PDF. The PDF comes from BundleDebugPdfData.pdfDocument(), which is called again
 * for every sample built, so each sample gets the result of its own call.
 */
package com.lorvelix.feature.consent

import com.lorvelix.core.design.PreviewDataGenerated
import com.lorvelix.feature.bundle.BundleDebugPdfData
import raldano.app.bff.api.v1.BundleServiceOuterClass.CheckboxModule
import raldano.app.bff.api.v1.BundleServiceOuterClass.ConsentContent
import raldano.app.bff.api.v1.BundleServiceOuterClass.ConsentStaticContent
import raldano.app.bff.api.v1.BundleServiceOuterClass.HandwrittenSignature
import raldano.app.bff.api.v1.BundleServiceOuterClass.PdfModule
import raldano.app.bff.api.v1.BundleServiceOuterClass.SignatureBlock
import raldano.app.bff.api.v1.BundleServiceOuterClass.SignaturePadAccessibilityContent
import raldano.app.bff.api.v1.BundleServiceOuterClass.TextBox
import raldano.app.bff.api.v1.button
import raldano.app.bff.api.v1.contentModule
import raldano.app.bff.api.v1.dialogContent
import raldano.app.bff.api.v1.signingReason

@PreviewDataGenerated
object ConsentPreviewData {
  /**
   * The signature is placed into the signature block exactly as passed in. With hideReasons set to
   * true, the checkbox module keeps its required label but gets an empty reasons list, so a
   * preview can show a checkbox module with nothing to tick.
   */
  private fun createConsentContent(
      selectSignature: HandwrittenSignature,
      hideReasons: Boolean,
  ): ConsentContent =
      ConsentContent
          .newBuilder()
          .setTitle("Consent 1")
          .setStaticContent(
              ConsentStaticContent
                  .newBuilder()
                  .setSubmitFailedGenericErrorText("Something went wrong, please try again")
                  .setSubmitFailedNetworkErrorText(
                      "Something went wrong with network, please try again",
                  ).build(),
          ).setReadyToSignButton(
              button {
                label = "I'm ready to sign"
              },
          ).setSubmitButton(
              button {
                label = "Submit"
              },
          ).setDeclineButton(
              button {
                label = "Decline to sign"
              },
          ).setDisagreeDialogContent(
              dialogContent {
                title = "Are you sure you want to decline?"
                confirmButtonLabel = "Yes, decline consent"
                cancelButtonLabel = "No, don't decline"
              },
          ).addAllContentModules(
              listOf(
                  contentModule {
                    // Only the first reason is marked required. Its text ends with the same symbol
                    // as the required label, joined by a non-breaking space so the symbol cannot
                    // wrap onto a line by itself.
                    checkboxModule =
                        CheckboxModule
                            .newBuilder()
                            .setRequiredLabel(
                                "\u2731 Required",
                            ).addAllReasons(
                                if (hideReasons) {
                                  emptyList()
                                } else {
                                  listOf(
                                      signingReason {
                                        reasonId = "id 1"
                                        reasonText = "Reason 1\u00a0\u2731"
                                        isRequired = true
                                      },
                                      signingReason {
                                        reasonId = "id 2"
                                        reasonText = "Reason 2, with some extra text for multiple lines."
                                      },
                                  )
                                },
                            ).build()
                  },
                  contentModule {
                    // The name text box has its value set, not left empty, so previews render with
                    // text already in the field.
                    signatureBlockModule =
                        SignatureBlock
                            .newBuilder()
                            .setNameTextbox(
                                TextBox
                                    .newBuilder()
                                    .setLabel("Full legal name")
                                    .setValue("Enter first middle last name")
                                    .build(),
                            ).setHandwrittenSignature(
                                selectSignature,
                            ).build()
                  },
                  contentModule {
                    // The PDF module is last, so previews show the document after the checkbox and
                    // signature block modules.
                    pdfModule =
                        PdfModule
                            .newBuilder()
                            .setDocument(
                                BundleDebugPdfData.pdfDocument(),
                            ).build()
                  },
              ),
          ).build()

  /**
   * The base sample has a signature with only a description and shows both reasons.
   */
  val sampleConsentContent =
      createConsentContent(
          HandwrittenSignature
              .newBuilder()
              .setDescription("By signing I understand this is a legal representation of my signature")
              .build(),
          hideReasons = false,
      )

  /**
   * Uses the same signature as sampleConsentContent, so the only difference is the empty reasons
   * list.
   */
  val sampleConsentContentNoReasons =
      createConsentContent(
          HandwrittenSignature
              .newBuilder()
              .setDescription("By signing I understand this is a legal representation of my signature")
              .build(),
          hideReasons = true,
      )

  /**
   * Keeps the reasons and fills in the optional signature fields: title, clear button, and the
   * accessibility texts for the empty and filled pad states and its hints.
   */
  val sampleConsentContentWithClearButton =
      createConsentContent(
          HandwrittenSignature
              .newBuilder()
              .setTitle("Confirm and Sign")
              .setDescription("By signing I understand this is a legal representation of my signature")
              .setClearButton(
                  button {
                    label = "Clear"
                  },
              ).setSignaturePadAccessibilityContent(
                  SignaturePadAccessibilityContent
                      .newBuilder()
                      .setEmpty("Empty")
                      .setFilled("Filled")
                      .setDrawSignatureHint("Draw signature")
                      .setClearSignatureButtonHint("Clear Signature")
                      .setSignatureCanvasLabel("Draw signature pad")
                      .build(),
              ).build(),
          hideReasons = false,
      )
}
