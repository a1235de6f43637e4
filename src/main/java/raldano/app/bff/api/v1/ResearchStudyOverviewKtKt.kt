/*
 * Builds a ResearchStudyOverview by handing a new builder to the DSL factory, applying the block,
 * then calling _build.
 */
package raldano.app.bff.api.v1

@kotlin.jvm.JvmName("-initializeresearchStudyOverview")
inline fun researchStudyOverview(block: raldano.app.bff.api.v1.ResearchStudyOverviewKt.Dsl.() -> kotlin.Unit): raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview =
  raldano.app.bff.api.v1.ResearchStudyOverviewKt.Dsl._create(raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview.newBuilder()).apply { block() }._build()
