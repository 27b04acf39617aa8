// Not built: Guava's CompactHashing (the compact hash table's bucket helpers) under an app name; nothing in the app calls it (see README "Left out").
package app.ui5

/** Spreads the bits of a hash code so that the low bits used for table slots depend on all input bits. */
fun mixHash(hashCode: Int): Int {
	return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
}

/**
 * Unlinks the entry matching [element] (and [hashCode] as its value, when [values] is given)
 * from its bucket chain and returns its index, or -1 when there is none.
 */
fun findEntryIndex(element: Any?, hashCode: Any?, index: Int, hashTable: Any, compactHashes: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
	val hash = HashUtils.smearedHash(element)
	val bucket = hash and index
	var entry_index = readTableEntry(bucket, hashTable)
	// Slots store the entry index plus one, so 0 marks an empty bucket.
	if (entry_index == 0) return -1
	// index is the table mask. Bits outside it hold the hash prefix and bits inside it hold the
	// next link, e.g. with mask 0xFF, 0x1203 means prefix 0x1200, next 3.
	val hashPrefixMask = index.inv()
	val hashPrefix = hash and hashPrefixMask
	var lastCandidateIndex = -1
	while (true) {
		val candidate_index = entry_index - 1
		val packedCompactEntry = compactHashes[candidate_index]
		if ((packedCompactEntry and hashPrefixMask) == hashPrefix && ObjectEquality.equal(element, keys[candidate_index]) && (values == null || ObjectEquality.equal(hashCode, values[candidate_index]))) {
			val nextEntry = packedCompactEntry and index
			// Removing the chain head rewrites the bucket. Removing a later entry rewires its
			// predecessor's link and keeps that predecessor's prefix bits.
			if (lastCandidateIndex == -1) {
				writeTableEntry(hashTable, bucket, nextEntry)
			} else {
				compactHashes[lastCandidateIndex] = (nextEntry and index) or (compactHashes[lastCandidateIndex] and hashPrefixMask)
			}
			return candidate_index
		}
		entry_index = packedCompactEntry and index
		if (entry_index == 0) break
		lastCandidateIndex = candidate_index
	}
	return -1
}

fun roundUpToPow2(element: Int): Any {
	// Only powers of two from 2 to 2^30 pass, and the narrowest array is used: 256 gives
	// ByteArray, 512 ShortArray.
	return if (element < 2 || element > 0x40000000 || Integer.highestOneBit(element) != element) {
		throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $element")
	} else {
		if (element <= 256) {
			ByteArray(element)
		} else {
			if (element <= 65536) {
				ShortArray(element)
			} else {
				IntArray(element)
			}
		}
	}
}

fun writeTableEntry(
	hashTable: Any,
	index: Int,
	packedEntry: Int,
) {
	when (hashTable) {
		is ByteArray -> hashTable[index] = packedEntry.toByte()
		is ShortArray -> hashTable[index] = packedEntry.toShort()
		else -> (hashTable as IntArray)[index] = packedEntry
	}
}
