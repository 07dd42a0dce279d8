package com.draletia.xd.greendam

import java.io.File

/**
 * Masks sensitive words, read from a UTF-8 word list with one word per line. The words are kept
 * in a character trie; matching ignores case.
 */
class SensitivewordFilter {

    private class Node {
        val next = HashMap<Char, Node>()
        var isEnd = false
    }

    private var root = Node()
    private var wordCount = 0

    /** Loads the word list at [path]; a missing or unreadable file leaves the filter empty. */
    fun initFilter(path: String) {
        val file = File(path)
        if (!file.isFile) return
        val newRoot = Node()
        var count = 0
        try {
            file.forEachLine(Charsets.UTF_8) { line ->
                val word = line.trim().lowercase()
                if (word.isNotEmpty()) {
                    var node = newRoot
                    for (c in word) {
                        node = node.next.getOrPut(c) { Node() }
                    }
                    if (!node.isEnd) {
                        node.isEnd = true
                        count++
                    }
                }
            }
        } catch (e: Exception) {
            return
        }
        root = newRoot
        wordCount = count
    }

    fun loadedWord(): Boolean = wordCount > 0

    /**
     * Replaces every character of each sensitive word in [txt] with [replaceChar]. [matchType] 1
     * takes the shortest word found at a position, any other value the longest.
     */
    fun replaceSensitiveWord(txt: String, matchType: Int, replaceChar: String): String {
        val result = StringBuilder()
        var i = 0
        while (i < txt.length) {
            val length = checkSensitiveWord(txt, i, matchType)
            if (length > 0) {
                repeat(length) { result.append(replaceChar) }
                i += length
            } else {
                result.append(txt[i])
                i++
            }
        }
        return result.toString()
    }

    /** Length of the sensitive word starting at [begin], or 0 when none starts there. */
    private fun checkSensitiveWord(txt: String, begin: Int, matchType: Int): Int {
        var node = root
        var matched = 0
        var i = begin
        while (i < txt.length) {
            node = node.next[txt[i].lowercaseChar()] ?: break
            i++
            if (node.isEnd) {
                matched = i - begin
                if (matchType == 1) break
            }
        }
        return matched
    }
}
