/*
 * Renders a profile screen in Compose: ProfileScreen shows either a shimmer skeleton or a
 * pull-to-refresh list of profile sections under a top bar and optional snackbar host.
 * ProfileSectionsScreen builds a LazyColumn with one item for each non-null section, then adds
 * PullToRefreshLazyListItem and the build label. A MutableState<CanScroll> is created in
 * ProfileScreen and given both to ProfileTopAppBar and, through ProfileSectionsScreen, to BindTo
 * with the list's LazyListState, so the top bar and the list share it. Click callbacks are passed
 * straight down from ProfileScreen's parameters, and onClickTerms serves both the support and
 * legal sections.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.lorvelix.core.design.AvatarView
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.R as DesignResource
import com.lorvelix.core.design.ShimmerIcon
import com.lorvelix.core.design.ShimmerText
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixCardPlain
import com.lorvelix.core.design.LorvelixListItemCard
import com.lorvelix.core.design.LorvelixSettingsListItemCard
import com.lorvelix.core.design.LorvelixStaticSubtitleListItemCard
import com.lorvelix.core.design.LorvelixSubtitleListItemCard
import com.lorvelix.core.design.ShimmerLorvelixListItemCard
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.asScreenReaderText
import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.feature.profile.R.string as StringResources

/**
 * Shows an identity-verification status as a tinted icon followed by the status text, both
 * coloured from the colour resource in status.color. mergeDescendants makes the row one
 * accessibility node, and that node carries the fixed localized description instead of the icon
 * and text being announced separately.
 */
@Composable
internal fun IdvStatusView(status: IdvStatus) {
    val description = stringResource(StringResources.idv_status_content_description)
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = description
            }
            .testTag("idv_status_section"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the merged row already supplies the description;
        // giving the icon its own label would add a second announcement.
        Icon(
            painter = painterResource(DesignResource.drawable.ic_verified_user),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorResource(status.color)
        )
        Spacer(modifier = Modifier.width(Spacing.spacingSmall))
        Text(
            text = status.text,
            color = colorResource(status.color),
            style = MaterialTheme.typography.bodySmall.asScreenReaderText()
        )
    }
}

/**
 * Scaffold-based profile screen that picks between the loading skeleton and the sections list.
 * Every section parameter is nullable, and a null section leaves no item in the list. Callers own
 * the refresh indicator through isRefreshingData and the refresh action through onRefresh.
 * snackbarHostState is optional, and with null the snackbar host slot stays empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileScreen(
    state: ProfileScreenState,
    isBiometricLoginSet: Boolean,
    onClickTerms: (String, String) -> Unit,
    buildVersion: String,
    avatarSection: ProfileSection.Avatar? = null,
    accountSection: ProfileSection.Account? = null,
    researchSection: ProfileSection.Research? = null,
    supportSection: ProfileSection.Support? = null,
    legalSection: ProfileSection.Legal? = null,
    snackbarHostState: SnackbarHostState? = null,
    showError: Boolean? = false,
    isRefreshingData: Boolean = false,
    onClickUpdatePassword: () -> Unit = {},
    onDisableBiometrics: (Boolean) -> Unit = {},
    onClickResearchStudy: (String, String, String) -> Unit = { _, _, _ -> },
    onClickUpdateNotifications: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onTopBarAction: () -> Unit = {},
    isLoading: Boolean = false,
) {
    val isRefreshing = remember { mutableStateOf(false) }
    val showGlobalError = remember { mutableStateOf(false) }
    val visibilityState = remember { mutableStateOf(CanScroll()) }

    Scaffold(
        topBar = {
            ProfileTopAppBar(lazyListScrollingInfo = visibilityState, onTopBarAction)
        },
        snackbarHost = {
            snackbarHostState?.let { SnackbarHost(it) }
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Either condition alone shows the skeleton. For example, a non-Loading state with
                // isLoading = true still shows ProfileLoadingScreen, and all section data is
                // ignored until both conditions are false.
                if (state is ProfileScreenState.Loading || isLoading) {
                    ProfileLoadingScreen()
                } else {
                    // The spinner follows the caller's isRefreshingData, so the caller has to set
                    // it back to false when a refresh ends.
                    PullToRefreshBox(
                        isRefreshing = isRefreshingData,
                        onRefresh = onRefresh
                    ) {
                        // onClickTerms is passed on as onClickDataSharingPrivacyControls, and
                        // ProfileSectionsScreen gives that same callback to both SupportSection
                        // and LegalSection.
                        ProfileSectionsScreen(
                            avatarSection = avatarSection,
                            accountSection = accountSection,
                            researchSection = researchSection,
                            supportSection = supportSection,
                            legalSection = legalSection,
                            isBiometricLoginSet = isBiometricLoginSet,
                            onClickDataSharingPrivacyControls = onClickTerms,
                            onClickUpdatePassword = onClickUpdatePassword,
                            onDisableBiometrics = onDisableBiometrics,
                            onClickResearchStudy = onClickResearchStudy,
                            onClickUpdateNotifications = onClickUpdateNotifications,
                            onPullToRefresh = onRefresh,
                            build = buildVersion,
                            refreshState = visibilityState
                        )
                    }
                }
            }
            LaunchedEffect(showError) {
                // The effect restarts each time showError changes. Comparing with == true makes
                // both null and false count as no error.
                showGlobalError.value = showError == true
                if (showGlobalError.value) {
                    isRefreshing.value = false
                }
            }
        }
    )
}

/**
 * Section header in titleMedium style. The heading() semantics let screen-reader users jump
 * between sections, and the bottom padding separates the title from the first card below it.
 */
@Composable
internal fun SectionTitle(title: String) {
    Text(
        title,
        modifier = Modifier
            .padding(bottom = Spacing.spacingMedium)
            .semantics {
                heading()
            },
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * The account section always shows the email row and the change-password card. The biometrics
 * toggle and the notification-preferences card are added only when their flags on accountSection
 * are true.
 */
@Composable
internal fun AccountSection(
    accountSection: ProfileSection.Account,
    onClickUpdatePassword: () -> Unit,
    isBiometricLoginSet: Boolean,
    onDisableBiometrics: (Boolean) -> Unit,
    onClickUpdateNotifications: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("account_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(title = stringResource(StringResources.screen_title_account))
        // No onClick is given, so the ID row only displays accountSection.email.
        LorvelixStaticSubtitleListItemCard(
            title = stringResource(StringResources.raldano_id),
            subtitle = accountSection.email,
            trailingIcon = false
        )
        // trailingText is a fixed localized string, so it does not change with any value from
        // accountSection.
        LorvelixListItemCard(
            title = stringResource(StringResources.change_password),
            analyticsControlID = ProfileAnalyticsControlID.UPDATE_PASSWORD,
            onClickAction = onClickUpdatePassword,
            trailingText = stringResource(StringResources.caspar_status_require_change_password)
        )
        // The switch shows the caller's isBiometricLoginSet and reports each toggle through
        // onDisableBiometrics with the new Boolean. The caller must feed the updated value back,
        // or the switch keeps showing the old state. showLoading is fixed at false.
        if (accountSection.includeBiometricsVerification) {
            LorvelixSettingsListItemCard(
                title = stringResource(StringResources.biometric_status_heading),
                analyticsControlID = ProfileAnalyticsControlID.BIOMETRICS_VERIFICATION_TOGGLE,
                checked = isBiometricLoginSet,
                showLoading = false,
                onCheckChange = onDisableBiometrics,
                modifier = Modifier.testTag("biometrics_verification")
            )
        }
        if (accountSection.includeNotificationPreferences) {
            LorvelixListItemCard(
                title = stringResource(StringResources.menu_item_update_notifications),
                modifier = Modifier.testTag("notification_preferences"),
                analyticsControlID = ProfileAnalyticsControlID.UPDATE_NOTIFICATIONS,
                icon = painterResource(DesignResource.drawable.ic_notifications),
                onClickAction = onClickUpdateNotifications,
            )
        }
    }
}

/**
 * Centered header with an avatar, the user's name styled as a heading, and an optional
 * verification status.
 */
@Composable
internal fun AvatarSection(
    avatarSection: ProfileSection.Avatar
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("avatar_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The painter is built with a null model, so no image is loaded. The initials are passed
        // as the content lambda, and a null initials value shows an empty string.
        AvatarView(
            rememberAsyncImagePainter(model = null),
            Modifier.size(dimensionResource(DesignResource.dimen.normal48))
        ) {
            Text(text = avatarSection.initials.orEmpty())
        }

        Text(
            text = avatarSection.name,
            modifier = Modifier
                .padding(Spacing.spacingMedium)
                .semantics {
                    heading()
                },
            style = MaterialTheme.typography.titleMedium
        )
        // The IDV row is composed only when idvStatus is non-null, so no space is reserved for it
        // otherwise.
        avatarSection.idvStatus?.let { IdvStatusView(it) }
    }
}


/**
 * The build string is passed as the format argument of the build_version resource. The label fills
 * the width so that TextAlign.Center centers it across the list.
 */
@Composable
internal fun BuildVersionLabel(build: String) {
    Text(
        text = stringResource(
            StringResources.build_version,
            build
        ),
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("build_version"),
        color = LorvelixTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Creates one card for each entry in legalCards, in list order, and an empty list leaves only the
 * title. Clicking a card calls onNavigate(displayName, url), while the analytics ID gets the same
 * two values in the opposite order (url, displayName).
 */
@Composable
internal fun LegalSection(
    legalSection: ProfileSection.Legal,
    onNavigate: (String, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("legal_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(title = stringResource(StringResources.raldano_legal))
        legalSection.legalCards.forEach {
            // remember is keyed on onNavigate and the card, so each card keeps the same click
            // lambda across recompositions and gets a new one only when either key changes.
            LorvelixListItemCard(
                title = it.displayName,
                analyticsControlID = NavigateToLegalAnalyticsControlID(
                    it.url,
                    it.displayName
                ),
                icon = painterResource(DesignResource.drawable.ic_arrow_forward),
                onClickAction = remember(onNavigate, it) { { onNavigate(it.displayName, it.url) } }
            )
        }
    }
}

/**
 * Static placeholder that roughly follows the loaded layout: an avatar row, then three shimmer
 * section titles with a plain card, two list cards and one list card beneath them. Its widths and
 * heights come from this module's dimension resources.
 */
@Composable
internal fun ProfileLoadingScreen() {
    Column(
        modifier = Modifier
            .testTag("loading_state")
            .verticalScroll(rememberScrollState())
            .padding(Spacing.spacingLarge)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        //Avatar loading
        Row(verticalAlignment = Alignment.CenterVertically) {
            ShimmerIcon(modifier = Modifier.size(dimensionResource(DesignResource.dimen.normal48)))
            ShimmerText(
                modifier = Modifier
                    .size(
                        width = dimensionResource(R.dimen.profile_shimmer_avatar_label_width),
                        height = dimensionResource(R.dimen.profile_shimmer_height)
                    )
                    .padding(start = Spacing.spacingMedium)
            )
        }

        // This Spacer adds to the spacedBy gap on each side of it, so the avatar row and the first
        // section title end up spacingLarge × 3 apart, not spacingLarge.
        Spacer(modifier = Modifier.height(Spacing.spacingLarge))

        //First section
        ShimmerText(
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.profile_shimmer_first_section_width),
                height = dimensionResource(R.dimen.profile_shimmer_height)
            )
        )
        // The empty content lambda leaves a bare card as the placeholder block.
        LorvelixCardPlain(modifier = Modifier.fillMaxWidth(1f)) {}

        //Second section
        ShimmerText(
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.profile_shimmer_second_section_width),
                height = dimensionResource(R.dimen.profile_shimmer_height)
            )
        )
        ShimmerLorvelixListItemCard()
        ShimmerLorvelixListItemCard()

        //Third section
        ShimmerText(
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.profile_shimmer_third_section_width),
                height = dimensionResource(R.dimen.profile_shimmer_height)
            )
        )
        ShimmerLorvelixListItemCard()
    }
}

/**
 * Lays out the loaded profile as a lazy list. Items appear in a fixed order (avatar, account,
 * research, support, legal), then the pull-to-refresh item and the build label, which are always
 * present.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun ProfileSectionsScreen(
    avatarSection: ProfileSection.Avatar?,
    accountSection: ProfileSection.Account?,
    researchSection: ProfileSection.Research?,
    supportSection: ProfileSection.Support?,
    legalSection: ProfileSection.Legal?,
    isBiometricLoginSet: Boolean,
    onClickDataSharingPrivacyControls: (String, String) -> Unit,
    onClickUpdatePassword: () -> Unit,
    onDisableBiometrics: (Boolean) -> Unit,
    onClickResearchStudy: (String, String, String) -> Unit,
    onClickUpdateNotifications: () -> Unit,
    onPullToRefresh: () -> Unit,
    build: String,
    refreshState: MutableState<CanScroll>
) {
    val lazyListState = rememberLazyListState()
    // The same MutableState that ProfileScreen gives to ProfileTopAppBar is passed to BindTo along
    // with this list's state, so a list created with a different LazyListState would not reach the
    // top bar.
    refreshState.BindTo(lazyListState)

    // Horizontal inset is applied as padding on the modifier. Vertical inset uses contentPadding,
    // which lets the first and last items scroll through that space rather than being cut off at
    // it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(
                start = Spacing.spacingLarge,
                end = Spacing.spacingLarge
            )
            .testTag("sections_lazy_column"),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = Spacing.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLarge)
    ) {
        // Each non-null section adds exactly one item. For example, with only legalSection set,
        // the list holds three items: legal, the pull-to-refresh item and the build label.
        if (avatarSection != null) {
            item {
                AvatarSection(avatarSection)
            }
        }

        if (accountSection != null) {
            item {
                AccountSection(
                    accountSection,
                    onClickUpdatePassword,
                    isBiometricLoginSet,
                    onDisableBiometrics,
                    onClickUpdateNotifications
                )
            }
        }

        if (researchSection != null) {
            item {
                ResearchSection(researchSection, onClickResearchStudy)
            }
        }
        if (supportSection != null) {
            item {
                // The support card uses the same (String, String) callback as the legal cards, so
                // the handler receives a title and a URL from either section.
                SupportSection(supportSection, onClickDataSharingPrivacyControls)
            }
        }
        if (legalSection != null) {
            item {
                LegalSection(
                    legalSection,
                    onNavigate = onClickDataSharingPrivacyControls
                )
            }
        }
        // The pull-to-refresh item is added after every section and before the build label, and it
        // receives the same onRefresh that PullToRefreshBox uses.
        PullToRefreshLazyListItem(onPullToRefresh)
        item {
            BuildVersionLabel(build)
        }
    }
}

/**
 * Creates one card for each study, with the study status as its subtitle. A click sends
 * (displayName, id, subjectId), but the analytics ID is built from id, displayName and
 * studyStatusText, so subjectId never reaches analytics.
 */
@Composable
internal fun ResearchSection(
    researchSection: ProfileSection.Research,
    onClickResearchStudy: (String, String, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("research_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(title = stringResource(StringResources.research_section))
        researchSection.studies.forEach {
            LorvelixSubtitleListItemCard(
                title = it.displayName,
                subtitle = it.studyStatusText,
                analyticsControlID = NavigateToResearchStudyAnalyticsControlID(
                    it.id,
                    it.displayName,
                    it.studyStatusText
                ),
                icon = painterResource(DesignResource.drawable.ic_research_study),
                onClickAction = remember(onClickResearchStudy, it) {
                    { onClickResearchStudy(it.displayName, it.id, it.subjectId) }
                }
            )
        }
    }
}

/**
 * Shows a single user-guide card. A click passes the localized card title and
 * supportSection.supportUrl in that order, the same (name, url) order LegalSection uses, since
 * both sections share one callback.
 */
@Composable
internal fun SupportSection(
    supportSection: ProfileSection.Support,
    onClickCall: (String, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("support_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val lorvelixMeToken = stringResource(StringResources.raldano_user_guide)
        val lorvelixMeInfo = supportSection.supportUrl
        SectionTitle(title = stringResource(StringResources.support_section))
        // The click lambda is remembered with the callback, the title and the URL as keys, so a
        // change in locale or supportUrl builds a new lambda and the click never sends stale
        // values.
        LorvelixListItemCard(
            title = lorvelixMeToken,
            analyticsControlID = ProfileAnalyticsControlID.RALDANO_GUIDE,
            modifier = Modifier.testTag("lorvelix_user_guide_button"),
            icon = painterResource(DesignResource.drawable.ic_guide),
            onClickAction = remember(onClickCall, lorvelixMeToken, lorvelixMeInfo) {
                { onClickCall(lorvelixMeToken, lorvelixMeInfo) }
            }
        )

    }
}
