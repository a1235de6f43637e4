/*
 * Builds an intro screen with a title, a list of completed step items, a description with a
 * tappable privacy link, and continue and cancel actions. bind must run first: it stores the
 * strings, theme provider and dependencies in lateinit fields that applyFeatures and every builder
 * read, and reading them earlier throws UninitializedPropertyAccessException. applyFeatures then
 * sets the note's visibility, rebuilds the step list and replaces the description. Clicks and link
 * taps go to the optional listener, which is read at the time of the tap.
 */
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.garsavex.sdk.internal.FeatureFlags
import com.garsavex.sdk.internal.LinkSpan
import com.garsavex.sdk.internal.LinkUtils
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.StandbyBinding
import com.garsavex.sdk.internal.TextItem
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.applyHeadingStyle
import com.garsavex.sdk.internal.inflater
import com.garsavex.sdk.internal.widgets.ProgressItem
import com.lorvelix.me.R

class StandbyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface StandbyViewListener {
        fun onContinueClicked()
        fun onCancelClicked()
        fun onPrivacyLinkClicked()
    }

    var listener: StandbyViewListener? = null

    lateinit var strings: Strings
    lateinit var resourcesProvider: ResourcesProvider
    lateinit var viewDependencies: ViewDependencies

    val binding = StandbyBinding.inflate(inflater(), this)

    fun bind(
        viewDependencies: ViewDependencies,
        strings: Strings,
        resourcesProvider: ResourcesProvider,
        isAlternateFlow: Boolean
    ) {
        this.viewDependencies = viewDependencies
        this.strings = strings
        this.resourcesProvider = resourcesProvider

        with(binding) {
            ViewCompat.setAccessibilityHeading(introTitle, true)
            introTitle.text = if (isAlternateFlow) strings.alternateTitle() else strings.defaultTitle()
            introTitle.applyHeadingStyle()
            descriptionText.text = strings.description()
            continueText.text = strings.continueText()
            ViewCompat.setAccessibilityHeading(continueText, true)
            cancelButton.setOnCancelAction { listener?.onCancelClicked() }
            continueButton.text = strings.continueButtonText()
            continueButton.setClickAction({ listener?.onContinueClicked() }, true)
        }
    }

    fun applyFeatures(parts: List<TextItem>?, featureFlags: FeatureFlags, partnerConsent: String?) {
        // Hiding the intro takes priority over a partner consent. When neither applies, the note
        // and description keep their current visibility. The list and description below are
        // rebuilt in every case, even when the description is hidden.
        when {
            featureFlags.hidesIntro() -> {
                binding.featureNote.visibility = View.GONE
                binding.descriptionText.visibility = View.GONE
            }
            !partnerConsent.isNullOrEmpty() -> {
                binding.featureNote.visibility = View.VISIBLE
                binding.featureNote.text = strings.featureHint()
            }
        }

        populateItems(featureFlags, parts)
        updateDescription(featureFlags)
    }

    fun startLoading() {
        binding.continueButton.startLoading()
    }

    private fun buildLinkedText(template: CharSequence): CharSequence {
        // Only the first marker is replaced, and without one this throws IllegalStateException.
        // Appending the label keeps any spans it already carries. Example: "Read __LINK__." with
        // label "policy" gives "Read policy." with the span on indexes 5 to 11.
        val idx = template.indexOf("__LINK__")
        if (idx == -1) error("No link marker after substitution")

        val linkLabel: CharSequence = strings.linkText()
        val span = LinkSpan(
            { listener?.onPrivacyLinkClicked() },
            resourcesProvider.theme().linkColor()
        )

        val result = SpannableStringBuilder(template.subSequence(0, idx))
        result.append(linkLabel)
        result.append(template.subSequence(idx + "__LINK__".length, template.length))
        result.setSpan(
            span,
            idx,
            idx + linkLabel.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return result
    }

    private fun populateItems(features: FeatureFlags, items: List<TextItem>?) {
        // A non-null list from the caller replaces the defaults entirely, so an empty list leaves
        // no items. The defaults are still built either way.
        val labels = buildItemTexts(features).let { defaults ->
            items?.map { it.text() } ?: defaults
        }
        // Each ProgressItem is constructed while the stored dependencies are pushed. The pop in
        // finally keeps push and pop paired if construction throws.
        val views = labels.map { label ->
            ViewDependencies.push(viewDependencies)
            try {
                ProgressItem(context).apply {
                    setText(label)
                    setProgress(ProgressItem.ProgressState.DONE)
                }
            } finally {
                ViewDependencies.pop()
            }
        }

        findViewById<LinearLayout>(R.id.standby_progress_list).apply {
            // Clearing first keeps repeated applyFeatures calls from piling up old items.
            removeAllViews()
            views.forEach { addView(it) }
        }
    }

    private fun buildItemTexts(features: FeatureFlags): List<CharSequence> {
        return if (features.isAlternateFlow()) {
            mutableListOf(strings.alternateFirstStep(), strings.alternateSecondStep())
        } else {
            mutableListOf(strings.firstStep(), strings.secondStep()).apply {
                when {
                    // The combined check must come before the single-flow checks, because either
                    // of those would also match when both flags are set. The non-alternate list
                    // always ends with three entries, and the alternate list has two.
                    features.isSecondaryFlow() && features.isTertiaryFlow() -> add(strings.combinedFlowStep())
                    features.isSecondaryFlow() -> add(strings.secondaryFlowStep())
                    features.isTertiaryFlow() -> add(strings.tertiaryFlowStep())
                    else -> add(strings.defaultFlowStep())
                }
            }
        }
    }

    private fun buildDescription(features: FeatureFlags): CharSequence {
        val segments = ArrayList<CharSequence>()
        if (features.showsFirstNotice()) {
            segments.add(strings.firstNotice())
        }

        val link = when {
            // When showsPrivacy is false, the when yields null and the fallback template is used.
            // Each template receives the marker text as its argument, so that buildLinkedText can
            // find it and place the link.
            features.showsPrivacy() && features.usesPrivacyLink() -> strings.linkedDescription("__LINK__")
            features.showsPrivacy() && !features.usesPrivacyLink() -> strings.unlinkedDescription("__LINK__")
            else -> null
        } ?: strings.fallbackDescription("__LINK__")
        segments.add(link)

        // Joining into a String drops any spans in the segments. The marker must survive into the
        // joined text, or buildLinkedText throws.
        val source = segments.joinToString(" ")
        return buildLinkedText(source)
    }

    private fun buildPrivacyText(features: FeatureFlags): CharSequence {
        val head = when {
            features.showsPrivacy() && features.usesPrivacyLink() -> strings.privacyLinkedNotice()
            features.showsPrivacy() && !features.usesPrivacyLink() -> strings.privacyNotice()
            else -> null
        }

        var spanned = LinkUtils.createLinkedText(
            strings.privacyBody(),
            resourcesProvider.theme().linkColor()
        ) { listener?.onPrivacyLinkClicked() }

        // TextUtils.concat keeps the spans from the linked body and places the optional head on
        // its own line above it.
        if (head != null) spanned = TextUtils.concat(head, "\n", spanned)
        return spanned
    }

    private fun updateDescription(features: FeatureFlags) {
        val text = if (features.usesPrivacyNotice()) buildPrivacyText(features) else buildDescription(features)
        // This lets accessibility services activate clickable spans in the text, while
        // LinkMovementMethod below handles taps on them.
        ViewCompat.enableAccessibleClickableSpanSupport(binding.descriptionText)
        with(binding.descriptionText) {
            this.text = text
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private companion object
}
