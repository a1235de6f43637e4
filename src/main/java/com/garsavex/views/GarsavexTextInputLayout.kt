/*
 * Vertical layout wrapping an inflated label, edit text and error text, styled from the branding.
 * In the layout editor, a default-built Branding is used instead. Setting error swaps the edit
 * text background between normal and error and shows or hides the error text. Setting label shows
 * the label only when it is non-empty. XML attributes read in init set the edit text's maximum
 * lines, length limit and input type.
 */
package com.garsavex.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.garsavex.Branding
import com.garsavex.R
import com.garsavex.sdk.internal.Branding2
import com.garsavex.sdk.internal.ResourceUtils
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.TextInputLayoutBinding
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater
import kotlin.jvm.JvmOverloads

/**
 * @suppress
 */
@Suppress("LeakingThis")
public class GarsavexTextInputLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated during property initialisation, before the init block runs, so init and the
     * accessors can use its views.
     */
    private val binding = TextInputLayoutBinding.inflate(inflater(), this)

    public val editText: EditText
        get() = binding.editText

    /**
     * Assigned once in init from whichever branding was chosen; the error setter reads its
     * backgrounds.
     */
    public val resourcesProvider: ResourcesProvider

    public var error: CharSequence?
        get() { return binding.error.text }
        set(value) {
            // Null and empty both count as no error. For example, error = "" restores the normal
            // background and hides the error text.
            binding.editText.background = if (value.isNullOrEmpty()) resourcesProvider.editTextBackground else resourcesProvider.editTextErrorBackground
            binding.error.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            binding.error.text = value
        }

    public var label: CharSequence
        get() {
            return binding.label.text
        }
        set(value) {
            binding.label.text = value
            // An empty label is set to GONE, so it takes no space in the vertical layout.
            binding.label.visibility = if (value.isEmpty()) GONE else VISIBLE
        }

    init {
        // In the layout editor, a Branding built with default builder values is wrapped instead of
        // reading ViewDependencies.branding.
        val viewDependencies =
            if (!isInEditMode) ViewDependencies.branding
            else {
                @SuppressLint("RestrictedApi")
                Branding2(Branding.Builder().build())
            }
        resourcesProvider = ResourcesProvider(context, viewDependencies)

        orientation = VERTICAL

        binding.editText.background = resourcesProvider.editTextBackground
        binding.error.setTextColor(viewDependencies.error)
        // Indices 0, 1 and 2 follow the attribute order in the GarsavexTextInputLayout styleable.
        // Without attributes, the defaults are unlimited lines, 5000 characters and plain text.
        ResourceUtils.withStyledAttributes(context, attributeSet, R.styleable.GarsavexTextInputLayout) {
            binding.editText.maxLines = it.getInt(0, Int.MAX_VALUE)
            // Replaces any existing input filters with a single length filter.
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(it.getInt(1, 5000)))
            binding.editText.inputType = it.getInt(2, InputType.TYPE_CLASS_TEXT)
        }
    }
}
