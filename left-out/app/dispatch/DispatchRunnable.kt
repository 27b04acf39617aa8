// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat
            4 -> {
                val probe = target as B1.C_2
                val trigger = probe.b
                probe.n = null
                val commands = probe.m
                val view = probe.a
                // If another text editor holds focus in this window, the queued commands are
                // dropped through h() and no keyboard change is applied.
                if (!view.isFocused) {
                    val focusedView = view.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.h()
                        return
                    }
                }

                val queued = commands.a
                // Only the first c entries are read, so the array may be longer than the queue.
                val size = commands.c
                var latest: Boolean? = null
                var lastPositive: Boolean? = null
                for (index in 0 until size) {
                    val operation = queued[index] as B1.A_2
                    when (operation.ordinal) {
                        // Ordinals 0 and 1 set both latest and lastPositive.
                        0 -> latest = true
                        1 -> latest = false
                        // Ordinals 2 and 3 change only latest, and only while the last 0/1 command
                        // was not 1. For example, with ordinals [1, 2], ordinal 2 is ignored: the
                        // keyboard is hidden and then input restarts.
                        2, 3 -> {
                            if (lastPositive != false) {
                                latest = operation == B1.A_2.ShowKeyboard
                            }
                            continue
                        }
                        else -> continue
                    }
                    lastPositive = latest
                }

                // h() runs on both the early-return path and this one.
                commands.h()
                // When showing, input restarts before show(). When hiding, it restarts after
                // hide(). With ordinals [1, 0], restartInput runs and then show().
                if (lastPositive == true) {
                    val inputManager = (trigger.c as Lazy<*>).value as InputMethodManager
                    inputManager.restartInput(trigger.b as View)
                }
                if (latest != null) {
                    if (latest) {
                        (trigger.d as SoftwareKeyboardControllerCompat).show()
                    } else {
                        (trigger.d as SoftwareKeyboardControllerCompat).hide()
                    }
                }
                if (lastPositive == false) {
                    val inputManager = (trigger.c as Lazy<*>).value as InputMethodManager
                    inputManager.restartInput(trigger.b as View)
                }
            }
            7 -> {
                val canvas = target as S1.i
                canvas.a(null)
            }
            14 -> {
                val filter = target as I.o_2
                filter.close()
            }
            15 -> {
                val slice = target as I.e_2
                slice.j = true
                slice.c()
            }
            16 -> {
                val frame = target as i4.d_2
                // A null listener map means nothing is notified.
                val listeners = frame.d as I.q_2<*, *>?
                if (listeners != null) {
                    for (listener in listeners.values) {
                        (listener as I.n_2).b()
                    }
                }
            }
            17 -> {
                val slice = target as J.e_2
                slice.f = true
                slice.c()
            }
            18 -> {
                val frame = target as D2.b_2
                val listeners = frame.e as I.q_2<*, *>?
                if (listeners != null) {
                    for (listener in listeners.values) {
                        (listener as I.n_2).b()
                    }
                }
            }
            23 -> {
                val cache = target as P0.d_2
                val enabled = cache.f()
                val previousNodes = cache.l
                val owner = cache.a
                if (enabled) {
                    owner.u(true)
                    // The maps pack 8 slot bytes per metadata word; a byte below 0x80 marks a filled slot.
                    val previousKeys = previousNodes.b
                    val previousMetadata = previousNodes.a
                    // Only words 0 through size - 2 are scanned; the final metadata word never is.
                    // For example, size 3 gives last = 1, so words 0 and 1 are read.
                    val previousLast = previousMetadata.size - 2
                    if (previousLast >= 0) {
                        var group = 0
                        while (true) {
                            var slot = previousMetadata[group]
                            // The mask is 0x80 in every byte. The test equals the mask only when
                            // every byte of the word has its high bit set and its low bit clear,
                            // so words with no filled slot are skipped whole.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // This is 8 for every word before the last and 7 for the last one.
                                // For example, with last = 2, group 0 gives (0 - 2).inv() = 1 and
                                // 1 ushr 31 = 0, so count is 8. Group 2 gives 0.inv() = -1 and -1
                                // ushr 31 = 1, so count is 7.
                                val count = 8 - ((group - previousLast).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        // The slot index is group * 8 + index, so byte 3 of word 2
                                        // reads key 19.
                                        val id = previousKeys[(group shl 3) + index]
                                        // Each id that was in previousNodes but is missing from
                                        // cache.e() queues one VIEW_DISAPPEAR event and one
                                        // h.j(Unit) call.
                                        if (!cache.e().a(id)) {
                                            cache.d.add(P0.e_2(id, cache.k, P0.f_2.VIEW_DISAPPEAR, null))
                                            cache.h.j(Unit)
                                        }
                                    }
                                    // This shifts the next slot's byte into the low 8 bits that
                                    // the fill test reads.
                                    slot = slot shr 8
                                }
                                // A short count only happens on the last word, so the loop ends
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == previousLast) {
                                break
                            }
                            group++
                        }
                    }
                    cache.h(owner.semanticsOwner.a(), cache.m)

                    val currentNodes = cache.e()
                    val currentKeys = currentNodes.b
                    val currentMetadata = currentNodes.a
                    val currentLast = currentMetadata.size - 2
                    if (currentLast >= 0) {
                        var group = 0
                        while (true) {
                            var slot = currentMetadata[group]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - currentLast).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val id = currentKeys[(group shl 3) + index]
                                        val previous = previousNodes.b(id) as P0_2?
                                        val current = currentNodes.b(id) as Q0_2?
                                        val node = current?.a
                                        // The id came from this same map's keys, so this throws
                                        // only when the stored entry or its node is null.
                                        if (node == null) {
                                            throw Exceptions.create("no value for specified key")
                                        }
                                        val nodeId = node.g
                                        val config = node.d.a
                                        val configKeys = config.b
                                        val configMetadata = config.a
                                        val configLast = configMetadata.size - 2
                                        // A node with no previous entry reports its text even when
                                        // it has none. A null value turns into the string "null"
                                        // through toString().
                                        if (previous == null) {
                                            if (configLast >= 0) {
                                                var configGroup = 0
                                                while (true) {
                                                    var configSlot = configMetadata[configGroup]
                                                    if (((configSlot.inv() shl 7) and configSlot and -9187201950435737472L)
                                                        != -9187201950435737472L
                                                    ) {
                                                        val configCount = 8 - ((configGroup - configLast).inv() ushr 31)
                                                        for (configIndex in 0 until configCount) {
                                                            if ((configSlot and 0xffL) < 128L) {
                                                                val key = configKeys[(configGroup shl 3) + configIndex] as t1.r_2
                                                                val textKey = t1.o_2.z
                                                                if (key == textKey) {
                                                                    val texts = config.g(textKey) as List<*>?
                                                                    cache.i(
                                                                        nodeId,
                                                                        (if (texts != null) Hf.r_2.G(texts) as w1.h_2? else null).toString()
                                                                    )
                                                                }
                                                            }
                                                            configSlot = configSlot shr 8
                                                        }
                                                        if (configCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (configGroup == configLast) {
                                                        break
                                                    }
                                                    configGroup++
                                                }
                                            }
                                        } else {
                                            if (configLast >= 0) {
                                                var configGroup = 0
                                                while (true) {
                                                    var configSlot = configMetadata[configGroup]
                                                    if (((configSlot.inv() shl 7) and configSlot and -9187201950435737472L)
                                                        != -9187201950435737472L
                                                    ) {
                                                        val configCount = 8 - ((configGroup - configLast).inv() ushr 31)
                                                        for (configIndex in 0 until configCount) {
                                                            if ((configSlot and 0xffL) < 128L) {
                                                                val key = configKeys[(configGroup shl 3) + configIndex] as t1.r_2
                                                                val textKey = t1.o_2.z
                                                                if (key == textKey) {
                                                                    val previousTexts = previous.a.a.g(textKey) as List<*>?
                                                                    val previousText =
                                                                        if (previousTexts != null) Hf.r_2.G(previousTexts) as w1.h_2? else null
                                                                    val currentTexts = config.g(textKey) as List<*>?
                                                                    val currentText =
                                                                        if (currentTexts != null) Hf.r_2.G(currentTexts) as w1.h_2? else null
                                                                    // Here the text is reported only when it differs by
                                                                    // equals. A text that became null is reported as
                                                                    // "null".
                                                                    if (previousText != currentText) {
                                                                        cache.i(nodeId, currentText.toString())
                                                                    }
                                                                }
                                                            }
                                                            configSlot = configSlot shr 8
                                                        }
                                                        if (configCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (configGroup == configLast) {
                                                        break
                                                    }
                                                    configGroup++
                                                }
                                            }
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == currentLast) {
                                break
                            }
                            group++
                        }
                    }

                    // This runs after both passes above, which still read previousNodes. Moving it
                    // earlier would make them compare against the latest entries.
                    previousNodes.c()
                    val latestNodes = cache.e()
                    val latestKeys = latestNodes.b
                    val latestValues = latestNodes.c
                    val latestMetadata = latestNodes.a
                    val latestLast = latestMetadata.size - 2
                    if (latestLast >= 0) {
                        var group = 0
                        while (true) {
                            var slot = latestMetadata[group]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - latestLast).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val slotIndex = (group shl 3) + index
                                        val id = latestKeys[slotIndex]
                                        val entry = latestValues[slotIndex] as Q0_2
                                        previousNodes.h(id, P0_2(entry.a, cache.e()))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == latestLast) {
                                break
                            }
                            group++
                        }
                    }
                    // The snapshot and n are reset only inside the enabled branch, so when f() is
                    // false nothing in the cache changes.
                    cache.m = P0_2(owner.semanticsOwner.a(), cache.e())
                    cache.n = false
                }
            }
            25 -> {
                val handler = target as R.d_2
                handler.d()
            }

            // Kind 19: dm7 BarcodeScannerView.stopCamera() inlined by R8 over the library's obfuscated
            // fields; the built class calls the real stopCamera() instead.
            19 -> {
                val scanner = target as CardScannerView
                // Each part is released only when present and its field is then set to null, so
                // running this twice does nothing the second time.
                if (scanner.a != null) {
                    val preview = scanner.b
                    preview.d()
                    preview.a = null
                    preview.g = null
                    // The preview is stopped and its fields are cleared before the release call.
                    scanner.a.a.release()
                    scanner.a = null
                }
                scanner.e?.let {
                    it.quit()
                    scanner.e = null
                }
            }
