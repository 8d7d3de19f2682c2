/*
 * Room entity for the files_to_upload table, with one row per local file queued for upload and the
 * parent it attaches to. equals and hashCode are written by hand because id is declared in the
 * class body, where data-class equality would ignore it.
 */
package com.lanlavex.fieldpulse.core.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanlavex.fieldpulse.model.Parent

@Entity(tableName = "files_to_upload")
data class DatabaseFile(
    val fileUri: String,
    val fileName: String,
    val fileExtension: String,
    val fileMimeType: String,
    val parent: Parent,
    val parentId: String?,
    val fileSize: Long
) {

    /**
     * Stays 0 until Room assigns the key on insert, so two unsaved rows with the same metadata
     * compare equal.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // Equality covers the row id and file metadata, not the URI or the size.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatabaseFile) return false
        if (id != other.id) return false
        if (fileName != other.fileName) return false
        if (fileExtension != other.fileExtension) return false
        if (fileMimeType != other.fileMimeType) return false
        if (parent != other.parent) return false
        if (parentId != other.parentId) return false
        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal rows get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileExtension.hashCode()
        result = 31 * result + fileMimeType.hashCode()
        result = 31 * result + parent.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        return result
    }
}
