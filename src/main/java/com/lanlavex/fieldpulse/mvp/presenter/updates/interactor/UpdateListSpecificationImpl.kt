/*
 * Builds the query map for one page of the global updates list: a class filter chosen by the list
 * type, a fixed newest-first sort and a fixed set of relation includes. Page and limit are held as
 * properties and passed to the API as separate arguments, not in this map.
 */
package com.lanlavex.fieldpulse.mvp.presenter.updates.interactor

import com.lanlavex.fieldpulse.model.UpdateListType
import com.lanlavex.fieldpulse.network.util.Filter

class UpdateListSpecificationImpl(
    private val listType: UpdateListType,
    override val page: Int,
    override val limit: Int
) : UpdateListSpecification {
    override fun toParametersMap(): Map<String, String> {
        val sort = mapOf(
            "sort[0][attribute]" to "created_at",
            "sort[0][order]" to "desc"
        )

        val filterList = ArrayList<Filter>()
        // A single list type produces exactly one WHERE filter on class.
        if (listType != UpdateListType.ALL) {
            filterList.add(
                Filter(
                    Filter.Action.WHERE,
                    "class",
                    Filter.Operator.EQ,
                    listType.attribute
                )
            )
        } else {
            // For ALL the chain has to open with a WHERE, so COMMENTS takes that slot and every
            // other type except ALL is appended as an OR. If the enum held only ALL, COMMENTS and
            // one more type X, this would yield WHERE class = COMMENTS.attribute OR class =
            // X.attribute.
            filterList += listOf(
                Filter(
                    Filter.Action.WHERE,
                    "class",
                    Filter.Operator.EQ,
                    UpdateListType.COMMENTS.attribute
                )
            )

            filterList += UpdateListType.values()
                .filterNot {
                    it in listOf(
                        UpdateListType.ALL,
                        UpdateListType.COMMENTS
                    )
                }
                .map {
                    Filter(
                        Filter.Action.OR,
                        "class",
                        Filter.Operator.EQ,
                        it.attribute
                    )
                }
        }

        val filters = Filter.generateFilterQuery(filterList)
        // Each relation key carries an empty value, and nested keys such as rel[file][job] name a
        // relation that is reached through another relation.
        val includes = mapOf(
            "rel[file]" to "",
            "rel[comment]" to "",
            "rel[job]" to "",
            "rel[author]" to "",
            "rel[subtask]" to "",
            "rel[customer]" to "",
            "rel[invoice]" to "",
            "rel[subtask][job]" to "",
            "rel[job][customer]" to "",
            "rel[subtask][assignments]" to "",
            "rel[invoice][customer]" to "",
            "rel[job][assignments]" to "",
            "rel[job][assignments][user]" to "",
            "rel[file][job]" to "",
            "rel[file][subtask]" to "",
            "rel[file][customer]" to "",
            "rel[file][invoice]" to "",
            "rel[file][form]" to "",
            "rel[file][subtask][job]" to "",
            "rel[file][job][customer]" to "",
            "rel[file][subtask][assignments]" to "",
            "rel[file][invoice][customer]" to "",
            "rel[file][job][assignments]" to "",
            "rel[comment][commentable]" to "",
            "rel[comment][commentable][customer]" to "",
            "rel[comment][commentable][job]" to "",
            "rel[comment][commentable][subtask]" to ""
        )

        // On a duplicate key, Map plus keeps the right-hand value, so includes take precedence
        // over sort, and sort takes precedence over filters.
        return filters + sort + includes
    }
}
