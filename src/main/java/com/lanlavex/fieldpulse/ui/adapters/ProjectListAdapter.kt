/*
 * Shows a list of projects in a RecyclerView, one row per project with its name, customer,
 * location, status label with a colour marker, and the titles of its assigned teams. The rows are
 * held by the inner ItemProject holder, which reads the adapter's shared state: teamMap when
 * binding, and isOnline, isChooseMode and chooseFun when a row's ripple finishes. A tap shows an
 * offline toast when isOnline is false. Otherwise it passes the project to the choose callback in
 * choose mode, or opens ProjectActivity with the project's id.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectStatus
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamMap
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity
import com.lanlavex.fieldpulse.utils.extension.color

class ProjectListAdapter(val context: Activity, val projects: MutableList<Project>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only inside the ripple listener, so a change applies to rows that are already bound.
     */
    private var isChooseMode = false

    /**
     * Used to turn a project's assignments into team titles during bind; replacing it does not
     * refresh rows already on screen.
     */
    var teamMap = TeamMap()

    private var isOnline = true
    /**
     * No-op by default, so a tap in choose mode before setChoseMode has supplied a callback does
     * nothing.
     */
    private var chooseFun: (Project) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemProject {
        // Inflating with attachToRoot false takes layout params from the parent, while
        // RecyclerView does the attaching itself.
        val v = LayoutInflater.from(context).inflate(R.layout.item_project, parent, false)
        return ItemProject(v, context)
    }

    /**
     * Rebinds every row; the offline check itself runs at tap time and reads the current field.
     */
    fun setOnline(isOnline: Boolean) {
        this.isOnline = isOnline
        notifyDataSetChanged()
    }

    /**
     * Triggers no refresh, since both the flag and the callback are read when the tap happens.
     */
    fun setChoseMode(isChooseMode: Boolean, func: (project: Project) -> Unit) {
        this.isChooseMode = isChooseMode
        this.chooseFun = func
    }

    override fun getItemCount() = projects.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ItemProject holders.
        holder as ItemProject
        holder.bind(projects[position])
    }

    fun clear() {
        projects.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the current contents rather than appending to them.
     */
    fun add(projectList: List<Project>) {
        projects.clear()
        projects.addAll(projectList)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getProject(position: Int): Project {
        return projects[position]
    }

    /**
     * Inner, so bind and the click listener can reach the adapter's teamMap, isOnline,
     * isChooseMode and chooseFun.
     */
    inner class ItemProject(val view: View, context: Activity) :
        RecyclerView.ViewHolder(view) {

        fun bind(project: Project) {
            view.findViewById<TextView>(R.id.title).text = project.name
            view.findViewById<TextView>(R.id.customerName).text = project.customer?.presentationName
            view.findViewById<TextView>(R.id.txtAddress).text = project.location
            // Requires a non-null status; a project without one throws here.
            setStatus(project.status!!.status)
            // Team titles are joined with ", ", so teams "A" and "B" show as "A, B", and no teams
            // give an empty string.
            val teamTitles = TeamList.fromAssignments(project.assignments, teamMap)
                .map { team -> team.title }
            view.findViewById<TextView>(R.id.txtTeam).text = TextUtils.join(", ", teamTitles)

            // Set again on every bind, so a recycled row acts on the project it currently shows.
            view.findViewById<RippleView>(R.id.ripple).setOnRippleCompleteListener {
                if (!isOnline) {
                    Toast.makeText(context, R.string.offline_error, Toast.LENGTH_SHORT).show()
                } else {
                    if (isChooseMode) {
                        chooseFun(project)
                    } else {
                        ProjectActivity.launch(context, project.id)
                    }
                }

            }
            // Must run after txtTeam's text is set; an empty team string hides the field.
            checkVisibleField()
        }


        fun checkVisibleField() {
            with(view.findViewById<TextView>(R.id.txtTeam)) {
                visibility = if (text.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        /**
         * Any status that matches none of the listed values, including an unknown string, is shown
         * as CANCELED.
         */
        fun setStatus(status: String) {
            if (status == ProjectStatus.PENDING.status) {
                settingStatus(ProjectStatus.PENDING.status, ProjectStatus.PENDING.color())
            } else if (status == ProjectStatus.OPPORTUNITY.status) {
                settingStatus(ProjectStatus.OPPORTUNITY.status, ProjectStatus.OPPORTUNITY.color())
            } else if (status == ProjectStatus.ACCEPTED.status) {
                settingStatus(ProjectStatus.ACCEPTED.status, ProjectStatus.ACCEPTED.color())
            } else if (status == ProjectStatus.PLANNING.status) {
                settingStatus(ProjectStatus.PLANNING.status, ProjectStatus.PLANNING.color())
            } else if (status == ProjectStatus.IN_PROGRESS.status) {
                settingStatus(ProjectStatus.IN_PROGRESS.status, ProjectStatus.IN_PROGRESS.color())
            } else if (status == ProjectStatus.COMPLETED.status) {
                settingStatus(ProjectStatus.COMPLETED.status, ProjectStatus.COMPLETED.color())
            } else {
                settingStatus(ProjectStatus.CANCELED.status, ProjectStatus.CANCELED.color())
            }
        }

        fun settingStatus(nameStatus: String, color: Int) {
            with(view) {
                findViewById<TextView>(R.id.txtStatus).text = nameStatus
                // The Int is passed as a resource id, so the status colour value must be a
                // resource id and not a packed colour.
                findViewById<View>(R.id.statusColor).setBackgroundResource(color)
            }
        }
    }

}
