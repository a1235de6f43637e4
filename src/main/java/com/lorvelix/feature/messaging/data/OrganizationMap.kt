/*
 * Makes a String-keyed map of Organization values Parcelable by forwarding every MutableMap member
 * to one private HashMap, so its null, duplicate and ordering behaviour is HashMap's.
 */
package com.lorvelix.feature.messaging.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A map of Organization.
 */
@Parcelize
class OrganizationMap : MutableMap<String, Organization>, Parcelable {
    private val organizations: HashMap<String, Organization> = HashMap()

    override fun describeContents(): Int = 0

    override fun containsKey(key: String): Boolean = organizations.containsKey(key)

    override fun containsValue(value: Organization): Boolean = organizations.containsValue(value)

    override fun get(key: String): Organization? = organizations[key]

    override val size: Int
        get() = organizations.size

    override fun clear() = organizations.clear()

    override fun isEmpty(): Boolean = organizations.isEmpty()

    /**
     * Returns the HashMap's live view, so removals through entries, keys or values change this map
     * too.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, Organization>>
        get() = organizations.entries

    override val keys: MutableSet<String>
        get() = organizations.keys

    override val values: MutableCollection<Organization>
        get() = organizations.values

    /**
     * A duplicate key replaces the stored value, and the previous value (or null for a new key) is
     * returned.
     */
    override fun put(key: String, value: Organization) = organizations.put(key, value)

    override fun putAll(from: Map<out String, Organization>) = organizations.putAll(from)

    override fun remove(key: String) = organizations.remove(key)
}
