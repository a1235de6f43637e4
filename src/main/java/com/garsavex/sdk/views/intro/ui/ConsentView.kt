/*
 * Renders a scrollable consent screen: bind pushes the given view dependencies, inflates and fills
 * the layout from the shared strings and theme, then pops them again. Accept, decline and the
 * terms link each call the optional listener, which the click lambdas read only when they run.
 * buildText turns strings into spannables and, for the terms line, swaps the link marker for the
 * link label and makes that label tappable.
 */
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.ScrollView
import com.garsavex.sdk.internal.ConsentBinding
import com.garsavex.sdk.internal.LinkSpan
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater

class ConsentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    interface ConsentViewListener {
        fun onTermsLinkClicked()
        fun onDeclineClicked()
        fun onAcceptClicked()
    }

    var listener: ConsentViewListener? = null

    fun bind(viewDependencies: ViewDependencies, res: ResourcesProvider) {
        // The pop sits in finally, so a failure in render still removes the pushed dependencies.
        // Render reads its strings through ViewDependencies, so it must run inside this pair.
        ViewDependencies.push(viewDependencies)
        try {
            render(res)
        } finally {
            ViewDependencies.pop()
        }
    }

    private fun render(
        resourcesProvider: ResourcesProvider
    ) {
        val strings = ViewDependencies.strings()

        val binding = ConsentBinding.inflate(inflater(), this)

        with(binding) {
            container.setBackgroundColor(resourcesProvider.theme().backgroundColor())

            title.text = strings.consentTitle()
            // Without linkSupport, buildText only converts to a String, so any styling carried by
            // consentText is dropped.
            text.text = buildText(strings.consentText(), strings, resourcesProvider)

            with(acceptButton) {
                this.text = strings.acceptButtonText()
                setClickAction({ listener?.onAcceptClicked() }, false)
            }

            with(declineButton) {
                this.text = strings.declineButtonText()
                setClickAction({ listener?.onDeclineClicked() }, false)
            }

            point1.text = strings.point1()
            point2.text = strings.point2()
            point3.text = strings.point3()
            point4.text = strings.point4()

            with(termsText) {
                // The template is looked up by the same marker key that buildText replaces. The
                // movement method set below lets taps on the resulting span reach the listener.
                text = buildText(
                    strings.lookup("__LINK__").toString(), strings,
                    resourcesProvider, true
                )
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun buildText(
        content: CharSequence,
        strings: Strings,
        resourcesProvider: ResourcesProvider,
        linkSupport: Boolean = false
    ): CharSequence {
        val cs = content.toString()
        val processed = if (linkSupport) {
            // Matching ignores case, so a lower-case marker is replaced too. Every occurrence is
            // replaced, but only the first occurrence of the label is spanned below.
            cs.replace(
                "__LINK__",
                strings.linkText().toString(),
                ignoreCase = true
            )
        } else {
            cs
        }
        val spannable = SpannableString(processed)
        if (linkSupport) {
            // Example: "See __LINK__ now" with label "terms" becomes "See terms now", and the span
            // covers indexes 4 to 9.
            spannable.setSpan(
                LinkSpan({ listener?.onTermsLinkClicked() }, resourcesProvider.theme().linkColor()),
                processed.indexOf(strings.linkText().toString()),
                processed.indexOf(strings.linkText().toString()) + strings.linkText().toString().length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }

    companion object ConsentViewCompanion
}
