/*
 * Gives a String-keyed map of Professional values the Parcelable type by delegating every
 * MutableMap call to a private HashMap, which holds all of its state.
 */
package com.lorvelix.feature.messaging.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A map of Professionals.
 */
@Parcelize
class ProfessionalMap : MutableMap<String, Professional>, Parcelable {
    private val professionals: HashMap<String, Professional> = HashMap()

    override fun describeContents(): Int = 0

    override fun containsKey(key: String): Boolean = professionals.containsKey(key)

    override fun containsValue(value: Professional): Boolean = professionals.containsValue(value)

    override fun get(key: String): Professional? = professionals[key]

    override val size: Int
        get() = professionals.size

    override fun clear() = professionals.clear()

    override fun isEmpty(): Boolean = professionals.isEmpty()

    /**
     * Like keys and values, this is the backing HashMap's own view, not a copy, so edits made
     * through it reach professionals.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, Professional>>
        get() = professionals.entries

    override val keys: MutableSet<String>
        get() = professionals.keys

    override val values: MutableCollection<Professional>
        get() = professionals.values

    override fun put(key: String, value: Professional) = professionals.put(key, value)

    override fun putAll(from: Map<out String, Professional>) = professionals.putAll(from)

    /**
     * Returns the removed Professional, or null when the key was absent.
     */
    override fun remove(key: String) = professionals.remove(key)
}
