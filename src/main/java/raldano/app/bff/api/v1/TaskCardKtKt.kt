/*
 * Inline extension that gives a TaskCard scope a fixed in-progress status text.
 */
package raldano.app.bff.api.v1

inline fun TaskCardKt.Dsl.setDefaultStatusText() {
    statusText = "In progress"
}
