package com.lorvelix.feature.survey

/**
 * Compares two answers of type [T].
 */
interface AnswerComparator<T>
