/*
 * Inline extension that sets timeFormat to a 12-hour hour:minute pattern with an AM/PM marker.
 */
package raldano.app.bff.api.v1

inline fun TimeConfigKt.Dsl.setDefaultTimeFormat() {
    timeFormat = "hh:mm a"
}
