package com.lorvelix.feature.bundle.api

/** A to-do card is the stored card row. */
typealias TodoCard = com.lorvelix.core.data.Card

/**
 * Contains the current user's todo items with any additional information needed to present to the
 * user.
 */
data class TodoFeed(
  val cards: List<TodoCard>,
  val hasUnsupportedBundles: Boolean,
)
