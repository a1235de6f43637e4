/*
 * Renders a survey question screen: a Scaffold with a snackbar host holds a lazy list whose only
 * item is an inflated view binding, and its fragment container is handed to a caller-supplied
 * binder for the current question. Depending on SurveyScreenState, the screen then overlays a
 * loading indicator, an alert dialog or a one-off error snackbar. The question list's scroll
 * position returns to the top whenever the question id changes, and its state is tied to the
 * caller's shared canScroll holder. With a null question no list is drawn, but the state overlays
 * still are.
 */
package com.lorvelix.feature.survey

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentContainerView
import com.lorvelix.core.common.isNetworkAvailable
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixScreenLoading
import com.lorvelix.core.design.LorvelixSnackbarHost
import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.ScrollOnKeyboardOpen
import com.lorvelix.core.design.showLorvelixSnackbar
import com.lorvelix.feature.survey.databinding.SurveyFragmentBinding
import kotlinx.coroutines.launch
import raldano.app.bff.api.v1.BundleServiceOuterClass.Question

@Composable
internal fun SurveyQuestionFragmentContainer(
    question: Question?,
    bindQuestionFragmentView: (Question, FragmentContainerView) -> Unit,
    canScroll: MutableState<CanScroll>,
) {
    // A null question emits nothing, so no list state is remembered and canScroll is not bound for
    // that composition.
    question?.let {
        val scrollState = rememberLazyListState()
        scrollState.ScrollOnKeyboardOpen()

        // scrollState is tied to the Screen context. So need to update it every time question changes
        LaunchedEffect(it.id) {
            // Only scrolls when the list is not already at the top, so an unchanged position
            // triggers no scroll.
            if (scrollState.canScrollBackward) {
                scrollState.scrollToItem(0)
            }
        }

        canScroll.BindTo(scrollState)

        LazyColumn(
            modifier =
                Modifier
                    .testTag(TEST_TAG_QUESTION_FRAGMENT_CONTAINER)
                    .fillMaxSize()
                    .imePadding(),
            state = scrollState,
        ) {
            // One item wraps the whole fragment view, so it scrolls as a single block, while
            // imePadding keeps it above the keyboard.
            item {
                // The update block passes the current question and the inflated fragmentContainer
                // to the binder; it runs after inflation and again when this item recomposes.
                AndroidViewBinding(SurveyFragmentBinding::inflate) {
                    bindQuestionFragmentView(it, fragmentContainer)
                }
            }
        }
    }
}

@Composable
internal fun SurveyScreen(
    state: SurveyScreenState,
    question: Question?,
    bindQuestionFragmentView: (Question, FragmentContainerView) -> Unit,
    canScroll: MutableState<CanScroll>,
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        snackbarHost = {
            LorvelixSnackbarHost(
                hostState = snackbarHostState,
            )
        },
    ) { paddingValues ->
        SurveyQuestionFragmentContainer(question, bindQuestionFragmentView, canScroll)

        // Default, and any state not matched here, draws no overlay on top of the question.
        when (state) {
            is SurveyScreenState.Default -> {
            }

            is SurveyScreenState.Loading -> {
                LorvelixScreenLoading()
            }

            is SurveyScreenState.AlertDialog -> {
                // A null confirmText becomes an empty primary button label, and invokePrimary is
                // passed as false.
                LorvelixDialog(
                    analyticsBaseID = "dismiss_survey_dialog",
                    title = state.title,
                    text = state.message,
                    primaryButtonText = state.confirmText ?: "",
                    primaryAction = state.onConfirm,
                    modifier = Modifier.testTag(TEST_TAG_ALERT_DIALOG),
                    secondaryButtonText = state.cancelText,
                    secondaryAction = state.onCancel,
                    invokePrimary = false,
                    primaryAnalyticsId = state.confirmAnalyticsId,
                    secondaryAnalyticsId = state.cancelAnalyticsId,
                    onDismiss = state.onDismiss,
                )
            }

            is SurveyScreenState.SurveySubmitFailed -> {
                // The choice is made when this branch composes: with a network available the
                // generic error text is used, otherwise the network error text.
                val message =
                    if (context.isNetworkAvailable()) {
                        state.content.submitFailedGenericErrorText
                    } else {
                        state.content.submitFailedNetworkErrorText
                    }
                // Keyed on state, so the snackbar is shown once per distinct SurveySubmitFailed
                // value and not again on recomposition with an equal state.
                LaunchedEffect(state) {
                    launch {
                        showLorvelixSnackbar(snackbarHostState, message)
                    }
                }
            }

            else -> {
            }
        }
    }
}

/**
 * Tags used to locate the question list and the dialog in UI tests.
 */
internal const val TEST_TAG_QUESTION_FRAGMENT_CONTAINER =
    "SurveyQuestionFragmentContainer"
internal const val TEST_TAG_ALERT_DIALOG = "SurveyAlertDialog"
