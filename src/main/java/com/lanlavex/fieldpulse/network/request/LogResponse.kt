package com.lanlavex.fieldpulse.network.request

import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.ModifiedListWithChangedItemsCount
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.comment.CommentList
import com.google.gson.annotations.SerializedName

/**
 * A page of a record's update log, read without unwrapping: the record itself is "response", and
 * the updates and the entities they name come beside it.
 */
abstract class LogResponse<T : BaseResponseObject> {

    @SerializedName("response")
    lateinit var response: T

    @SerializedName("updates")
    var updates: List<Update> = emptyList()

    @SerializedName("comments")
    val comments: CommentList? = null

    @SerializedName("files")
    val files: FileList? = null

    @SerializedName("subtasks")
    val subtasks: TaskList? = null

    @SerializedName("jobs")
    val jobs: JobList? = null

    /**
     * Filled by the interactor: the updates the user may see, and how many came.
     */
    @Transient
    var modifiedUpdateList: ModifiedListWithChangedItemsCount<Update>? = null
}
