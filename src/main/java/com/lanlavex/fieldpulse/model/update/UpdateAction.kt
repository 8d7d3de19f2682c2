/*
 * Sorts an Update into one of a fixed set of actions. An action matches when the object class
 * agrees, ignoring case, and the Update.Type agrees. Its receiver predicate must also pass; the
 * predicates read the update's ids and its fields JSON. Both companion functions walk the
 * constants in declaration order, so the earliest passing constant wins. If none passes, the first
 * constant flagged default for that class is returned, otherwise null.
 */
package com.lanlavex.fieldpulse.model.update

import com.lanlavex.fieldpulse.model.Update
import com.google.gson.JsonObject

enum class UpdateAction (
    val value: Int,
    val type: Update.Type,
    val objectClass: String,
    val acceptanceCriteria: Update.() -> Boolean,
    val default: Boolean = false
    ){
    /**
     * Its predicate always returns false, so it is only reached through the default fallback;
     * being the only default constant, it covers only invoice updates that match nothing else.
     */
    INVOICE_DEFAULT(0, Update.Type.CREATE, "invoice",
        { false }, true
    ),
    INVOICE_CREATE(1,
        Update.Type.CREATE,
        "invoice",
        { invoiceId != null }
    ),
    INVOICE_CHANGE_STATUS(2, Update.Type.UPDATE, "invoice",
        {
        // Compares the integer "new" and "old" values under "status". If "status" is absent, both
        // sides are null and equal, so the predicate fails. Example: {"status":{"new":2,"old":1}}
        // passes, while {"new":1,"old":1} does not.
        invoiceId != null && fields != null &&fields is JsonObject && (fields as JsonObject).getAsJsonObject("status")
            ?.getAsJsonPrimitive("new")?.asInt != (fields as JsonObject)?.getAsJsonObject("status")
            ?.getAsJsonPrimitive("old")?.asInt
        }
    ),
    ATTACHED_FILE(3, Update.Type.CREATE, "file",
        { fileId != null }
    ),
    CREATE_COMMENT(4, Update.Type.CREATE, "comment",
        { fields != null &&fields is JsonObject && (fields as JsonObject?)?.getAsJsonObject("text")?.getAsJsonPrimitive("new")?.asString != null }
    ),
    CREATE_PAYMENT(5, Update.Type.CREATE, "payment",
        { fields != null &&fields is JsonObject && (fields as JsonObject?)?.getAsJsonObject("amount")
            ?.getAsJsonPrimitive("new")?.asString != null }
    ),
    CREATE_EMAIL(6, Update.Type.CREATE, "email",
        { fields != null &&fields is JsonObject && (fields as JsonObject)?.getAsJsonObject("status")
            ?.getAsJsonPrimitive("new")?.asString != null }
    ),
    /**
     * Requires the fields to have no "status" entry. A job update whose status actually changed
     * therefore falls through to UPDATE_STATUS_SERVICE instead, so the two do not overlap.
     */
    UPDATE_SERVICE(7, Update.Type.UPDATE, "job", {
        jobId != null && fields != null &&fields is JsonObject && (fields as? JsonObject)
            ?.getAsJsonObject("status") == null
    }),
    /**
     * Same new-versus-old status test as for invoices, but compared as strings and without
     * requiring jobId.
     */
    UPDATE_STATUS_SERVICE(8, Update.Type.UPDATE, "job",
        {fields != null && fields is JsonObject && (fields as JsonObject?)?.getAsJsonObject("status")
            ?.getAsJsonPrimitive("new")?.asString != (fields as JsonObject?)?.getAsJsonObject("status")
            ?.getAsJsonPrimitive("old")?.asString }
    ),
    CREATE_SERVICE(9,Update.Type.CREATE, "job",
        { jobId != null }
    ),
    ASSIGNMENT_SERVICE(10, Update.Type.ASSIGNMENT, "job",
        { jobId != null }
    ),
    CREATE_SUBTASK(11, Update.Type.CREATE, "subtask",
        { subtaskId != null }
    ),
    ASSIGNMENT_SUBTASK(12, Update.Type.ASSIGNMENT, "subtask",
        { subtaskId != null }
    ),
    STATUS_SUBTASK(13, Update.Type.UPDATE, "subtask",
        {fields != null && fields is JsonObject && (fields as? JsonObject)?.getAsJsonObject("status")
            ?.getAsJsonPrimitive("new")?.asString != (fields as? JsonObject)?.getAsJsonObject("status")
            ?.getAsJsonPrimitive("old")?.asString }
    ),
    /**
     * Mirrors UPDATE_SERVICE for subtasks: it applies only when "status" is absent, leaving status
     * changes to STATUS_SUBTASK, which is declared first.
     */
    UPDATE_SUBTASK(14,Update.Type.UPDATE, "subtask", {fields != null && fields is JsonObject && subtaskId != null && (fields as? JsonObject)
        ?.getAsJsonObject("status") == null}),
    CREATE_FORM(15, Update.Type.CREATE, "form",
        { formId != null }
    ),
    UPDATE_FORM(16, Update.Type.UPDATE, "form",
        { formId != null }
    ),
    UPDATE_CUSTOMER(17, Update.Type.UPDATE, "customer",
        { customerId != null }
    )
    ;

    /**
     * Pairs the matched action with the update it was derived from.
     */
    class UpdateView(val updateAction: UpdateAction, val update: Update)

    companion object{
        /**
         * Runs the same three steps as getAction, so any change to the matching rules has to be
         * made in both functions.
         */
        fun parseActionView(update: Update): UpdateView?{
            val actions = mutableListOf<UpdateAction>()
            for(action in UpdateAction.values()){
                if(action.objectClass.equals(update.objectClass, ignoreCase = true)){
                    actions.add(action)
                }
            }
            for(action in actions){
                // The type is checked before the predicate runs. Example: an ASSIGNMENT job update
                // with jobId set skips CREATE_SERVICE and returns ASSIGNMENT_SERVICE.
                if(action.type == update.type && action.acceptanceCriteria.invoke(update)){
                    return UpdateView(action, update)
                }
            }
            // No specific match: fall back to the default action for this object class
            for(action in actions){
                if(action.default){
                    return UpdateView(action, update)
                }
            }
            // Reached for any class without a default constant when no predicate passes, for
            // example a customer update whose customerId is null.
            return null
        }

        fun getAction(update: Update): UpdateAction?{
            val actions = mutableListOf<UpdateAction>()
            for(action in UpdateAction.values()){
                if(action.objectClass.equals(update.objectClass, ignoreCase = true)){
                    actions.add(action)
                }
            }
            for(action in actions){
                if(action.type == update.type && action.acceptanceCriteria.invoke(update)){
                    return action
                }
            }
            // No specific match: fall back to the default action for this object class
            for(action in actions){
                if(action.default){
                    return action
                }
            }
            return null
        }
    }
}
