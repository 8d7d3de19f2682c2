/*
 * Builds filter descriptions and flattens them into query parameters. The filter function applies
 * a builder block to the no-argument defaults, filterForList uses it to match one attribute
 * against a list, and generateFilterQuery turns filters into indexed keys using each enum's wire
 * string.
 */
package com.lanlavex.fieldpulse.network.util

fun filter(body: Filter.() -> Unit) = Filter().apply(body)

fun filterForList(attributeName: String = "id", items: List<String>): Filter {

    return filter {
        action = Filter.Action.WHERE
        attribute = attributeName
        // One item compares with EQ as a string; two or more use IN as an array, so items 3 and 7
        // give value "3, 7" with class array.
        operator = if (items.size > 1) Filter.Operator.IN else Filter.Operator.EQ
        value = items.joinToString()
        type = if (items.size > 1) Filter.Class.ARRAY else Filter.Class.STRING
    }
}

@FilterMarker
class Filter(
        var action: Action,
        var attribute: String,
        var operator: Operator,
        var value: String?,
        var type: Class = Class.STRING
) {
    /**
     * Defaults that filter() starts from: WHERE, EQ, an empty attribute and value, class STRING.
     */
    constructor() : this(Action.WHERE, "", Operator.EQ, "")

    enum class Action(val value: String) {
        AND("and"),
        WHERE("where"),
        WHERE_NOT_NULL("whereNotNull"),
        OR("or")
    }

    enum class Class(val value: String) {
        INT("int"),
        STRING("string"),
        DATE("date"),
        ARRAY("array"),
        BOOLEAN("boolean"),
        NULL("null"),
        EMPTY_STRING(""),
        INT_ARRAY("int_array")
    }

    enum class Operator(val value: String) {
        EQ("="), GT(">"), LT("<"), GTE(">="), LTE("<="), LIKE("like"),
        IN("in"), ALL("all")
    }

    companion object {

        @JvmStatic
        public fun generateFilterQuery(filters: List<Filter>): Map<String, String> {
            // Filter i yields five keys filter[i][action], [attribute], [operator], [value] and
            // [class]; the index keeps filters apart, and a null value is sent as the text null.
            // One EQ filter gives filter[0][operator] = "=".
            return filters.mapIndexed { index, filter ->
                mapOf("filter[$index][action]" to filter.action.value,
                        "filter[$index][attribute]" to filter.attribute,
                        "filter[$index][operator]" to filter.operator.value,
                        "filter[$index][value]" to (filter.value ?: "null"),
                        "filter[$index][class]" to filter.type.value)
            }.flatMap {
                it.entries.map { en -> en.key to en.value }
            }.toMap()
        }

        @JvmStatic
        public inline fun generateFilterQuery(vararg filters: Filter) = generateFilterQuery(filters.toList())
    }
}
