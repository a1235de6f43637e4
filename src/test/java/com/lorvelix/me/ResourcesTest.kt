/*
 * Checks app resources under Robolectric. One test inflates the base activity binding into a plain
 * AppCompatActivity, adds the default toolbar layout to its app bar and checks the container and
 * toolbar that code reads. The other resolves a fixed table of numeric resource ids and compares
 * each id's type and entry name with the one expected.
 */
package com.lorvelix.me

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lorvelix.feature.common.databinding.BaseActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
  @Test
  fun baseActivityBindingInflatesUnderTheAppThemeAndTakesTheToolbarLayout() {
    // The activity is set up through resume, so its content view can attach to a window, which the
    // last assertion checks.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val binding = BaseActivityBinding.inflate(activity.layoutInflater)
    // setContentView attaches the binding's root to the activity's window.
    activity.setContentView(binding.root)
    // BaseActivity inflates its toolbar layout into the app bar and takes the first child as the
    // Toolbar; WebViewActivity reads that child through toolbarContainer.
    activity.layoutInflater.inflate(R.layout.activity_default, binding.appBarLayout, true)
    // toolbarContainer is the same view object as appBarLayout, so inflating into the app bar
    // fills the container.
    assertSame(binding.appBarLayout, binding.toolbarContainer)
    // The first child must be the Toolbar, because that child is the one read as the toolbar.
    assertTrue(binding.toolbarContainer.getChildAt(0) is Toolbar)
    assertTrue((binding.root as ViewGroup).isAttachedToWindow)
  }

  @Test
  fun numericIdsInTheCodeResolveToTheResourcesNamedForThem() {
    // The activity is only built, not set up, because this test needs nothing but its resources.
    val resources = Robolectric.buildActivity(AppCompatActivity::class.java).get().resources
    // Code refers to these resources by number, so each literal id is paired with the type/entry
    // name it must resolve to. When the build assigns different ids, the affected entries fail and
    // need their new numbers.
    val expected = mapOf(
      2131034118 to "bool/large_layout",
      2131099755 to "color/error_background",
      2131099758 to "color/error_divider",
      2131099759 to "color/error_main",
      2131099760 to "color/error_on_background",
      2131099761 to "color/error_on_main",
      2131099764 to "color/highlight_dark_green",
      2131099765 to "color/highlight_light_green",
      2131099766 to "color/highlight_neon_green",
      2131099769 to "color/icon_default",
      2131099770 to "color/icon_default_inverse",
      2131099771 to "color/icon_disabled",
      2131099772 to "color/icon_muted",
      2131099773 to "color/info_background",
      2131099774 to "color/info_divider",
      2131099775 to "color/info_main",
      2131099776 to "color/info_on_background",
      2131099777 to "color/info_on_main",
      2131100434 to "color/placeholder_green",
      2131100438 to "color/primary_contrast",
      2131100442 to "color/primary_divider",
      2131100443 to "color/primary_main",
      2131100445 to "color/primary_muted",
      2131100449 to "color/primary_on_main",
      2131100451 to "color/primary_variant",
      2131100463 to "color/state_disabled",
      2131100464 to "color/success_background",
      2131100465 to "color/success_divider",
      2131100466 to "color/success_main",
      2131100467 to "color/success_on_background",
      2131100468 to "color/success_on_main",
      2131100469 to "color/surface_canvas",
      2131100470 to "color/surface_canvas_inverse",
      2131100472 to "color/surface_contrast",
      2131100474 to "color/surface_overlay",
      2131100475 to "color/surface_paper",
      2131100477 to "color/surface_secondary_canvas",
      2131100478 to "color/surface_separator",
      2131100479 to "color/surface_separator_inverse",
      2131100488 to "color/type_contrast",
      2131100490 to "color/type_contrast_variant",
      2131100491 to "color/type_default",
      2131100492 to "color/type_default_inverse",
      2131100493 to "color/type_disabled",
      2131100494 to "color/type_emphasized",
      2131100495 to "color/type_muted",
      2131100519 to "color/verification_background",
      2131100520 to "color/warning_background",
      2131100521 to "color/warning_divider",
      2131100522 to "color/warning_main",
      2131100523 to "color/warning_on_background",
      2131100524 to "color/warning_on_main",
      2131165266 to "dimen/assistant_toolbar_button_size",
      2131165280 to "dimen/card_task_min_height",
      2131165830 to "dimen/message_thread_input_reserved_height",
      2131165831 to "dimen/message_thread_input_width",
      2131165835 to "dimen/attachment_bottom_bar_height",
      2131165848 to "dimen/attachment_app_bar_button_min_width",
      2131166063 to "dimen/shimmer_list_item_title_width",
      2131166064 to "dimen/profile_shimmer_avatar_label_width",
      2131166065 to "dimen/shimmer_box_min_width",
      2131166067 to "dimen/profile_shimmer_third_section_width",
      2131166068 to "dimen/profile_shimmer_first_section_width",
      2131166069 to "dimen/profile_shimmer_second_section_width",
      2131166075 to "dimen/profile_shimmer_height",
      2131166082 to "dimen/assistant_horizontal_padding",
      2131166086 to "dimen/selectable_field_corner_radius",
      2131166119 to "dimen/verification_webview_padding",
      2131230899 to "drawable/ic_tag_preview",
      2131230900 to "drawable/ic_preview_first",
      2131230908 to "drawable/ic_preview_third",
      2131230911 to "drawable/ic_list_item_chevron",
      2131230921 to "drawable/ic_logout",
      2131230935 to "drawable/ic_list_item_sample",
      2131230945 to "drawable/ic_radio_button",
      2131230946 to "drawable/ic_radio_button_filled",
      2131230950 to "drawable/ic_preview_second",
      2131230963 to "drawable/ic_profile_error",
      2131231091 to "drawable/verification_ic_close",
      2131231130 to "drawable/verification_default_logo",
      2131362097 to "id/date_edit_text",
      2131362098 to "id/date_input_layout",
      2131362099 to "id/day_field",
      2131362100 to "id/day_field_layout",
      2131362176 to "id/error_output",
      2131362283 to "id/standby_progress_list",
      2131362356 to "id/month_field",
      2131362357 to "id/month_field_layout",
      2131362668 to "id/time_edit_text",
      2131362669 to "id/time_input_layout",
      2131362775 to "id/year_field",
      2131362776 to "id/year_field_layout",
      2131558433 to "layout/compose_question_fragment",
      2131558436 to "layout/date_time_question_fragment",
      2131558517 to "layout/partial_date_question_fragment",
      2131951699 to "string/cancel",
      2131951909 to "string/message_create_thread_title",
      2131951925 to "string/messaging_feature_you",
      2131951945 to "string/message_thread_default_title",
      2131952036 to "string/ok",
      2131952080 to "string/profile_disable_biometrics_dialog_message",
      2131952081 to "string/profile_disable_biometrics_dialog_confirm",
      2131952082 to "string/profile_disable_biometrics_dialog_dismiss",
      2131952083 to "string/profile_disable_biometrics_dialog_title",
      2131952086 to "string/log_out",
      2131952087 to "string/log_out_dialog_message",
      2131952102 to "string/radio_button_content_description",
      2132017507 to "style/TextAppearance.Lorvelix.SelectableField",
      2132017508 to "style/TextAppearance.Lorvelix.SelectableField.Disabled",
    )
    // getResourceTypeName and getResourceEntryName throw Resources.NotFoundException for an id
    // that has no resource, which fails the test. Otherwise the id is used as the failure message,
    // which names the mismatched entry.
    for ((id, name) in expected) {
      assertEquals("$id", name, resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id))
    }
  }
}
