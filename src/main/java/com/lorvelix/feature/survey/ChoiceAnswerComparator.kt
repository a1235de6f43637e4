/*
 * Compares two choice answers by the option IDs of their choices; only CONTAINS_ALL is supported,
 * and any other operator throws UnsupportedOperationException.
 */
package com.lorvelix.feature.survey

import raldano.app.bff.api.v1.BundleServiceOuterClass

class ChoiceAnswerComparator: AnswerComparator<BundleServiceOuterClass.Choices> {
  /** Compares the option IDs chosen in [left] and [right] using [operator]. */
  fun compare(
    left: BundleServiceOuterClass.Choices,
    right: BundleServiceOuterClass.Choices,
    operator: BundleServiceOuterClass.ComparisonOperator,
  ): Boolean {
    val leftOptionIds = left.choiceList.map { it.optionId }
    val rightOptionIds = right.choiceList.map { it.optionId }
    return when (operator) {
      // Order and duplicates are ignored, so left [a, b, c] against right [c, a] gives true, and
      // an empty right list always gives true.
      BundleServiceOuterClass.ComparisonOperator.CONTAINS_ALL -> leftOptionIds.containsAll(rightOptionIds)
      else -> throw UnsupportedOperationException("Unsupported operator: $operator")
    }
  }
}
