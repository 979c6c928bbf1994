/*
 * Wraps Kotlin standard-library string calls in single-letter top-level functions, which the two
 * file annotations expose to Java as static methods of a StringsKt class. Each forwards its
 * arguments to one library call, some with a fixed literal such as a prefix, suffix, delimiter or
 * pad character.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package app.text

/**
 * Checks prefix at index, case-sensitive; an index past the end gives false.
 */
fun A(index: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, index)
}

fun B(sequence: CharSequence): Boolean {
    return sequence.startsWith("res/color/")
}

fun C(text: String, ch: Char): Boolean {
    return text.startsWith(ch)
}

fun D(text: String, prefix: String): Boolean {
    return text.startsWith(prefix)
}

fun E(text: String): String {
    return text.substringAfter('$')
}

fun F(text: String, delimiter: String): String {
    return text.substringAfter(delimiter)
}

fun G(text: String): String {
    // Yields "" when there is no dot: G("a.b.c") is "c" and G("abc") is "", whereas H("abc")
    // returns "abc".
    return text.substringAfterLast('.', "")
}

fun H(text: String): String {
    return text.substringAfterLast('.')
}

fun I(text: String): String {
    return text.substringBefore('!')
}

fun J(text: String): String {
    return text.substringBefore("#")
}

fun K(text: String): String {
    return text.substringBeforeLast(".")
}

fun L(text: String): String {
    // Shorter text comes back whole: L("abc") is "abc", L("abcdefg") is "cdefg".
    return text.takeLast(5)
}

fun M(text: String): CharSequence {
    return (text as CharSequence).trim()
}

fun N(text: String): String {
    return text.trimMargin()
}

fun a(text: String, other: String): Boolean {
    return text.contains(other, true)
}

fun b(sequence: CharSequence, ch: Char): Boolean {
    return sequence.contains(ch)
}

fun c(sequence: CharSequence, other: String): Boolean {
    return sequence.contains(other)
}

fun d(text: String): String {
    return text.drop(1)
}

fun e(text: String): Boolean {
    return text.endsWith(".class", true)
}

fun f(text: String, ch: Char): Boolean {
    return text.endsWith(ch)
}

fun g(text: String, suffix: String): Boolean {
    return text.endsWith(suffix)
}

fun h(text: String): Char? {
    return text.firstOrNull()
}

fun i(text: String): Int {
    return text.lastIndex
}

/**
 * For "abcabc" and 'c', index 4 with mask 0 gives 5, while mask 2 searches from 0 and gives 2.
 */
fun j(sequence: CharSequence, ch: Char, index: Int, defaultMask: Int): Int {
    // bit 2 of defaultMask selects the default start index
    return sequence.indexOf(ch, if ((defaultMask and 2) != 0) 0 else index, false)
}

fun k(sequence: CharSequence, other: String): Int {
    return sequence.indexOf(other)
}

fun l(text: String): Boolean {
    return text.isBlank()
}

/**
 * For "abcabc" and 'a', index 1 with mask 0 gives 0, while mask 2 searches back from index 5 and
 * gives 3.
 */
fun m(text: String, index: Int, defaultMask: Int, ch: Char): Int {
    // bit 2 of defaultMask selects the default start index
    return text.lastIndexOf(ch, if ((defaultMask and 2) != 0) text.lastIndex else index, false)
}

fun n(text: String, other: String): Int {
    return text.lastIndexOf(other)
}

fun o(length: Int, text: String): String {
    // Pads on the left only: o(3, "7") is "007", and longer text is unchanged.
    return text.padStart(length, '0')
}

fun p(text: String, index: Int, length: Int): Boolean {
    // Compares length characters of "Infinity" with text from index, ignoring case: p("-inf", 1,
    // 3) is true.
    return text.regionMatches(index, "Infinity", 0, length, true)
}

fun q(text: String, prefix: String): String {
    return text.removePrefix(prefix)
}

fun r(text: String, suffix: String): String {
    return text.removeSuffix(suffix)
}

fun s(text: String): String {
    // Strips quotes only when both ends have one: a text of "x" wrapped in quotes becomes x, while
    // a lone leading quote is kept.
    return text.removeSurrounding("\"")
}

fun t(count: Int, text: String): String {
    return text.repeat(count)
}

fun u(text: String, oldChar: Char, newChar: Char): String {
    return text.replace(oldChar, newChar)
}

fun v(text: String, oldValue: String, newValue: String): String {
    return text.replace(oldValue, newValue)
}

fun w(sequence: CharSequence, delimiters: Array<String>): List<String> {
    return sequence.split(*delimiters)
}

fun x(text: String, delimiters: CharArray): List<String> {
    return text.split(*delimiters)
}

fun y(index: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, index, true)
}

fun z(text: String, prefix: String): Boolean {
    return text.startsWith(prefix, true)
}
