/*
 * Drives a survey step of the bundle screen end to end under Robolectric, against a BffServer
 * started for each test, and checks what that server receives. Before each test it points
 * RpcConfig at the server, starts push handling, marks the device secure and waits until the login
 * activity finishes, so every test starts signed in. Tests open BundleActivity by bundle name,
 * then move with at(), which polls until the named question is resumed, and with next, back and
 * close, which click nodes by test tag. Answers go in through view ids or Compose nodes. Results
 * are read from bff.state, which tests may also edit so that the server refuses a send.
 */
package com.lorvelix.feature.survey

import android.app.KeyguardManager
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.lorvelix.core.auth.Auth0LoginActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.network.RpcConfig
import com.lorvelix.feature.bundle.BundleActivity
import com.lorvelix.feature.bundle.BundleFragment
import com.lorvelix.me.LorvelixMeApplication
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import stubs.bff.BffServer
import stubs.fcm.PushHost
import timber.log.Timber

/** A survey step opened from its bundle, answered question by question and sent to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SurveyStepTest {
  /**
   * The empty rule launches no activity of its own, so the Robolectric-built activities supply the
   * composition that it waits on and queries.
   */
  @get:Rule val compose = createEmptyComposeRule()
  private val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
  /**
   * Started when JUnit builds the test instance, so each test method gets a fresh server and fresh
   * state; stop() shuts it down.
   */
  private val bff = BffServer.start()
  private lateinit var signIn: SignInHost
  private lateinit var host: ActivityController<BundleActivity>

  @Before
  fun signIn() {
    // Set before any activity is built, so the app's RPC setup sees this server's address; stop()
    // clears it again.
    System.setProperty(RpcConfig.ADDRESS_PROPERTY, bff.address)
    signIn = SignInHost()
    PushHost.start(app)
    // A device with a screen lock: the bundle screen asks for one otherwise.
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    // The login activity is set up before signIn() runs; the wait then holds until that activity
    // is finishing.
    val login = Robolectric.buildActivity(Auth0LoginActivity::class.java).setup()
    signIn.signIn("jane.doe@example.com")
    waitFor { login.get().isFinishing }
  }

  @After
  fun stop() {
    // Sign-in and server are closed first; the system property and the planted Timber trees are
    // process-wide, so they are reset as well.
    signIn.close()
    bff.stop()
    System.clearProperty(RpcConfig.ADDRESS_PROPERTY)
    Timber.uprootAll()
  }

  /** Runs the main looper, frames included, until [done] holds, while background work goes on. */
  private fun waitFor(done: () -> Boolean) {
    // The deadline is 20 seconds of wall time; once it passes, check throws IllegalStateException
    // with "Timed out" and fails the test.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
      check(System.currentTimeMillis() < end) { "Timed out" }
      // Each round lets Compose settle, then advances the main looper by one 16 ms frame, then
      // sleeps 5 ms so background threads can post their results.
      compose.waitForIdle()
      ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
      Thread.sleep(5)
    }
  }

  /**
   * host keeps the controller, so the helpers and assertions read the live activity.
   */
  private fun open(bundleName: String) {
    host = Robolectric.buildActivity(
      BundleActivity::class.java,
      Intent(app, BundleActivity::class.java).putExtra("bundle_name", bundleName),
    ).setup()
  }

  /**
   * Null while there is not exactly one BundleFragment or it has no step fragment yet, so polling
   * in at() does not throw during transitions.
   */
  private fun survey() =
    host.get().supportFragmentManager.fragments.filterIsInstance<BundleFragment>().singleOrNull()?.findStepFragment() as SurveyFragment?

  private fun shown() = survey()?.childFragmentManager?.findFragmentByTag("SurveyQuestionFragment") as SurveyQuestionFragment?

  /** Waits until the question [id] is shown and returns its fragment. */
  @Suppress("UNCHECKED_CAST")
  private fun <T : SurveyQuestionFragment> at(id: String): T {
    // A fragment still showing the previous question does not match, so this waits through
    // transitions. T is erased, so the cast is checked only where the caller uses the result as T.
    waitFor { shown()?.let { it.isResumed && it.question.id == id } == true }
    compose.waitForIdle()
    return shown() as T
  }

  /**
   * This waits only for Compose to be idle, not for the next question; at() does that.
   */
  private fun next() {
    compose.onNodeWithTag("LorvelixFooterNextButton").performClick()
    compose.waitForIdle()
  }

  private fun back() {
    compose.onNodeWithTag("LorvelixFooterBackButton").performClick()
    compose.waitForIdle()
  }

  private fun close() {
    compose.onNodeWithTag("toolbar_close_button").performClick()
    compose.waitForIdle()
  }

  /**
   * The !! fails the test if the question's layout has no EditText with this id.
   */
  private fun SurveyQuestionFragment.type(field: Int, text: String) =
    requireView().findViewById<EditText>(field)!!.setText(text)

  /**
   * Null when the TextInputLayout has no error set.
   */
  private fun SurveyQuestionFragment.error(layout: Int) =
    requireView().findViewById<TextInputLayout>(layout)!!.error?.toString()

  /**
   * Indices follow tree order, which is the order the options are shown in.
   */
  private fun option(tag: String, index: Int) = compose.onAllNodesWithTag(tag)[index]

  @Test
  fun everyQuestionTypeIsAnsweredAndSubmitted() {
    // Each question is reached with at() before acting on it, so clicks never land on the previous
    // question's nodes.
    open("bundles/health-check-in")
    at<ReadOnlyQuestionFragment>("q-intro")
    next()

    at<SingleChoiceQuestionFragment>("q-feeling")
    // Next stays disabled until an option is picked.
    compose.onNodeWithTag("LorvelixFooterNextButton").assertIsNotEnabled()
    option("SingleChoiceQuestionOption", 1).performClick()
    next()

    at<MultipleChoiceQuestionFragment>("q-symptoms")
    option("MultipleChoiceQuestionOption", 0).performClick()
    option("MultipleChoiceQuestionOption", 2).performClick()
    // The replaced text of the third option is what the submission later reports as its free text.
    option("MultipleChoiceQuestionOption", 2).performTextReplacement("Headache")
    next()

    val days = at<NumericQuestionFragment>("q-fever-days")
    // 20 is above the limit: next() shows the error and the question stays, so typing 3 and
    // pressing next again moves on.
    days.type(R.id.first_field, "20")
    next()
    assertEquals("Enter at most 14", days.error(R.id.first_field_layout))
    days.type(R.id.first_field, "3")
    next()

    at<SingleChoiceDropdownQuestionFragment>("q-country")
    compose.onNodeWithTag("dropdown_text").performClick()
    compose.onNodeWithText("Germany").performClick()
    next()

    val email = at<TextQuestionFragment>("q-email")
    // The email field uses the text class together with the email-address variation.
    assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email.binding.b.inputType)
    email.type(R.id.first_field, "jane")
    next()
    assertEquals("Enter a valid email", email.error(R.id.first_field_layout))
    email.type(R.id.first_field, "jane@mail.example")
    next()

    val contact = at<TextQuestionFragment>("q-contact")
    assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME, contact.binding.b.inputType)
    // The third field gets one character, below the minimum of 2, so the error appears on
    // third_field_layout while the first two fields keep their text.
    contact.type(R.id.first_field, "Ann")
    contact.type(R.id.second_field, "Doe")
    contact.type(R.id.third_field, "S")
    next()
    assertEquals("Use at least 2 characters", contact.error(R.id.third_field_layout))
    contact.type(R.id.third_field, "Sister")
    next()

    val weight = at<NumericQuestionFragment>("q-weight")
    // The appended 5 is refused, so the text stays 72.5, which is also the value the submission
    // reports.
    weight.type(R.id.first_field, "72.5")
    weight.requireView().findViewById<EditText>(R.id.first_field)!!.append("5")
    assertEquals("72.5", weight.requireView().findViewById<EditText>(R.id.first_field)!!.text.toString())
    compose.onNodeWithTag("dropdown_text").performClick()
    compose.onNodeWithText("lb").performClick()
    next()

    val pressure = at<NumericQuestionFragment>("q-blood-pressure")
    pressure.type(R.id.first_field, "120")
    pressure.type(R.id.second_field, "80")
    next()

    val birth = at<FullDateQuestionFragment>("q-birth-date")
    // Clicking opens the picker; the test then calls its listener directly with epoch milliseconds
    // at UTC midnight.
    birth.requireView().findViewById<View>(R.id.date_edit_text)!!.performClick()
    compose.waitForIdle()
    birth.datePickerListener.onPositiveButtonClick(
      LocalDate.of(2015, 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    next()
    // A date in 2015 lies outside the allowed range, so the error shows and a pick of 1980-05-17
    // follows.
    assertEquals("Enter a date from 1900 to 2010", birth.error(R.id.date_input_layout))
    birth.datePickerListener.onPositiveButtonClick(
      LocalDate.of(1980, 5, 17).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    next()

    val diagnosis = at<PartialDateQuestionFragment>("q-diagnosis-date")
    // Each case types day, month and year in that order, presses next and reads the shared
    // error_output text. The fields keep the last case's values after the loop.
    for ((date, error) in listOf(
      listOf("", "6", "201") to "Enter a valid year",
      listOf("31", "4", "2001") to "Enter a real date",
      listOf("", "6", "1949") to "Enter a date after 1950",
    )) {
      listOf(R.id.day_field, R.id.month_field, R.id.year_field).zip(date).forEach { (field, text) -> diagnosis.type(field, text) }
      next()
      assertEquals(error, diagnosis.viewBinding.errorOutput.text.toString())
    }
    // Only the year changes, which leaves the day empty and the month at 6 from the last case; the
    // submission therefore reports 2001, 6 and day 0.
    diagnosis.type(R.id.year_field, "2001")
    next()

    val wake = at<TimeQuestionFragment>("q-wake-time")
    wake.requireView().findViewById<View>(R.id.time_edit_text)!!.performClick()
    compose.waitForIdle()
    // The !! fails the test if clicking the field did not create the picker.
    val picker = wake.timePicker!!
    picker.setHour(3)
    picker.setMinute(30)
    // The picker opens at the current time; in 12-hour mode setHour keeps its AM/PM, so AM is chosen too.
    if (picker.hour != 3) picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_clock_period_am_button)!!.performClick()
    assertEquals(3 to 30, picker.hour to picker.minute)
    // OK confirms 3:30, which is before 4:00 AM, so next() shows the time error.
    picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
    next()
    assertEquals("Enter a time after 4:00 AM", wake.error(R.id.time_input_layout))
    wake.setTime(7, 15, true)
    next()

    val dose = at<DateTimeQuestionFragment>("q-last-dose")
    // Date and time are set through the fragment, not the dialogs; the submission reports them
    // together as one dateTime.
    dose.setDate(LocalDate.of(2024, 3, 2), true)
    dose.setTime(21, 0, true)
    next()

    // The submission is sent in the background, so the test waits until the server records it;
    // single() then requires exactly one update.
    waitFor { bff.state.stepUpdates.isNotEmpty() }
    val update = bff.state.stepUpdates.single()
    assertEquals(StepStatus.STEP_STATUS_COMPLETED, update.stepStatus)
    val answers = update.surveySubmission.answersList.associateBy { it.id }
    // Answers arrive in question order and q-intro is absent, so the read-only question adds no
    // answer.
    assertEquals(
      listOf("q-feeling", "q-symptoms", "q-fever-days", "q-country", "q-email", "q-contact", "q-weight",
        "q-blood-pressure", "q-birth-date", "q-diagnosis-date", "q-wake-time", "q-last-dose"),
      update.surveySubmission.answersList.map { it.id })
    assertEquals("okay", answers.getValue("q-feeling").choice.getChoice(0).optionId)
    // Options 0 and 2 were picked: fever with empty free text, and other with the replaced text.
    assertEquals(mapOf("fever" to "", "other" to "Headache"),
      answers.getValue("q-symptoms").choice.choiceList.associate { it.optionId to it.freeTextInput })
    assertEquals("3", answers.getValue("q-fever-days").numeric.value)
    assertEquals("de", answers.getValue("q-country").choice.getChoice(0).optionId)
    assertEquals("jane@mail.example", answers.getValue("q-email").text)
    assertEquals(listOf("Ann", "Doe", "Sister"), answers.getValue("q-contact").compoundText.let {
      listOf(it.firstFieldText, it.secondFieldText, it.thirdFieldText) })
    assertEquals("72.5" to "lb", answers.getValue("q-weight").numeric.let { it.value to it.unit.symbol })
    assertEquals("120" to "80", answers.getValue("q-blood-pressure").compoundNumeric.let {
      it.firstFieldAnswer.value to it.secondFieldAnswer.value })
    assertEquals(Triple(1980, 5, 17), answers.getValue("q-birth-date").date.let { Triple(it.year, it.month, it.day) })
    assertEquals(Triple(2001, 6, 0), answers.getValue("q-diagnosis-date").date.let { Triple(it.year, it.month, it.day) })
    assertEquals(7 to 15, answers.getValue("q-wake-time").time.let { it.hour to it.minute })
    assertEquals(listOf(2024, 3, 2, 21, 0), answers.getValue("q-last-dose").dateTime.let {
      listOf(it.date.year, it.date.month, it.date.day, it.time.hour, it.time.minute) })
    // The survey was the bundle's last step: the bundle is done and its screen closes with the backend's toast.
    waitFor { host.get().isFinishing }
    // The completion message reaches the caller as the result intent's bundle_snackbar_message
    // extra.
    assertEquals("Thank you! Health check-in is complete.", shadowOf(host.get()).resultIntent.getStringExtra("bundle_snackbar_message"))
    // The server records the completed bundle under its bundle name.
    assertTrue(bff.state.completedBundles.containsKey("bundles/health-check-in"))
  }

  @Test
  fun answersEnableLaterQuestionsAnExclusiveOptionStandsAloneAndBackLeavesAfterTheDialog() {
    open("bundles/health-check-in")
    at<ReadOnlyQuestionFragment>("q-intro")
    next()
    at<SingleChoiceQuestionFragment>("q-feeling")
    option("SingleChoiceQuestionOption", 0).performClick()
    next()

    // "None of the above" is exclusive: its answer holds it alone, and the fever question stays off.
    at<MultipleChoiceQuestionFragment>("q-symptoms")
    listOf(0, 1, 3).forEach { option("MultipleChoiceQuestionOption", it).performClick() }
    compose.waitForIdle()
    // The answer is read from the survey's view model: after clicking 0, 1 and then 3, only none
    // is left.
    assertEquals(listOf("none"), survey()!!.viewModel.answers.getValue("q-symptoms").choice.choiceList.map { it.optionId })
    next()
    // With none chosen, q-fever-days is skipped and q-country comes next.
    at<SingleChoiceDropdownQuestionFragment>("q-country")
    back()

    // Back at the symptoms with their answer; fever makes the fever question the next one.
    at<MultipleChoiceQuestionFragment>("q-symptoms")
    // None is clicked again to deselect it before fever is picked.
    option("MultipleChoiceQuestionOption", 3).performClick()
    option("MultipleChoiceQuestionOption", 0).performClick()
    next()
    at<NumericQuestionFragment>("q-fever-days")

    // Back from the first question asks first; staying keeps the survey, leaving ends the bundle.
    listOf("q-symptoms", "q-feeling", "q-intro").forEach { back(); at<SurveyQuestionFragment>(it) }
    // Back on the first question opens the leave dialog instead of moving.
    back()
    compose.onNodeWithText("Leave the survey?").assertExists()
    // Stay dismisses the dialog and keeps the survey, so the next back() asks again.
    compose.onNodeWithText("Stay").performClick()
    compose.onNodeWithText("Leave the survey?").assertDoesNotExist()
    back()
    compose.onNodeWithText("Leave").performClick()
    waitFor { host.get().isFinishing }
    // Leaving sends no step update, neither a draft nor a completion.
    assertTrue(bff.state.stepUpdates.isEmpty())
  }

  @Test
  fun aDraftResumesAtItsQuestionAndIsSavedOnCloseAfterFailedSends() {
    // The step opens at q-mood-notes rather than its first question, and back shows q-mood with
    // good already selected.
    open("bundles/weekly-mood")
    at<TextQuestionFragment>("q-mood-notes")
    compose.onNodeWithContentDescription("Close").assertExists()
    back()
    assertEquals(setOf("good"), at<SingleChoiceQuestionFragment>("q-mood").selectedOptions)
    next()
    at<TextQuestionFragment>("q-mood-notes").type(R.id.first_field, "Tired")

    // The backend refuses the bundle's version: the submit shows its error and the close asks.
    val mood = bff.state.bundles.getValue("bundles/weekly-mood")
    // Raising the version stored on the server makes it refuse this submission; the original stays
    // in mood so it can be put back later.
    bff.state.bundles["bundles/weekly-mood"] = mood.toBuilder().setVersion(mood.version + 1).build()
    next()
    // The send fails in the background, so the test waits for the error text; the question stays
    // shown.
    waitFor { compose.onAllNodesWithText("Your answers were not sent.").fetchSemanticsNodes().isNotEmpty() }
    at<TextQuestionFragment>("q-mood-notes")
    // Close tries to save the answers, which the server also refuses, so a dialog appears; Cancel
    // keeps the screen open.
    close()
    waitFor { compose.onAllNodesWithText("Your answers could not be saved").fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithText("Cancel").performClick()

    // With the original version back, close saves the answers and the activity finishes.
    bff.state.bundles["bundles/weekly-mood"] = mood
    close()
    waitFor { host.get().isFinishing }
    // single() requires that only this accepted save was recorded, not the refused attempts before
    // it.
    val draft = bff.state.stepUpdates.single()
    assertEquals(StepStatus.STEP_STATUS_IN_PROGRESS to "q-mood-notes", draft.stepStatus to draft.surveySubmission.saveQuestionId)
    // Each answer maps to its first choice's option id, or to its text when it has no choice.
    assertEquals(listOf("good", "Tired"), draft.surveySubmission.answersList.map { it.choice.choiceList.firstOrNull()?.optionId ?: it.text })
  }
}
