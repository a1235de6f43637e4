/*
 * Supplies fixed sample data for previews: one protobuf consent document and a research study page
 * that contains it, plus questions text.
 */
package com.lorvelix.feature.research

import com.lorvelix.core.design.PreviewDataGenerated
import raldano.app.bff.api.v1.UserProfileServiceOuterClass

@PreviewDataGenerated
internal object PreviewResearchStudyDetails {
  val consentDocument: UserProfileServiceOuterClass.ConsentDocument =
    UserProfileServiceOuterClass.ConsentDocument.newBuilder()
      .setTitle("Preview Consent Document")
      .setVersionsCountText("2 versions")
      .setLastUpdatedText("Signed on May 15, 2023")
      .build()

  /**
   * Must stay below consentDocument, because object properties initialize in declaration order and
   * this builder reads that value.
   */
  val researchStudyPage: UserProfileServiceOuterClass.ResearchStudyPage =
    UserProfileServiceOuterClass.ResearchStudyPage.newBuilder()
      .addConsentDocuments(consentDocument)
      .setQuestionsContent(
        "Questions or concerns? You can find the study " +
          "coordinator\u2019s contact information in the consent form."
      )
      .build()
}
