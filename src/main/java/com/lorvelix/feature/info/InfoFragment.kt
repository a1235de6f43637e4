/*
 * Shows one info step of a bundle flow, driven by the shared bundleViewModel. On a fresh start it
 * asks the view model to load content for stepId. It then watches screenState: each Success stores
 * the Info, posts its close-button text to errorState, sets the footer and publishes the screen
 * id. The Compose content reads the same screenState for rendering. Pressing next completes the
 * step.
 */
package com.lorvelix.feature.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixFooterState
import com.lorvelix.core.flags.INFO_IMAGES
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.feature.bundle.StepScreenState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import raldano.app.bff.api.v1.BundleServiceOuterClass
import raldano.app.bff.api.v1.BundleServiceOuterClass.ButtonState

/** A view that displays info content to the user. */
@AndroidEntryPoint
internal class InfoFragment : Hilt_InfoFragment() {

    /**
     * Injected by Hilt and read only in MainContent for the image flag.
     */
    @Inject
    lateinit var localFeatureFlags: LocalFeatureFlags

    /**
     * Assigned from each Success state; screenId checks isInitialized before reading it.
     */
    private lateinit var info: BundleServiceOuterClass.Info

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A restored fragment skips this, so recreation does not request the content again.
        if (savedInstanceState == null) {
            bundleViewModel.updateInfoContent(stepId)
        }

        // Tied to the view lifecycle, so the observer is removed with the view and gets the latest
        // value again when a new view starts.
        bundleViewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            if (screenState is StepScreenState.Success<*>) {
                // Success content for this step is expected to be an Info message.
                info = screenState.content as BundleServiceOuterClass.Info

                bundleViewModel.errorState.postValue(info.staticContent.closeButtonText)
                // The next button is always enabled; the back button follows the previous-button
                // state, and any value other than HIDDEN or VISIBLE_AND_DISABLED enables it.
                bundleViewModel.setFooterState(
                    LorvelixFooterState(
                        backState = when (info.staticContent.previousButtonState) {
                            ButtonState.HIDDEN -> LorvelixFooterState.ButtonState.HIDDEN
                            ButtonState.VISIBLE_AND_DISABLED -> LorvelixFooterState.ButtonState.DISABLED
                            else -> LorvelixFooterState.ButtonState.ENABLED
                        },
                        backLabel = info.staticContent.previousButtonText,
                        nextState = LorvelixFooterState.ButtonState.ENABLED,
                        nextLabel = info.staticContent.nextButtonText,
                    )
                )

                // Published after info is assigned, so the id carries this info's id and title.
                bundleViewModel.contentState.postValue(screenId)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The step completes with null passed to completeStep.
     */
    override fun onNextPressed() {
        completeStep(null)
    }

    // Can be read before the first Success state arrives, so it falls back to null id and title.
    override val screenId: AnalyticsScreenID
        get() = if (::info.isInitialized) {
            InfoAnalyticsScreenID(
                bundleAnalyticsInfo = bundleViewModel.bundleAnalyticsInfo,
                infoId = info.infoId,
                infoTitle = info.title,
            )
        } else {
            InfoAnalyticsScreenID(
                bundleAnalyticsInfo = bundleViewModel.bundleAnalyticsInfo,
                infoId = null,
                infoTitle = null,
            )
        }

    @Composable
    override fun MainContent(
        canScroll: MutableState<CanScroll>,
    ) {
        // Observed on its own, so the screen recomposes on every state change, not only Success; a
        // value that is not a StepScreenState reaches InfoScreen as null.
        val screenState = bundleViewModel.screenState.observeAsState()
        // Images stay hidden until the INFO_IMAGES flag emits true, because collection starts from
        // false.
        InfoScreen(
            stepScreenState = screenState.value as? StepScreenState,
            canScroll = canScroll,
            showImage = localFeatureFlags.isFeatureEnabled(INFO_IMAGES.flag)
                .collectAsStateWithLifecycle(false).value,
        )
    }
}
